// Stand-in for the Firebase Realtime Database snapshot: a key and its
// JSON value, null where the node does not exist.
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            // Children come in JSONObject key order, unlike Firebase, which gives them sorted by
            // key.
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String child = keys.next();
                children.add(new DataSnapshot(child, object.opt(child)));
            }
        }
        return children;
    }

    public String getKey() {
        return key;
    }
}
