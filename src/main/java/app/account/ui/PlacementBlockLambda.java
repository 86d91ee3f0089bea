package app.account.ui;

import app.misc.IntOffsetUtils;
import app.ui.layout.Placeable;
import app.ui.layout.Placement;
import app.ui.unit.LayoutDirection;
import app.ui.unit.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Several placement blocks share this class; caseIndex selects the body.
public final class PlacementBlockLambda extends Lambda implements Function1 {
    /**
     * Every case puts the placeable at the origin. Cases differ only in the Placement call used.
     */
    public final int caseIndex;
    public final Placeable placeable;

    public PlacementBlockLambda(Placeable placeable, int i10) {
        super(1);
        this.caseIndex = i10;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Placement.place((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                Placement layout = (Placement) obj;
                // Only case 1 checks its receiver for null.
                Intrinsics.checkNotNullParameter(layout, "$this$layout");
                Placement.place(layout, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 2:
                Placement.place((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 3:
                Placement.placeRelative((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 4:
                Placement.placeRelative((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 5:
                Placement.placeRelative((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 6:
                Placement.place((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 7: {
                Placement placement = (Placement) obj;
                LayoutDirection direction = placement.getLayoutDirection();
                LayoutDirection ltr = LayoutDirection.Ltr;
                // A zero container width falls through to x 0 even in right-to-left.
                Placeable placeable = this.placeable;
                // Mirror the x position for right-to-left layouts.
                if (direction != ltr && placement.getWidth() != 0) {
                    // Right-to-left with width 100 and placeable 30 gives x 70. The y offset is
                    // always 0.
                    int width = placement.getWidth() - placeable.width;
                    int offsetY = (int) 0L;
                    long jPack = IntOffsetUtils.pack(width - offsetY, offsetY);
                    Placement.placeBase(placement, placeable);
                    placeable.placeAt(Offset.of(jPack, placeable.apparentOffset), 0.0f, null);
                } else {
                    Placement.placeBase(placement, placeable);
                    // Left-to-right places at packed offset 0.
                    placeable.placeAt(Offset.of(0L, placeable.apparentOffset), 0.0f, null);
                }
                return Unit.INSTANCE;
            }
            case 8:
                Placement.place((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 9:
                Placement.place((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 10:
                Placement.placeWithLayer((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 11:
                Placement.place((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 12:
                Placement.placeRelative((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                Placement.placeRelative((Placement) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
