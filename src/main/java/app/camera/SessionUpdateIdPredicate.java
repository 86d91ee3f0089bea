/*
 * Tests capture results against a session update id and completes the stored completer once a
 * result's request tag records that id or a later one.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

public final class SessionUpdateIdPredicate implements o {
    public final long updateId;
    public final H1.i_2 completer;

    public SessionUpdateIdPredicate(long updateId, H1.i_2 completer) {
        this.updateId = updateId;
        this.completer = completer;
    }

    @Override
    public final boolean a(TotalCaptureResult totalCaptureResult) {
        long updateId = this.updateId;
        boolean matched = false;
        if (totalCaptureResult.getRequest() != null) {
            Object tag = totalCaptureResult.getRequest().getTag();
            if (tag instanceof androidx.camera.core.impl.e0_2) {
                Long l = (Long) ((androidx.camera.core.impl.e0_2) tag).a.get("CameraControlSessionUpdateId");
                // At least, not equal, so a later update also satisfies this wait: waiting for 5
                // matches 5 or 7 but not 4; a missing request, tag or id never matches.
                if (l != null && l.longValue() >= updateId) {
                    matched = true;
                }
            }
        }
        if (matched) {
            this.completer.a(null);
        }
        return matched;
    }
}
