// Stand-in for the Firebase Realtime Database client: no server. The tree is read from a
// JSON file, stubs/firebase-database.json unless the system property firebase.database.file
// names another.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    /** The reference to the node at this slash-separated path. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path, System.getProperty("firebase.database.file", "stubs/firebase-database.json"));
    }
}
