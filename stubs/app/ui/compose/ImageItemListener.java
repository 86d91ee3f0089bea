// Stand-in for an R8 merged lambda class of Compose foundation under the invented name the text measure policy
// uses, case 8: the placement block of the text layout. It places each inline-content placeable at its
// offset (pairs of placeable and app.ui.unit.Offset, or none when the list is null), then each link placeable at
// what its position function gives (pairs of placeable and Function0 of a packed IntOffset; null means 0, 0).
package app.ui.compose;

import java.util.List;

import app.ui.layout.Placement;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageItemListener implements Function1<Object, Object> {
    public final List placeables;
    public final List linkPlaceables;
    public final int caseIndex;

    public ImageItemListener(List placeables, List linkPlaceables, int caseIndex) {
        this.placeables = placeables;
        this.linkPlaceables = linkPlaceables;
        this.caseIndex = caseIndex;
    }

    private static int x(long packed) {
        return (int) (packed >> 32);
    }

    private static int y(long packed) {
        return (int) packed;
    }

    @Override
    public Object invoke(Object placementScope) {
        if (placeables != null) {
            for (Object item : placeables) {
                Pair pair = (Pair) item;
                long offset = ((app.ui.unit.Offset) pair.getSecond()).packedValue;
                Placement.place(placementScope, pair.getFirst(), x(offset), y(offset));
            }
        }
        if (linkPlaceables != null) {
            for (Object item : linkPlaceables) {
                Pair pair = (Pair) item;
                Function0 position = (Function0) pair.getSecond();
                long offset = position != null ? ((Number) position.invoke()).longValue() : 0L;
                Placement.place(placementScope, pair.getFirst(), x(offset), y(offset));
            }
        }
        return Unit.INSTANCE;
    }
}
