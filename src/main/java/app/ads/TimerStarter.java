/*
 * Runnable that starts the given GameTimer; GameTimer posts one with a delay.
 */
package app.ads;

public class TimerStarter implements Runnable {
    public final GameTimer timer;

    public TimerStarter(GameTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.start();
    }
}
