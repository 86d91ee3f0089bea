/*
 * Runs one of two CaptureSession actions chosen by kind. 0 registers the session config's event
 * cast to SessionEvent, and any other value calls updateSession and ignores the id it returns.
 */
package app.camera;

public final class ModeRunnable implements Runnable {

    public final int kind;
    public final CaptureSession owner;

    public ModeRunnable(CaptureSession captureSession, int i) {
        kind = i;
        owner = captureSession;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.register((SessionEvent)owner.sessionConfig.event);
                break;

            default:
                owner.updateSession();
                break;
        }
    }
}
