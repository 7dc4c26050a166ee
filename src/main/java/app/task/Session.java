/*
 * Carries one Dispatcher, fixed at construction, for code handed this session.
 */
package app.task;

public class Session {
    public final Dispatcher dispatcher;

    public Session(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
