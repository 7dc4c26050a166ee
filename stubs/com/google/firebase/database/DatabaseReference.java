// Stand-in for the Firebase Realtime Database reference; see FirebaseDatabase.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;
    private final String file;

    DatabaseReference(String path, String file) {
        this.path = path;
        this.file = file;
    }

    /** Reads the node once: onDataChange with its snapshot, or onCancelled when the file can't be read. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object node;
        try {
            node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
        } catch (IOException | JSONException e) {
            listener.onCancelled(new DatabaseError(e.toString()));
            return;
        }
        String key = null;
        for (String part : path.split("/")) {
            key = part;
            node = node instanceof JSONObject ? ((JSONObject) node).opt(part) : null;
        }
        // This stub delivers the result before the method returns; Firebase calls back later.
        listener.onDataChange(new DataSnapshot(key, node));
    }
}
