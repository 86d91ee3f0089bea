// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation.gestures;

public class a_2 {
    /** DefaultScrollMotionDurationScale: scale factor 1. */
    public static final scroll.MotionScale b = new scroll.MotionScale();
    public a_2() {}

    /**
     * Modifier.scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior,
     * interactionSource, bringIntoViewSpec) as R8 left it, the receiver first. The stand-in's views do not scroll
     * through Compose, so the receiver is handed back as it is.
     */
    @SuppressWarnings("unchecked")
    public static <T> T b(Object modifier, Object state, Object orientation, Object overscrollEffect, boolean enabled,
            boolean reverseDirection, Object flingBehavior, Object interactionSource, Object bringIntoViewSpec) {
        return (T) modifier;
    }
}
