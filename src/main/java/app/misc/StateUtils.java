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
    /**
     * A bar of three actions in the given modifier: tapping the bar runs onClick while enabled, and
     * while visible it holds the first, second and third action, each run when tapped. The actions are
     * plain tappable slots here (the bar's icons are not known). Recomposition runs it again with the
     * same arguments (account.security.ui.ActionWrapper kind 1 is the restart lambda of this shape).
     */
    public static final void actionBar(J0.o modifier, me.a_2 onClick, boolean enabled, boolean visible, me.a_2 firstAction,
            me.a_2 secondAction, me.a_2 thirdAction, Object composer, int changed, int defaults) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1127416893);
        J0.o barModifier = modifier != null ? modifier : J0.l_2.a;
        if (enabled && onClick != null) {
            barModifier = app.ui3.E_2.b(barModifier, (kotlin.jvm.functions.Function0) onClick);
        }
        startNode(composerImpl, barModifier);
        if (visible) {
            for (me.a_2 action : new me.a_2[] {firstAction, secondAction, thirdAction}) {
                startNode(composerImpl, action != null ? app.ui3.E_2.b(J0.l_2.a, (kotlin.jvm.functions.Function0) action) : J0.l_2.a);
                composerImpl.p(true);
            }
        }
        composerImpl.p(true);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (c, f) -> {
                actionBar(modifier, onClick, enabled, visible, firstAction, secondAction, thirdAction, c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Starts a layout node with the given modifier; the caller ends it with p(true). */
    private static void startNode(x0.p_2 composerImpl, J0.o modifier) {
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(h1.i_2.b);
        } else {
            composerImpl.h0();
        }
        composerImpl.currentNode().modifier = modifier;
    }

    /**
     * The setup steps screen in the given modifier: a list with one app.glasses.setup.SetupStepContent per
     * title (index 0 has two lettered rows, the others one), each step showing the ready icon (readyIcon)
     * or the guide icon (guideIcon) with their overlay states remembered here (both start false: icon
     * shown, animation off; tapping an icon turns its state on), then the page's controls (SetupPage) with
     * ready as the primary action's enabled flag. Recomposition runs it again with the same arguments
     * (app.glasses.setup.SetupStepWrapper).
     */
    public static final void SetupSteps(ui.Modifier modifier, java.util.List titles, java.util.List images,
            java.util.List altImages, painter.Painter readyIcon, painter.Painter guideIcon, boolean ready,
            kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 onPrimary,
            kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function0 extra, Object composer,
            int changed, int defaults) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1935742518);
        x0.W_2 readyState = rememberFlag(composerImpl, -1935742519);
        x0.W_2 guideState = rememberFlag(composerImpl, -1935742520);
        app.glasses.setup.SetupStepContent stepContent = new app.glasses.setup.SetupStepContent(titles, images, altImages,
                readyIcon, readyState, guideIcon, guideState);
        kotlin.jvm.functions.Function1 listContent = scope -> {
            ((g0.g_2) scope).m(titles.size(), null, null, stepContent);
            return kotlin.Unit.INSTANCE;
        };
        te.d_2.a(J0.l_2.a, null, null, false, null, null, null, true, listContent, composerImpl, 0, 0);
        SetupPage(modifier, action, ready, onPrimary, onSecondary, extra, composerImpl, 0, defaults & 1);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new app.glasses.setup.SetupStepWrapper(modifier, titles, images, altImages, readyIcon, guideIcon, ready,
                    action, onPrimary, onSecondary, extra, changed, defaults);
        }
    }

    /**
     * The setup page's controls in the given modifier (none: the plain modifier): the back action (action),
     * the primary action (onPrimary, tappable only while enabled), the secondary action (onSecondary) and
     * the help action (content), each run when its slot is tapped. They are plain tappable slots here (their
     * icons and labels are not known). Recomposition runs it again with the same arguments
     * (app.glasses.setup.SetupPageWrapper).
     */
    public static final void SetupPage(ui.Modifier modifier, kotlin.jvm.functions.Function0 action, boolean enabled,
            kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary,
            kotlin.jvm.functions.Function0 content, Object composer, int changed, int defaults) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1935742521);
        J0.o pageModifier = modifier != null && (defaults & 1) == 0 ? modifier : J0.l_2.a;
        startNode(composerImpl, pageModifier);
        for (kotlin.jvm.functions.Function0 slotAction : new kotlin.jvm.functions.Function0[] {action,
                enabled ? onPrimary : null, onSecondary, content}) {
            startNode(composerImpl, slotAction != null ? app.ui3.E_2.b(J0.l_2.a, slotAction) : J0.l_2.a);
            composerImpl.p(true);
        }
        composerImpl.p(true);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new app.glasses.setup.SetupPageWrapper(modifier, action, enabled, onPrimary, onSecondary, content,
                    changed, defaults);
        }
    }

    /** remember { mutableStateOf(false) } in a group of its own. */
    private static x0.W_2 rememberFlag(x0.p_2 composerImpl, int key) {
        composerImpl.V(key);
        Object remembered = composerImpl.K();
        if (remembered == x0.l_2.a) {
            remembered = x0.d_2.N(Boolean.FALSE, x0.Q_2.f);
            composerImpl.e0(remembered);
        }
        composerImpl.p(false);
        return (x0.W_2) remembered;
    }
}
