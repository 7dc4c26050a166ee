// Stand-in for the Firebase Realtime Database error (under its shrunk names).
package d.c.c.d;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    /** The error's message. */
    public String b() {
        return message;
    }
}
