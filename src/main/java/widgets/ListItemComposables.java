package widgets;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;

/**
 * Rows of the Me screen's settings cards.
 */
public final class ListItemComposables {
    private ListItemComposables() {
    }

    /**
     * One settings row: its text, clicked through onClick. Bit 0 of defaults means modifier was
     * omitted. Only the text is emitted; the icon, the badge (showBadge) and the arrow (hasData) are
     * not drawn.
     */
    public static void SettingItem(Object modifier, Painter painter, String text, boolean showBadge, boolean hasData,
            Function0 onClick, Object composer, int changed, int defaults) {
        Object rowModifier = (defaults & 1) != 0 || modifier == null ? J0.l_2.a : modifier;
        Object clickModifier = FoundationModifiers.clickable(rowModifier, false, null, onClick, 7);
        u0.A1_2.b(text, clickModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 65532);
    }
}
