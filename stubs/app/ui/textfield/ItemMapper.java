// Stand-in for Compose foundation's text measure step measureWithTextRangeMeasureConstraints under the invented
// name the text measure policy (app.account.ui.PopupMeasurePolicy) calls (plain stand-in runtime): when
// shouldMeasureLinks() is true, each link child (parent data LayoutIdData, the TextRangeLayoutModifier) is measured
// and paired with the function that gives its position; otherwise there is no list. The stand-in runtime lays out
// no text ranges, so a link takes no size (fixed zero constraints) and has no position function (placed at 0, 0).
package app.ui.textfield;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ItemMapper {
    private ItemMapper() {
    }

    public static ArrayList mapItems(List measurables, Function0 shouldMeasureLinks) {
        if (!Boolean.TRUE.equals(shouldMeasureLinks.invoke())) {
            return null;
        }
        ArrayList result = new ArrayList(measurables.size());
        for (Object item : measurables) {
            app.ui.layout.Measurable measurable = (app.ui.layout.Measurable) item;
            Object placeable = measurable.measure(C1.Constraints.pack(0, 0, 0, 0));
            result.add(new Pair(placeable, null));
        }
        return result;
    }
}
