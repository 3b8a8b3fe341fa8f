// Stand-in for Firebase Realtime Database (com.google.firebase.database): a path in the local
// tree; a child listener gets onChildAdded for each child there, posted to the main looper, until
// it is removed.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;
    private final Set<ChildEventListener> listeners = new HashSet<>();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        listeners.add(listener);
        JsonElement node = database.root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
        }
        if (node != null && node.isJsonObject()) {
            Handler main = new Handler(Looper.getMainLooper());
            String previous = null;
            // Children arrive in the order Gson gives the JSON object's entries, not sorted by key
            // as the real database sends them by default.
            for (Map.Entry<String, JsonElement> child : node.getAsJsonObject().entrySet()) {
                DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
                String previousKey = previous;
                main.post(() -> {
                    if (listeners.contains(listener)) listener.onChildAdded(snapshot, previousKey);
                });
                previous = child.getKey();
            }
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }
}
