/*
 * Metering state for a controller: a dirty flag, a mode, and focus, exposure and metering regions
 * that start as one shared empty array rather than null.
 */
package app.camera;

import android.hardware.camera2.params.MeteringRectangle;

public final class MeteringState {
    public static final MeteringRectangle[] EMPTY_RECTANGLES = new MeteringRectangle[0];
    /**
     * volatile, so a change written on one thread is seen by readers on other threads.
     */
    public volatile boolean dirty = false;
    public int mode = 1;
    public MeteringRectangle[] focusAreas;
    public MeteringRectangle[] exposureAreas;
    public MeteringRectangle[] meteringAreas;
    public final p_2 controller;

    public MeteringState(p_2 controller, K.d_2 executor, K.k_2 scheduler) {
        MeteringRectangle[] meteringRectangleArr = EMPTY_RECTANGLES;
        this.focusAreas = meteringRectangleArr;
        this.exposureAreas = meteringRectangleArr;
        this.meteringAreas = meteringRectangleArr;
        this.controller = controller;
    }
}
