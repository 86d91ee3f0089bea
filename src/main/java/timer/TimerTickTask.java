package timer;

import java.util.TimerTask;

import app.history.ElapsedTimer;

/**
 * The once-a-second tick of a timer; kind 3 publishes the elapsed time of an ElapsedTimer.
 */
public final class TimerTickTask extends TimerTask {
    public final Object target;
    public final int kind;

    public TimerTickTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ElapsedTimer timer = (ElapsedTimer) target;
        timer.timeFlow.b(System.currentTimeMillis() - timer.startTime);
    }
}
