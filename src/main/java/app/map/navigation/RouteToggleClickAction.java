/*
 * Handles clicks on a two-route picker. A kind-0 instance selects the first route and any other
 * kind selects the second. The shared BooleanRef holds whether the first route is currently
 * selected, so each click acts only when it changes the selection. When it acts, it selects the
 * index on the activity, rebinds both route views with the chosen one flagged true, calls
 * HereMapActivity.changeRoute, and then flips the flag. Because the BooleanRef is a mutable box,
 * instances holding the same box see each other's changes. A missing binding throws
 * UninitializedPropertyAccessException before the flag is updated.
 */
package app.map.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import viewbinding.ActivityBinding;

import android.view.View;

import cn.taltenex.mercury.map.here.HereMapActivity;
import cn.taltenex.mercury.map.here.HereRouteChangeView;

import com.here.sdk.routing.Route;

/**
 * click listener for the routes
 */
public final class RouteToggleClickAction extends Lambda implements Function1 {
    /**
     * true while the first route is selected; read and written by every click.
     */
    public final BooleanRef isFirstRouteSelected;
    public final int kind;
    public final HereMapActivity activity;
    public final Route firstRoute;  // First route
    public final Route secondRoute;  // Second route

    public RouteToggleClickAction(BooleanRef booleanRef, HereMapActivity hereMapActivity, Route route1, Route route2, int i) {
        super(1);
        this.kind = i;
        this.isFirstRouteSelected = booleanRef;
        this.activity = hereMapActivity;
        this.firstRoute = route1;
        this.secondRoute = route2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Route routes = this.secondRoute;
        Route route = this.firstRoute;
        HereMapActivity hereMapActivity = this.activity;
        BooleanRef booleanRef = this.isFirstRouteSelected;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // A tap on the already selected first route is ignored. Example: element true
                // means nothing happens; element false selects 0 and then sets element true.
                if (!booleanRef.element) {
                    int i = HereMapActivity.DEFAULT_INDEX;
                    hereMapActivity.selectRoute(0);
                    ActivityBinding activityBinding2 = hereMapActivity.binding;
                    if (activityBinding2 != null) {
                        ((HereRouteChangeView) activityBinding2.primaryRouteView).bindRoute(route, 0, true);
                        ActivityBinding activityBinding3 = hereMapActivity.binding;
                        if (activityBinding3 != null) {
                            ((HereRouteChangeView) activityBinding3.alternateRouteView).bindRoute(routes, 1, false);
                            HereMapActivity.changeRoute(hereMapActivity, 0);
                            // The flag flips only after the views and the map are updated.
                            booleanRef.element = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // This branch acts only while the first route is selected: it switches to index 1
                // and then clears the flag.
                if (booleanRef.element) {
                    int i2 = HereMapActivity.DEFAULT_INDEX;
                    hereMapActivity.selectRoute(1);
                    ActivityBinding activityBinding4 = hereMapActivity.binding;
                    if (activityBinding4 != null) {
                        ((HereRouteChangeView) activityBinding4.primaryRouteView).bindRoute(route, 0, false);
                        ActivityBinding activityBinding5 = hereMapActivity.binding;
                        if (activityBinding5 != null) {
                            ((HereRouteChangeView) activityBinding5.alternateRouteView).bindRoute(routes, 1, true);
                            HereMapActivity.changeRoute(hereMapActivity, 1);
                            booleanRef.element = false;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
