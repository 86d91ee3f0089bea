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

    /** A text button in the given button colours; tapping it runs onClick. */
    public static final void ActionButton(String text, u0.u_2 colors, kotlin.jvm.functions.Function0 onClick, Object composer,
            int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-640216415);
        u0.A1_2.b(text, app.ui3.E_2.b(J0.l_2.a, onClick), colors != null ? colors.b : 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 0);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new app.di.ThemedTextComposable(text, colors, onClick, changed);
        }
    }

    /** A choice in the given button colours; tapping it hands its text to onSelect. */
    public static final void ChoiceField(String text, u0.u_2 colors, kotlin.jvm.functions.Function1 onSelect, Object composer,
            int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-640216416);
        kotlin.jvm.functions.Function0 select = () -> onSelect.invoke(text);
        u0.A1_2.b(text, app.ui3.E_2.b(J0.l_2.a, select), colors != null ? colors.b : 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 0);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new app.di.ThemedTextComposable(text, colors, onSelect, changed);
        }
    }
}
