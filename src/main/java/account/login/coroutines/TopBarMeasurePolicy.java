/*
 * Measures a top bar in one of two ways, chosen by kind. Kinds 0 and 1 hand sizing to a
 * TopBarLayout and return a PlacementBlock that calls back into the same TopBarLayout to place the
 * children. The default kind measures the navigation, action and title children itself, sizes the
 * title into the width left between the other two, and returns a TopBarPlacement that receives
 * every measured piece. The three Object fields hold different types depending on kind, so a
 * mismatched combination fails with ClassCastException during measurement.
 */
package account.login.coroutines;

import app.tasks.TopBarLayout;
import app.tasks.TopBarSize;
import app.ui.glasses.BarContent;
import app.ui.glasses.BarOptions;
import ae.EmptyMap;
import f1.AlignmentLine;
import f1.AlignmentLines;
import f1.LayoutMeasure;
import f1.MeasureScope;
import f1.Measurable;
import f1.MeasureResult;
import f1.Placeable;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import u0.TopBarPlacement;
import androidx.compose.runtime.MutableState;
import y.TopBarOffsetHolder;
import C1.Constraints;
import C1.LayoutDirection;
import kotlin.math.MathKt;

public final class TopBarMeasurePolicy implements LayoutMeasure {
    public final int kind;
    /**
     * A MutableState for kinds 0 and 1, whose value is read and discarded; a TopBarOffsetHolder
     * for the default kind.
     */
    public final Object titleState;
    /**
     * A TopBarLayout for kinds 0 and 1, a BarContent for the default kind.
     */
    public final Object measurer;
    /**
     * A TopBarSize for kinds 0 and 1, a BarOptions for the default kind.
     */
    public final Object options;

    public TopBarMeasurePolicy(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.titleState = obj;
        this.measurer = obj2;
        this.options = obj3;
    }

    @Override // f1.LayoutMeasure
    public final MeasureResult e(MeasureScope measureScope, List list, long j) {
        Object match;
        switch (this.kind) {
            case 0: {
                ((MutableState) this.titleState).getValue();
                LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                TopBarSize topBarSize = (TopBarSize) this.options;
                long size = ((TopBarLayout) this.measurer).h(j, layoutDirection, topBarSize, list);
                TopBarLayout topBarLayout = (TopBarLayout) this.measurer;
                PlacementBlock placementBlock = new PlacementBlock(topBarLayout, list, 0);
                // The packed long holds the width in the upper 32 bits and the height in the lower
                // 32. For example, (300L << 32) | 56 gives width 300 and height 56.
                return measureScope.r((int) (size >> 32), (int) (size & 4294967295L), EmptyMap.a, placementBlock);
            }
            case 1: {
                ((MutableState) this.titleState).getValue();
                LayoutDirection layoutDirection2 = measureScope.getLayoutDirection();
                TopBarSize topBarSize2 = (TopBarSize) this.options;
                long size2 = ((TopBarLayout) this.measurer).h(j, layoutDirection2, topBarSize2, list);
                TopBarLayout topBarLayout2 = (TopBarLayout) this.measurer;
                PlacementBlock placementBlock2 = new PlacementBlock(topBarLayout2, list, 1);
                return measureScope.r((int) (size2 >> 32), (int) (size2 & 4294967295L), EmptyMap.a, placementBlock2);
            }
            default: {
                List list2 = list;
                // Each of the three searches takes the first measurable whose
                // androidx.compose.ui.layout.a_2.a value equals the given string, and throws
                // NoSuchElementException if none matches.
                int size = list2.size();
                int index = 0;
                while (true) {
                    if (index >= size) {
                        match = null;
                        break;
                    }
                    Object next = list2.get(index);
                    if (Intrinsics.areEqual(androidx.compose.ui.layout.a_2.a((Measurable) next), "navigationIcon")) {
                        match = next;
                        break;
                    }
                    index++;
                }
                Measurable navigationIcon = (Measurable) match;
                if (navigationIcon == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Placeable navigationPlaceable = navigationIcon.t(Constraints.a(0, 0, 0, 0, 14, j));
                int size2 = list2.size();
                int index2 = 0;
                while (true) {
                    if (index2 >= size2) {
                        match = null;
                        break;
                    }
                    Object next2 = list2.get(index2);
                    if (Intrinsics.areEqual(androidx.compose.ui.layout.a_2.a((Measurable) next2), "actionIcons")) {
                        match = next2;
                        break;
                    }
                    index2++;
                }
                Measurable actionIcons = (Measurable) match;
                if (actionIcons == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Placeable actionsPlaceable = actionIcons.t(Constraints.a(0, 0, 0, 0, 14, j));
                int titleMaxWidth = 0;
                // An unbounded h(j) is passed through as is. Otherwise the title gets what is left
                // after subtracting both icon placeables' a values, floored at 0. With h(j) of
                // 360, navigation a of 48 and actions a of 96, it gets 216; with h(j) of 100 the
                // difference is -44, so it gets 0.
                if (Constraints.h(j) == Integer.MAX_VALUE) {
                    titleMaxWidth = Constraints.h(j);
                } else {
                    int remainingWidth = (Constraints.h(j) - navigationPlaceable.a) - actionsPlaceable.a;
                    if (remainingWidth >= 0) {
                        titleMaxWidth = remainingWidth;
                    }
                }
                int size3 = list2.size();
                int index3 = 0;
                while (true) {
                    if (index3 >= size3) {
                        match = null;
                        break;
                    }
                    Object next3 = list2.get(index3);
                    if (Intrinsics.areEqual(androidx.compose.ui.layout.a_2.a((Measurable) next3), "title")) {
                        match = next3;
                        break;
                    }
                    index3++;
                }
                Measurable title = (Measurable) match;
                if (title == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Placeable titlePlaceable = title.t(Constraints.a(0, titleMaxWidth, 0, 0, 12, j));
                AlignmentLine baseline = AlignmentLines.b;
                int titleBaseline = 0;
                // A b0 result of Integer.MIN_VALUE is replaced by 0 before being passed to
                // TopBarPlacement.
                if (titlePlaceable.b0(baseline) != Integer.MIN_VALUE) {
                    titleBaseline = titlePlaceable.b0(baseline);
                }
                ((TopBarOffsetHolder) this.titleState).getClass();
                // Float.isNaN(0.0f) is false and 0.0f rounds to 0, so heightOffset is always 0 and
                // layoutHeight always equals g(j).
                int heightOffset = Float.isNaN(0.0f) ? 0 : MathKt.roundToInt(0.0f);
                int layoutHeight = Constraints.g(j) == Integer.MAX_VALUE ? Constraints.g(j) : Constraints.g(j) + heightOffset;
                int layoutWidth = Constraints.h(j);
                BarOptions barOptions = (BarOptions) this.options;
                BarContent barContent = (BarContent) this.measurer;
                TopBarPlacement topBarPlacement = new TopBarPlacement(navigationPlaceable, layoutHeight, titlePlaceable, barContent, j, actionsPlaceable, measureScope, barOptions, titleBaseline);
                // The reported size is h(j) by layoutHeight, whatever size the title measured to.
                return measureScope.r(layoutWidth, layoutHeight, EmptyMap.a, topBarPlacement);
            }
        }
    }
}
