package app.task;

/**
 * Runnable that clears the owning session's dispatcher endpoint; the field is final, so one task
 * always targets one session.
 */
public final class CleanupTask implements Runnable {
    public final Session owner;

    public CleanupTask(Session session) {
        this.owner = session;
    }

    @Override
    public final void run() {
        // Drop the current endpoint, then let the dispatcher react to the reset.
        Dispatcher.setEndpoint(this.owner.dispatcher, null);
        // Runs after the endpoint is cleared, so the reset handler sees no endpoint.
        Dispatcher.onEndpointReset(this.owner.dispatcher);
    }
}
