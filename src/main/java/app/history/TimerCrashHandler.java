/*
 * Serves as an uncaught-exception handler that resets the elapsed timer, clearing its stored
 * state, unless the router's timer-running flow reports true; the exception is not passed on to
 * any other handler.
 */
package app.history;

import app.glass.PrompterMessageRouter;

import timber.log.Timber;

public final class TimerCrashHandler implements Thread.UncaughtExceptionHandler {
    public final ElapsedTimer timer;

    public TimerCrashHandler(ElapsedTimer elapsedTimer) {
        this.timer = elapsedTimer;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        ElapsedTimer timerInstance = this.timer;
        // The flow's value is cast straight to Boolean, so it must hold a non-null Boolean here.
        if (!(Boolean) ((kotlinx.coroutines.flow.StateFlow) PrompterMessageRouter.timerRunningFlowLazy.getValue()).getValue()) {

            timerInstance.reset();
            Timber.d("DefaultUncaughtExceptionHandler>> timer cancel");

        }
    }
}
