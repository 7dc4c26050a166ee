/*
 * Wraps one View, fixed at construction, which callers reach through the public field or the
 * static getHandler accessor.
 */
package app.task;

import android.view.View;

/**
 * Controls one view, its handler.
 */
public class Controller {
    public final View handler;

    public Controller(View handler) {
        this.handler = handler;
    }

    public static View getHandler(Controller controller) {
        return controller.handler;
    }
}
