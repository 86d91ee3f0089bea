package app.layout;

import app.ui.layout.Placement;

import f1.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Placement block of a layout that takes its child's size: the child goes at the origin. kind 17
 * belongs to an animated-visibility layout whose state (Y.y_2) is kept with it.
 */
public final class PlacementLambda extends Lambda implements Function1 {
    public final Placeable placeable;
    public final Object state;
    public final int kind;

    public PlacementLambda(Placeable placeable, Object state, int kind) {
        super(1);
        this.placeable = placeable;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        Placement.place((Placement) scope, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
