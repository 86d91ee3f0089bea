/*
 * A measure policy with two bodies chosen by caseIndex. Case 0, used by popupHost, passes the
 * parent layout direction to the popup and lays out a zero-sized node. The default case splits
 * children by whether their parent data is LayoutIdData. Those without it are measured to
 * rectangles supplied by source. Those with it are mapped through ItemMapper using owner. Both
 * lists go to an ImageItemListener that places them in a layout sized from the incoming
 * constraints.
 */
package app.account.ui;

import app.misc.ConstraintsFactory;
import app.misc.IntOffsetUtils;
import app.ui.compose.ImageItemListener;
import app.ui.geometry.Rect;
import app.ui.layout.LayoutMeasure;
import app.ui.layout.Measurable;
import app.ui.layout.MeasureResult;
import app.ui.layout.MeasureScope;
import app.ui.layout.Placeable;
import app.ui.textfield.ItemMapper;
import app.ui.textfield.LayoutIdData;
import app.ui.unit.Constraints;
import app.ui.unit.LayoutDirection;
import app.ui.unit.Offset;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import collections.EmptyMap;
import kotlin.jvm.functions.Function0;

// Two measure policies share this class; caseIndex selects the body.
public final class PopupMeasurePolicy implements LayoutMeasure {
    public final int caseIndex;
    public final Object owner;
    public final Object source;

    public PopupMeasurePolicy(Object obj, Object obj2, int i10) {
        this.caseIndex = i10;
        this.owner = obj;
        this.source = obj2;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        switch (this.caseIndex) {
            case 0:
                ((PopupWindowLayout) this.owner).setParentLayoutDirection((LayoutDirection) this.source);
                ActivityUiRunnable activityUiRunnable = ActivityUiRunnable.Default;
                return measureScope.layout(0, 0, EmptyMap.INSTANCE, activityUiRunnable);
            default:
                // Keeps the children without LayoutIdData, in their original order.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i10 = 0; i10 < size; i10++) {
                    Object obj = list.get(i10);
                    if (!(((Measurable) obj).getParentData() instanceof LayoutIdData)) {
                        arrayList.add(obj);
                    }
                }
                // The rectangle at position i is paired with the i-th kept child, so the list must
                // be no longer than the kept children. A null rectangle skips its child, and a
                // null list leaves the placed list null.
                List list2 = (List) ((Function0) this.source).invoke();
                ArrayList arrayList2 = null;
                if (list2 != null) {
                    arrayList2 = new ArrayList(list2.size());
                    int size2 = list2.size();
                    for (int i11 = 0; i11 < size2; i11++) {
                        Rect rect = (Rect) list2.get(i11);
                        Pair pair = null;
                        if (rect != null) {
                            // Sizes are floored to whole pixels, so a 10.7 by 4.2 rectangle
                            // measures the child at 10 by 4.
                            Placeable placeableMeasure = ((Measurable) arrayList.get(i11)).measure(ConstraintsFactory.create((int) (float) Math.floor(rect.width()), (int) (float) Math.floor(rect.height()), 5));
                            // The corner is rounded, not floored: left 3.5 and top 2.4 become (4,
                            // 2) packed into one Offset.
                            long jPack = IntOffsetUtils.pack(Math.round(rect.left), Math.round(rect.top));
                            pair = new Pair(placeableMeasure, new Offset(jPack));
                        }
                        if (pair != null) {
                            arrayList2.add(pair);
                        }
                    }
                }
                ArrayList arrayList3 = new ArrayList(list.size());
                int size3 = list.size();
                for (int i13 = 0; i13 < size3; i13++) {
                    Object obj2 = list.get(i13);
                    if (((Measurable) obj2).getParentData() instanceof LayoutIdData) {
                        arrayList3.add(obj2);
                    }
                }
                // Children with LayoutIdData are mapped by ItemMapper with the owner function.
                ArrayList arrayList4 = ItemMapper.mapItems(arrayList3, (Function0) this.owner);
                int width = Constraints.widthOf(j);
                int height = Constraints.heightOf(j);
                // Placement itself happens in ImageItemListener kind 8, which gets the measured
                // pairs and the mapped items.
                ImageItemListener placementBlock = new ImageItemListener(arrayList2, arrayList4, 8);
                return measureScope.layout(width, height, EmptyMap.INSTANCE, placementBlock);
        }
    }
}
