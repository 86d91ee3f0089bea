/*
 * Builds a table once, when the class is initialised, indexed by enum ordinal. Five listed
 * constants get the case numbers 1 to 5, and every other ordinal stays 0.
 */
package app.camera;

/**
 * Ordinal lookup table for switches over {@code androidx.camera.core.impl.j0_2}.
 */
public abstract class UseCaseTypeMap {
    public static final int[] $SwitchMap$androidx$camera$core$impl$j0_2 = new int[androidx.camera.core.impl.j0_2.values().length];

    static {
        // Each entry has its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError only for that entry. That slot stays 0 and the remaining entries are
        // still filled.
        try {
            $SwitchMap$androidx$camera$core$impl$j0_2[androidx.camera.core.impl.j0_2.IMAGE_CAPTURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$camera$core$impl$j0_2[androidx.camera.core.impl.j0_2.VIDEO_CAPTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$camera$core$impl$j0_2[androidx.camera.core.impl.j0_2.STREAM_SHARING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$camera$core$impl$j0_2[androidx.camera.core.impl.j0_2.PREVIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$camera$core$impl$j0_2[androidx.camera.core.impl.j0_2.IMAGE_ANALYSIS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
