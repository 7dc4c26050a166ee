/*
 * Captures a controller and an enabled value, then applies that value to the controller's handler
 * when run.
 */
package app.task;

public final class SetFlagTask implements Runnable {
    public final Controller target;
    public final boolean enabled;

    public SetFlagTask(Controller controller, boolean enabled) {
        this.target = controller;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The handler is fetched when run executes, not at construction.
        Controller.getHandler(target).setEnabled(enabled);
    }
}
