package app.misc;

import androidx.compose.runtime.State;

/* Reads of the setup screen's boolean states (ready / guide shown, their animations running). */
public final class StateUtils {
    private StateUtils() {
    }

    private static boolean isTrue(Object state) {
        return Boolean.TRUE.equals(((State<?>) state).getValue());
    }

    public static boolean isReady(Object state) {
        return isTrue(state);
    }

    public static boolean isGuide(Object state) {
        return isTrue(state);
    }

    public static boolean isReadyAnimating(Object state) {
        return isTrue(state);
    }

    public static boolean isGuideAnimating(Object state) {
        return isTrue(state);
    }

    public static boolean isReadyAnimationActive(Object state) {
        return isTrue(state);
    }

    public static boolean isGuideAnimationActive(Object state) {
        return isTrue(state);
    }
}
