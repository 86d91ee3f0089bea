// Stand-in for Lottie's trace-section helper (com.airbnb.lottie.L) under an invented name: R8 dropped the
// matching beginSection call and the section name of endSection, so this ends Lottie's keyframe section.
package common;

import com.airbnb.lottie.L;

public final class Tracing {
    public static final String SECTION = "BaseKeyframeAnimation#getCurrentKeyframe";

    private Tracing() {
    }

    public static float endSection() {
        return L.endSection(SECTION);
    }
}
