package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's one text button, which its callers reach under several names (Button, PrimaryButton,
 * primaryButton, TextButton, textButton, ActionButton, b): onClick, modifier, text, enabled, a
 * second style flag, colors, then the composer, the changed flags and the defaults mask (bit 1
 * modifier, 3 enabled, 4 the style flag, 5 colors). The button is its text; a tap runs onClick
 * while the button is enabled. The colour sets start unspecified (0) and are tinted by the callers'
 * copies; the plain host draws the label, in the colors' content colour on their container colour (their disabled ones while off).
 */
public final class ComposeButtonsKt {
    /** The text style of a primary button's label. */
    public static final q1.L_2 primaryStyle = new q1.L_2();

    private ComposeButtonsKt() {
    }

    public static void Button(Object onClick, Object modifier, String text, boolean enabled, boolean secondary, Object colors, Object composer, int changed, int defaults) {
        button(onClick, modifier, text, enabled, secondary, colors, composer, changed, defaults);
    }

    public static void PrimaryButton(Object onClick, Object modifier, String text, boolean enabled, boolean secondary, Object colors, Object composer, int changed, int defaults) {
        button(onClick, modifier, text, enabled, secondary, colors, composer, changed, defaults);
    }

    public static void primaryButton(Object onClick, Object modifier, String text, boolean enabled, boolean secondary, Object colors, Object composer, int changed, int defaults) {
        button(onClick, modifier, text, enabled, secondary, colors, composer, changed, defaults);
    }

    public static void TextButton(Object onClick, Object modifier, String text, boolean enabled, boolean secondary, Object colors, Object composer, int changed, int defaults) {
        button(onClick, modifier, text, enabled, secondary, colors, composer, changed, defaults);
    }

    public static void ActionButton(Object onClick, Object modifier, String text, boolean enabled, boolean secondary, Object colors, Object composer, int changed, int defaults) {
        button(onClick, modifier, text, enabled, secondary, colors, composer, changed, defaults);
    }

    public static void b(Object onClick, Object modifier, String text, boolean enabled, boolean secondary, Object colors, Object composer, int changed, int defaults) {
        button(onClick, modifier, text, enabled, secondary, colors, composer, changed, defaults);
    }

    /**
     * The form without a defaults mask, every argument given: onClick, modifier, text, a style flag, a busy flag (the
     * connect animations' start button passes the glasses' connecting), colors. It has no enabled: the button is on.
     */
    public static void textButton(Object onClick, Object modifier, String text, boolean secondary, boolean busy, Object colors, Object composer, int changed) {
        button(onClick, modifier, text, true, secondary, colors, composer, changed, 0);
    }

    public static u0.u_2 primaryButtonColors(Object composer) {
        return new u0.u_2();
    }

    public static u0.u_2 buttonColors(Object composer) {
        return new u0.u_2();
    }

    public static u0.u_2 defaultButtonColors(Object composer) {
        return new u0.u_2();
    }

    private static void button(Object onClick, Object modifier, String text, boolean enabled, boolean secondary, Object colors, Object composer, int changed, int defaults) {
        // A defaulted enabled is true; a defaulted modifier is the empty modifier.
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        J0.o base = (defaults & 2) != 0 || modifier == null ? J0.l_2.a : (J0.o) modifier;
        J0.o buttonModifier = isEnabled ? E_2.b(base, new ClickAction(onClick)) : base;
        // The label takes the colors' content colour, or their disabled one while off; unspecified (0), the content
        // colour is the host's plain one (Color.Unspecified) and the disabled one the content colour at 38%.
        u0.u_2 buttonColors = (defaults & 32) != 0 ? null : (u0.u_2) colors;
        long content = buttonColors != null && buttonColors.b != 0L ? buttonColors.b : Q0.s_2.j;
        long disabledContent = buttonColors != null && buttonColors.d != 0L ? buttonColors.d : Q0.s_2.b(content, 0.38f);
        // it stands on the colors' container colour (their disabled one while off) where they give one
        long container = buttonColors == null ? 0L : isEnabled ? buttonColors.a : buttonColors.c;
        if (container != 0L) buttonModifier = androidx.compose.foundation.a_2.b(buttonModifier, container, null);
        u0.A1_2.b(text, buttonModifier, isEnabled ? content : disabledContent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 1, null, primaryStyle, composer, 0, 0, 131064);
    }

    /** The tap of a button: runs the caller's click action (a no-argument function). */
    private static final class ClickAction extends Lambda implements Function0 {
        private final Object onClick;

        ClickAction(Object onClick) {
            super(0);
            this.onClick = onClick;
        }

        @Override
        public Object invoke() {
            ((Function0) this.onClick).invoke();
            return Unit.INSTANCE;
        }
    }
}
