// Stand-in for Firebase Realtime Database (com.google.firebase.database): a local read-only
// database whose tree is the class-path JSON file /firebase-database.json.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final JsonElement root;

    private FirebaseDatabase(JsonElement root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            try (Reader in = new InputStreamReader(
                    FirebaseDatabase.class.getResourceAsStream("/firebase-database.json"), StandardCharsets.UTF_8)) {
                instance = new FirebaseDatabase(new JsonParser().parse(in));
            } catch (Exception e) {
                throw new IllegalStateException("firebase-database.json not readable", e);
            }
        }
        return instance;
    }

    /**
     * This stub accepts any path string, while the real getReference throws DatabaseException for
     * characters such as '.', '#' or '$'.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
