// Stand-in for R8's merged lambda class of androidx.compose.ui.window.AndroidPopup under the invented name the popup
// code uses: Default is the factory of the popup test-tag composition local's default value, Init the
// rememberSaveable initializer of the popup's id.
package app.account.ui;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class PopupDefaults implements Function0<Object> {
    /** LocalPopupTestTag's default: the tag a popup carries when none is provided. */
    public static final PopupDefaults Default = new PopupDefaults(0);
    /** The popup's id, made once and kept. */
    public static final PopupDefaults Init = new PopupDefaults(1);

    private final int kind;

    private PopupDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return "DEFAULT_TEST_TAG";
        }
        return UUID.randomUUID();
    }
}
