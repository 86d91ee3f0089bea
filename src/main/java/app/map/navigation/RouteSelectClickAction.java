/*
 * Handles a click on one of three route cards. The kind fixes which route, 0, 1 or 2, the click
 * selects. Each click selects that index on the activity, then rebinds all three route views so
 * that only the chosen view is flagged true. Finally it switches the map through
 * HereMapActivity.changeRoute with the same index. The three routes given at construction are
 * bound to the same positions every time, whichever card was clicked. Every branch reads the
 * activity's binding three times. A missing binding throws UninitializedPropertyAccessException
 * before changeRoute runs, which can leave the selection changed but only some views rebound.
 */
package app.map.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import viewbinding.ActivityBinding;

import android.view.View;

import cn.taltenex.mercury.map.here.HereMapActivity;
import cn.taltenex.mercury.map.here.HereRouteChangeView;

import com.here.sdk.routing.Route;

/**
 * 路线选择点击监听器
 */

public final class RouteSelectClickAction extends Lambda implements Function1 {
    /**
     * Index of the route this click selects: 0, 1, or any other value for the third.
     */
    public final int kind;
    public final HereMapActivity activity;
    public final Route firstRoute;  // First route
    public final Route secondRoute;  // Second route
    public final Route thirdRoute;  // Third route

    public RouteSelectClickAction(HereMapActivity hereMapActivity, Route route1, Route route2, Route route3, int i) {
        // Arity 1: invoke takes the clicked View.
        super(1);
        this.kind = i;
        this.activity = hereMapActivity;
        this.firstRoute = route1;
        this.secondRoute = route2;
        this.thirdRoute = route3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Route route3 = this.thirdRoute;
        Route route2 = this.secondRoute;
        Route route1 = this.firstRoute;
        HereMapActivity hereMapActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int i = HereMapActivity.DEFAULT_INDEX;
                // Example with kind 0: index 0 is selected, views bind as (route1, 0, true),
                // (route2, 1, false) and (route3, 2, false), then changeRoute gets 0.
                hereMapActivity.selectRoute(0);
                ActivityBinding activityBinding2 = hereMapActivity.binding;
                if (activityBinding2 != null) {
                    ((HereRouteChangeView) activityBinding2.firstRouteView).bindRoute(route1, 0, true);
                    ActivityBinding activityBinding3 = hereMapActivity.binding;
                    if (activityBinding3 != null) {
                        ((HereRouteChangeView) activityBinding3.secondRouteView).bindRoute(route2, 1, false);
                        ActivityBinding activityBinding4 = hereMapActivity.binding;
                        if (activityBinding4 != null) {
                            ((HereRouteChangeView) activityBinding4.thirdRouteView).bindRoute(route3, 2, false);
                            // The map changes only after all three views are rebound.
                            HereMapActivity.changeRoute(hereMapActivity, 0);
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int i2 = HereMapActivity.DEFAULT_INDEX;
                // Kind 1 flags only the second view true and passes 1 to changeRoute.
                hereMapActivity.selectRoute(1);
                ActivityBinding activityBinding5 = hereMapActivity.binding;
                if (activityBinding5 != null) {
                    ((HereRouteChangeView) activityBinding5.firstRouteView).bindRoute(route1, 0, false);
                    ActivityBinding activityBinding6 = hereMapActivity.binding;
                    if (activityBinding6 != null) {
                        ((HereRouteChangeView) activityBinding6.secondRouteView).bindRoute(route2, 1, true);
                        ActivityBinding activityBinding7 = hereMapActivity.binding;
                        if (activityBinding7 != null) {
                            ((HereRouteChangeView) activityBinding7.thirdRouteView).bindRoute(route3, 2, false);
                            HereMapActivity.changeRoute(hereMapActivity, 1);
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Any kind other than 0 and 1 selects the third route, index 2.
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int i3 = HereMapActivity.DEFAULT_INDEX;
                hereMapActivity.selectRoute(2);
                ActivityBinding activityBinding8 = hereMapActivity.binding;
                if (activityBinding8 != null) {
                    ((HereRouteChangeView) activityBinding8.firstRouteView).bindRoute(route1, 0, false);
                    ActivityBinding activityBinding9 = hereMapActivity.binding;
                    if (activityBinding9 != null) {
                        ((HereRouteChangeView) activityBinding9.secondRouteView).bindRoute(route2, 1, false);
                        ActivityBinding activityBinding10 = hereMapActivity.binding;
                        if (activityBinding10 != null) {
                            ((HereRouteChangeView) activityBinding10.thirdRouteView).bindRoute(route3, 2, true);
                            HereMapActivity.changeRoute(hereMapActivity, 2);
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
