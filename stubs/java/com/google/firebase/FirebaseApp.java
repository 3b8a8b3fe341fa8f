// Stand-in for Firebase (com.google.firebase.FirebaseApp): the app handle; the local database
// stand-in needs no set-up.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp();
        return instance;
    }
}
