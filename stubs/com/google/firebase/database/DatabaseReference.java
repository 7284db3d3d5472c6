// Small working replacement for the Firebase Realtime Database client (see FirebaseDatabase): a path
// into the in-process tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Delivers the value stored at this path once, on the main thread.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Object value = database.root;
                for (String key : path.split("/")) {
                    if (key.isEmpty()) continue;
                    value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
                }
                listener.onDataChange(new DataSnapshot(path, value));
            }
        });
    }
}
