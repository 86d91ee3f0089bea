// Stand-in for CameraX's DynamicRangesCompat fallback (DynamicRangesCompatBaseImpl, SDR only) under an
// invented name: a compat wrapper with no platform profiles behind it.
package camera.range;

import app.cache.DelegatingWrapper;

public final class DynamicRangeDefaults {
    private DynamicRangeDefaults() {}

    public static final DelegatingWrapper FALLBACK = new DelegatingWrapper(new DynamicRangeProfilesWrapper(null), 3);
}
