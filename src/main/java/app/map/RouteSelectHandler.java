/*
 * Click handler for one card of the three-route picker. The mode is the tapped card's index and
 * this$1 is that card's path. A tap passes that index and path to the activity's createRoute,
 * redraws all three RouteChangeView cards so only the tapped one is marked selected, and makes its
 * overlay opaque while dimming the other two to 0.4. Unlike the two-route toggle, it keeps no
 * selection flag, so tapping the already selected card repeats the same updates.
 */
package app.map;

import android.util.SparseArray;
import android.view.View;

import cn.taltenex.mercury.map.ali.AMapActivity;
import cn.taltenex.mercury.map.ali.RouteChangeView;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.view.RouteOverLay;

import app.databinding.ActivityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSelectHandler extends Lambda implements Function1 {
    public final AMapActivity this$0;
    /**
     * The tapped card's path.
     */
    public final AMapNaviPath this$1;
    /**
     * The other two paths, in the order of the remaining cards from first to third. The handler
     * writes them back into those cards so each card keeps its route.
     */
    public final AMapNaviPath this$2;
    public final AMapNaviPath this$3;
    /**
     * Index of the tapped card. Any value other than 0 or 1 behaves as card 2.
     */
    public final int mode;

    public RouteSelectHandler(AMapActivity aMapActivity, AMapNaviPath aMapNaviPath, AMapNaviPath aMapNaviPath2, AMapNaviPath aMapNaviPath3, int i) {
        super(1);
        this.mode = i;
        this.this$0 = aMapActivity;
        this.this$1 = aMapNaviPath;
        this.this$2 = aMapNaviPath2;
        this.this$3 = aMapNaviPath3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i;
        int viewIndex;
        ActivityBinding activityBinding;
        ActivityBinding activityBinding2;
        // Every branch returns Unit, as Function1 requires for a click callback.
        Unit unit = Unit.INSTANCE;
        AMapActivity aMapActivity = this.this$0;
        AMapNaviPath aMapNaviPath = this.this$1;
        AMapNaviPath aMapNaviPath2 = this.this$2;
        AMapNaviPath aMapNaviPath3 = this.this$3;
        switch (this.mode) {
            case 0:
                // The clicked View is only null-checked. The mode alone decides which card becomes
                // selected.
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                i = AMapActivity.DEFAULT_INDEX;
                // Card 0 keeps the order (this$1, this$2, this$3) across the three cards.
                aMapActivity.createRoute(0, aMapNaviPath);
                ActivityBinding activityBinding3 = aMapActivity.binding;
                if (activityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RouteChangeView) activityBinding3.firstRouteView3).updateRoute(aMapNaviPath, 0, true);
                activityBinding2 = aMapActivity.binding;
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RouteChangeView) activityBinding2.secondRouteView3).updateRoute(aMapNaviPath2, 1, false);
                activityBinding = aMapActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RouteChangeView) activityBinding.thirdRouteView3).updateRoute(aMapNaviPath3, 2, false);
                // Each overlay lookup is guarded, so a missing id is skipped instead of throwing.
                // Ids 12, 13 and 14 belong to cards 0, 1 and 2.
                SparseArray sparseArray = aMapActivity.routeOverlays;
                if (sparseArray.get(12) != null) {
                    ((RouteOverLay) sparseArray.get(12)).setTransparency(1.0f);
                }
                if (sparseArray.get(13) != null) {
                    ((RouteOverLay) sparseArray.get(13)).setTransparency(0.4f);
                }
                if (sparseArray.get(14) != null) {
                    ((RouteOverLay) sparseArray.get(14)).setTransparency(0.4f);
                }
                return unit;
            case 1:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                i = AMapActivity.DEFAULT_INDEX;
                // Card 1: this$2 goes back into the first card and this$3 into the third, as the
                // listener built them, routes 12 and 14.
                aMapActivity.createRoute(1, aMapNaviPath);
                ActivityBinding activityBinding4 = aMapActivity.binding;
                if (activityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewIndex = RouteChangeView.DEFAULT_INDEX;
                ((RouteChangeView) activityBinding4.firstRouteView3).updateRoute(aMapNaviPath2, 0, false);
                activityBinding2 = aMapActivity.binding;
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RouteChangeView) activityBinding2.secondRouteView3).updateRoute(aMapNaviPath, 1, true);
                activityBinding = aMapActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RouteChangeView) activityBinding.thirdRouteView3).updateRoute(aMapNaviPath3, 2, false);
                // Route 13 becomes opaque while 12 and 14 are dimmed. The order of these three
                // calls does not change the outcome.
                SparseArray sparseArray2 = aMapActivity.routeOverlays;
                if (sparseArray2.get(13) != null) {
                    ((RouteOverLay) sparseArray2.get(13)).setTransparency(1.0f);
                }
                if (sparseArray2.get(14) != null) {
                    ((RouteOverLay) sparseArray2.get(14)).setTransparency(0.4f);
                }
                if (sparseArray2.get(12) != null) {
                    ((RouteOverLay) sparseArray2.get(12)).setTransparency(0.4f);
                }
                return unit;
            default:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                i = AMapActivity.DEFAULT_INDEX;
                // Card 2: this$2 and this$3, routes 12 and 13, return to the first and second
                // cards, and the tapped path is selected in the third.
                aMapActivity.createRoute(2, aMapNaviPath);
                ActivityBinding activityBinding5 = aMapActivity.binding;
                if (activityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewIndex = RouteChangeView.DEFAULT_INDEX;
                ((RouteChangeView) activityBinding5.firstRouteView3).updateRoute(aMapNaviPath2, 0, false);
                activityBinding2 = aMapActivity.binding;
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RouteChangeView) activityBinding2.secondRouteView3).updateRoute(aMapNaviPath3, 1, false);
                activityBinding = aMapActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RouteChangeView) activityBinding.thirdRouteView3).updateRoute(aMapNaviPath, 2, true);
                // Route 14 is now the only opaque overlay.
                SparseArray sparseArray3 = aMapActivity.routeOverlays;
                if (sparseArray3.get(14) != null) {
                    ((RouteOverLay) sparseArray3.get(14)).setTransparency(1.0f);
                }
                if (sparseArray3.get(13) != null) {
                    ((RouteOverLay) sparseArray3.get(13)).setTransparency(0.4f);
                }
                if (sparseArray3.get(12) != null) {
                    ((RouteOverLay) sparseArray3.get(12)).setTransparency(0.4f);
                }
                return unit;
        }
    }
}
