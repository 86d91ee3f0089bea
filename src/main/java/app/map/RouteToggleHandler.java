/*
 * Click handler for one card of the two-route picker. Both handlers for a result share a
 * BooleanRef that records whether the first card is selected. A tap acts only when it would switch
 * the selection, so tapping the already selected card does nothing. On a switch the handler calls
 * createRoute with the tapped card's index and path, redraws both cards with the new selection,
 * makes that route's overlay opaque, dims the other to 0.4, then flips the flag.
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
import kotlin.jvm.internal.Ref;

public final class RouteToggleHandler extends Lambda implements Function1 {
    /**
     * The only record of the current selection, shared with the other card's handler. true means
     * the first card, route 12, is selected.
     */
    public final Ref.BooleanRef $isFirstRouteSelected;
    public final AMapActivity this$0;
    /**
     * this$1 is the tapped card's path; this$2 is the other card's path.
     */
    public final AMapNaviPath this$1;
    public final AMapNaviPath this$2;
    /**
     * 0 marks the first card. Any other value is treated as the second card.
     */
    public final int mode;

    public RouteToggleHandler(Ref.BooleanRef booleanRef, AMapActivity aMapActivity, AMapNaviPath aMapNaviPath, AMapNaviPath aMapNaviPath2, int i) {
        super(1);
        this.mode = i;
        this.$isFirstRouteSelected = booleanRef;
        this.this$0 = aMapActivity;
        this.this$1 = aMapNaviPath;
        this.this$2 = aMapNaviPath2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i;
        ActivityBinding activityBinding;
        ActivityBinding activityBinding2;
        Unit unit = Unit.INSTANCE;
        AMapActivity aMapActivity = this.this$0;
        AMapNaviPath aMapNaviPath = this.this$1;
        AMapNaviPath aMapNaviPath2 = this.this$2;
        Ref.BooleanRef booleanRef = this.$isFirstRouteSelected;
        switch (this.mode) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Acts only when the second card is currently selected. Worked example: with the
                // flag true, a tap here returns Unit and changes nothing.
                if (!booleanRef.element) {
                    i = AMapActivity.DEFAULT_INDEX;
                    // The tapped path becomes route index 0, shown selected in the first card,
                    // with the other path unselected in the second card.
                    aMapActivity.createRoute(0, aMapNaviPath);
                    activityBinding = aMapActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RouteChangeView) activityBinding.firstRouteView2).updateRoute(aMapNaviPath, 0, true);
                    activityBinding2 = aMapActivity.binding;
                    if (activityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RouteChangeView) activityBinding2.secondRouteView2).updateRoute(aMapNaviPath2, 1, false);
                    // Route ids are fixed at 12 for the first card and 13 for the second. Guarded
                    // lookups skip any id without an overlay.
                    SparseArray sparseArray = aMapActivity.routeOverlays;
                    if (sparseArray.get(13) != null) {
                        ((RouteOverLay) sparseArray.get(13)).setTransparency(0.4f);
                    }
                    if (sparseArray.get(12) != null) {
                        ((RouteOverLay) sparseArray.get(12)).setTransparency(1.0f);
                    }
                    // The flag is set only after the views and overlays change, so it describes
                    // what is on screen.
                    booleanRef.element = true;
                }
                return unit;
            default:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The mirror case: acts only while the first card is selected, so a second tap on
                // this card is ignored.
                if (booleanRef.element) {
                    i = AMapActivity.DEFAULT_INDEX;
                    // The tapped path becomes index 1. this$2, route 12, returns to the first card
                    // unselected.
                    aMapActivity.createRoute(1, aMapNaviPath);
                    activityBinding = aMapActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RouteChangeView) activityBinding.firstRouteView2).updateRoute(aMapNaviPath2, 0, false);
                    activityBinding2 = aMapActivity.binding;
                    if (activityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RouteChangeView) activityBinding2.secondRouteView2).updateRoute(aMapNaviPath, 1, true);
                    // Route 12 is dimmed and route 13 made opaque, the reverse of the first card's
                    // branch.
                    SparseArray sparseArray2 = aMapActivity.routeOverlays;
                    if (sparseArray2.get(12) != null) {
                        ((RouteOverLay) sparseArray2.get(12)).setTransparency(0.4f);
                    }
                    if (sparseArray2.get(13) != null) {
                        ((RouteOverLay) sparseArray2.get(13)).setTransparency(1.0f);
                    }
                    // false now records that the second card is selected, which re-enables the
                    // first card's handler.
                    booleanRef.element = false;
                }
                return unit;
        }
    }
}
