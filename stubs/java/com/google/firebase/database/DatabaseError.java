// Stand-in for Firebase Realtime Database (com.google.firebase.database): a database error; the
// local database never cancels a listener, so none is made.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
