/*
 * Waits on a CaptureSession update: waitForUpdate registers a SessionUpdateIdPredicate that
 * carries the update id and the completer. It returns a label built from the id, such as
 * waitForSessionUpdateId:7.
 */
package app.camera;

import callbacks.FutureResolver;
import callbacks.ResultCompleter;

public final class SessionUpdateTask implements FutureResolver {
    public final CaptureSession owner;
    public final long updateId;

    public SessionUpdateTask(CaptureSession captureSession, long updateId) {
        owner = captureSession;
        this.updateId = updateId;
    }

    @Override
    public final Object waitForUpdate(final ResultCompleter completer) {
        CaptureSession captureSession = owner;
        captureSession.register(new SessionUpdateIdPredicate(updateId, completer));
        return (new StringBuilder("waitForSessionUpdateId:")).append(updateId).toString();
    }
}
