package app.account.tasks;

import app.misc.LocalizedStrings;
import app.misc.V3_2;

import cn.taltenex.mercury.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The profile screens' fixed composable pieces (BirthdayPickerScreens), each a composable lambda made
 * once: the avatar sheet's cancel label, the close icon of the birthday and gender sheets, and the
 * title and text of the two permission dialogs shown before the avatar picker opens (the notice before
 * the system request, the confirm after a refusal).
 */
public final class AccountComposables {
    /** The drawable of the sheets' close icon (the same one the device sheet's header shows). */
    private static final int CLOSE_ICON = R.mipmap.device_composables_image;

    public static final F0.c_2 cancelButtonLabel = new F0.c_2(buttonText(R.string.cancel), -1352436352, false);
    public static final F0.c_2 birthdayCloseIcon = new F0.c_2(icon(), -1352436351, false);
    public static final F0.c_2 genderCloseIcon = new F0.c_2(icon(), -1352436350, false);
    public static final F0.c_2 noticeTitle = new F0.c_2(text(R.string.save_permission_request_title), -1352436349, false);
    public static final F0.c_2 noticeText = new F0.c_2(text(R.string.save_permission_request_tip), -1352436348, false);
    public static final F0.c_2 confirmTitle = new F0.c_2(text(R.string.save_permission_title), -1352436347, false);
    public static final F0.c_2 confirmText = new F0.c_2(text(R.string.save_permission_content), -1352436346, false);

    private AccountComposables() {
    }

    /** A text of the string textRes. */
    private static Function2 text(int textRes) {
        return (composer, changed) -> {
            x0.p_2 c = (x0.p_2) composer;
            u0.A1_2.b(LocalizedStrings.resolve(c, textRes), J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true,
                    Integer.MAX_VALUE, 1, null, null, c, 0, 0, 4);
            return Unit.INSTANCE;
        };
    }

    /** A button's label (content with the button's row scope as receiver): a text of the string textRes. */
    private static kotlin.jvm.functions.Function3 buttonText(int textRes) {
        Function2 label = text(textRes);
        return (rowScope, composer, changed) -> label.invoke(composer, changed);
    }

    /** The close icon; the button around it takes the tap. */
    private static Function2 icon() {
        return (composer, changed) -> {
            x0.p_2 c = (x0.p_2) composer;
            app.misc2.U2_2.a(V3_2.c(CLOSE_ICON, c, 0), null, J0.l_2.a, null, null, 0.0F, null, c, 56, 120);
            return Unit.INSTANCE;
        };
    }
}
