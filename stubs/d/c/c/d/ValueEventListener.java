// Stand-in for the Firebase Realtime Database listener (under its shrunk names).
package d.c.c.d;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
