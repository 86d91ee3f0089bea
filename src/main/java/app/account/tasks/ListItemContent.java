/*
 * Draws one row of a padded list, turning the element at the given index into text. The row two
 * places after selectedIndex is coloured differently when it holds an element.
 */
package app.account.tasks;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import J0.Modifier;
import u0.A1_2;
import kotlin.Unit;

public final class ListItemContent extends Lambda implements Function4 {
    public final ArrayList items;
    public final float itemHeight;
    public final int selectedIndex;

    public ListItemContent(ArrayList items, float itemHeight, int selectedIndex) {
        super(4);
        this.items = items;
        this.itemHeight = itemHeight;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        g0.b_2 itemScope = (g0.b_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        ComposerImpl skipComposer;
        // If the index bits are not yet set in changed, 32 or 16 is added depending on
        // impl.d(index). When the masked result equals 144 and impl.B() returns true, the row is
        // skipped.
        if ((((changed & 0x70) == 0 ? changed | (((ComposerImpl) composer).d(index) ? 32 : 16) : changed) & 0x2d1) == 144
                && (skipComposer = (ComposerImpl) composer).B()) {
            skipComposer.P();
        } else {
            DateUnit line = (DateUnit) items.get(index);
            String text;
            // A null element or a null display string becomes an empty row.
            if (line == null || (text = line.display) == null) {
                text = "";
            }
            Modifier modifier = androidx.compose.foundation.layout.c_2.k(J0.l_2.a, 100, this.itemHeight);
            long fontSize = o9.j0_2.b(18);
            // Example: with selectedIndex 0, only a non-null row at index 2 gets Q0.s_2.d; every
            // other row gets Q0.s_2.c.
            A1_2.b(text, modifier, line != null && index == selectedIndex + 2 ? Q0.s_2.d : Q0.s_2.c, fontSize, null, null,
                    null, 0L, null, new B1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
        }
        return Unit.INSTANCE;
    }
}
