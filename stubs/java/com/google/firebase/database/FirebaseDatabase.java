// Replaces firebase-database's FirebaseDatabase: only the instance and its disk-persistence setting.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private boolean persistenceEnabled;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public synchronized void setPersistenceEnabled(boolean enabled) {
        persistenceEnabled = enabled;
    }
}
