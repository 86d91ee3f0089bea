/*
 * A placement callback that forwards a LayoutScope and a fixed list to a TopBarLayout's g method.
 * TopBarMeasurePolicy kinds 0 and 1 build one and pass it, along with the measured size, to
 * measureScope.r.
 */
package account.login.coroutines;

import kotlin.Unit;
import app.tasks.TopBarLayout;
import f1.LayoutScope;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacementBlock extends Lambda implements Function1 {
    public final int kind;
    public final TopBarLayout layoutState;
    /**
     * The list given to TopBarMeasurePolicy.e, kept unchanged for the call to g.
     */
    public final List placeables;

    public PlacementBlock(TopBarLayout topBarLayout, List list, int i) {
        super(1);
        this.kind = i;
        this.layoutState = topBarLayout;
        this.placeables = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutScope scope = (LayoutScope) obj;
        // All six branches make the same call, so kind has no effect on placement.
        switch (this.kind) {
            case 0:
                this.layoutState.g(scope, this.placeables);
                break;
            case 1:
                this.layoutState.g(scope, this.placeables);
                break;
            case 2:
                this.layoutState.g(scope, this.placeables);
                break;
            case 3:
                this.layoutState.g(scope, this.placeables);
                break;
            case 4:
                this.layoutState.g(scope, this.placeables);
                break;
            default:
                this.layoutState.g(scope, this.placeables);
                break;
        }
        return Unit.INSTANCE;
    }
}
