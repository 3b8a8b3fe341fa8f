/*
 * Attaches a ChildEventListener to the "AdIds" node of the Firebase Realtime Database. Each child
 * that is added or changed is written into the preferences, keyed by the child's key and holding
 * its string value. Removals, moves and errors do nothing, and each call attaches another
 * listener.
 */
package com.qualetia.aiimsphysics.Util;

import android.content.Context;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Each child of the database's "AdIds" node is an ad unit id stored under the preference named by
 * its key ("gBannerId", "gInterstitialId", "gNativeId"), which AdsUtils reads.
 */
public class CommonApiCall {

    public static void getFirebaseCall(Context context) {
        FirebaseDatabase.getInstance().getReference("AdIds").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Fires once for each existing child when the listener is attached, and again for
                // each child added later.
                PreferenceHelper.putString(dataSnapshot.getKey(), dataSnapshot.getValue(String.class));
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                // A changed value overwrites the stored preference while the listener stays
                // attached.
                PreferenceHelper.putString(dataSnapshot.getKey(), dataSnapshot.getValue(String.class));
            }

            // Nothing is cleared here, so a removed id keeps its last stored value.
            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }
}
