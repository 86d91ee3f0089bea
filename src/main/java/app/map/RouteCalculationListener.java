/*
 * Navigation listener for an AMapActivity that reacts to only two callbacks. When route
 * calculation fails with an integer error code, the code is logged. When a calculation succeeds
 * with an AMapCalcRouteResult, every path is drawn on the map and the route picker is set up. On
 * success the listener rebuilds the activity's routeOverlays, keyed by route id, then chooses the
 * single-route card, the two-route group or the three-route group by path count. The picker cards
 * receive RouteToggleHandler or RouteSelectHandler click handlers, which later read the same
 * overlays and binding. Every other listener method has an empty body.
 */
package app.map;

import android.view.View;
import cn.taltenex.mercury.R;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.camera.RouteDetailsBinding;

import app.misc.ViewClicks;

import app.ui.compose.StringFormat;

import cn.taltenex.mercury.map.ali.AMapActivity;
import cn.taltenex.mercury.map.ali.RouteChangeView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.view.RouteOverLay;

import app.databinding.ActivityBinding;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import timber.log.Timber;

/**
 * Route results need the activity's aMapNavi, aMap and binding already set. Each of them is read
 * through a check that throws UninitializedPropertyAccessException when it is null.
 */
public final class RouteCalculationListener implements AMapNaviListener {
    /**
     * The owning activity, whose navigator, map, binding and routeOverlays this listener reads and
     * changes.
     */
    public final AMapActivity this$0;

    /**
     * The callbacks from here to the constructor have empty bodies. Traffic facilities, crossings,
     * lane info, guidance text, GPS state, location and progress updates therefore have no effect
     * on this screen.
     */
    @Override // com.amap.api.navi.AMapNaviListener
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void hideCross() {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void hideLaneInfo() {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void hideModeCross() {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void notifyParallelRoad(int i) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onArriveDestination() {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onArrivedWayPoint(int i) {
    }

    /**
     * The result-object failure variant does nothing; only the integer variant logs.
     */
    @Override // com.amap.api.navi.AMapNaviListener
    public final void onCalculateRouteFailure(AMapCalcRouteResult result) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onCalculateRouteFailure(int errorInfo) {
        // Failure is only logged together with its code. Views and the overlays of any earlier
        // successful result are left untouched.
        Timber.d(StringFormat.concat("onMyCalculateRouteFailure: ", errorInfo));
    }

    /**
     * The array form of success is ignored; all drawing happens in the AMapCalcRouteResult
     * variant.
     */
    @Override // com.amap.api.navi.AMapNaviListener
    public final void onCalculateRouteSuccess(int[] ints) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onEndEmulatorNavi() {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onGetNavigationText(int i, String s) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onGetNavigationText(String s) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onGpsOpenStatus(boolean b) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onGpsSignalWeak(boolean b) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onInitNaviFailure() {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onInitNaviSuccess() {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onLocationChange(AMapNaviLocation location) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onNaviInfoUpdate(NaviInfo naviinfo) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onNaviRouteNotify(AMapNaviRouteNotifyData p0) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onPlayRing(int i) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onReCalculateRouteForTrafficJam() {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onReCalculateRouteForYaw() {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onStartNavi(int i) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onTrafficStatusUpdate() {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void showModeCross(AMapModelCross aMapModelCross) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo p0) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
    }

    public RouteCalculationListener(AMapActivity aMapActivity) {
        this.this$0 = aMapActivity;
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public final void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        Intrinsics.checkNotNullParameter(result, "p0");
        Timber.d("onMyCalculateRouteSuccess");
        AMapActivity aMapActivity = this.this$0;
        // Clearing first ensures the SparseArray afterwards holds only this result's route ids, so
        // the click handlers never look up an id from an earlier calculation.
        aMapActivity.routeOverlays.clear();
        AMapNavi aMapNavi = aMapActivity.aMapNavi;
        if (aMapNavi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aMapNavi");
            throw null;
        }
        // Route ids 12, 13 and 14 are shown as the first, second and third route.
        HashMap<Integer, AMapNaviPath> naviPaths = aMapNavi.getNaviPaths();
        // An empty map skips both the drawing loop and the whole picker setup below.
        Intrinsics.checkNotNull(naviPaths);
        Iterator<Map.Entry<Integer, AMapNaviPath>> it = naviPaths.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, AMapNaviPath> next = it.next();
            Integer key = next.getKey();
            AMapNaviPath path = next.getValue();
            Intrinsics.checkNotNull(key);
            int routeId = key;
            Intrinsics.checkNotNull(path);
            Timber.d(StringFormat.concat("routeId: ", routeId));
            AMap aMap = aMapActivity.aMap;
            if (aMap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aMap");
                throw null;
            }
            // The tilt reset runs once per path, not once per result. For any non-empty result the
            // map is flat before overlays are added.
            aMap.moveCamera(CameraUpdateFactory.changeTilt(0.0f));
            AMap aMap2 = aMapActivity.aMap;
            if (aMap2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aMap");
                throw null;
            }
            RouteOverLay routeOverLay = new RouteOverLay(aMap2, path, aMapActivity);
            // Every overlay is drawn without traffic colouring, built-in start and end markers,
            // forbidden markers or traffic lights.
            routeOverLay.setTrafficLine(false);
            routeOverLay.showRouteStart(false);
            routeOverLay.showRouteEnd(false);
            routeOverLay.showForbiddenMarker(false);
            // Only route 12 gets the begin and end bitmaps, so a single pair of endpoint markers
            // appears however many routes are drawn. Other routes set both bitmaps to null.
            if (routeId == 12) {
                routeOverLay.setStartPointBitmap(BitmapDescriptorFactory.fromResource(R.drawable.begin).getBitmap());
                routeOverLay.setEndPointBitmap(BitmapDescriptorFactory.fromResource(R.drawable.end).getBitmap());
            } else {
                routeOverLay.setStartPointBitmap(null);
                routeOverLay.setEndPointBitmap(null);
            }
            routeOverLay.setLightsVisible(false);
            routeOverLay.addToMap();
            // Any route other than 12 is dimmed to 0.4 transparency, so it starts visually
            // unselected. This matches the picker, where route 12 starts selected.
            if (routeId != 12) {
                routeOverLay.setTransparency(0.4f);
            }
            // put replaces any earlier entry with the same id. The handlers later find overlays by
            // ids 12, 13 and 14 here.
            aMapActivity.routeOverlays.put(routeId, routeOverLay);
        }
        if (!naviPaths.isEmpty()) {
            ActivityBinding activityBinding = aMapActivity.binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding.routeInfoView.setVisibility(View.VISIBLE);
            // Route 12 is the default selection for every path count. If the paths lack id 12,
            // checkNotNull throws NullPointerException before any picker is shown.
            AMapNaviPath aMapNaviPath = naviPaths.get(12);
            Intrinsics.checkNotNull(aMapNaviPath);
            // The default route is passed to the activity as index 0. This happens before the
            // branches below, so it also runs for path counts with no picker.
            aMapActivity.createRoute(0, aMapNaviPath);
            // Counts other than 1, 2 or 3 stop after the default route is set. The route groups
            // and the card then keep whatever visibility they had before.
            int size = naviPaths.size();
            // One route: both picker groups are hidden and the single-route
            // detail card is shown instead. The card shows duration, distance and traffic-light
            // count.
            if (size == 1) {
                // Route 12 was already checked non-null above and the map has not changed since,
                // so this branch always runs when one path exists.
                AMapNaviPath firstPath = naviPaths.get(12);
                if (firstPath != null) {
                    ActivityBinding activityBinding2 = aMapActivity.binding;
                    if (activityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding2.twoRouteGroup.setVisibility(View.GONE);
                    ActivityBinding activityBinding3 = aMapActivity.binding;
                    if (activityBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding3.threeRouteGroup.setVisibility(View.GONE);
                    ActivityBinding activityBinding4 = aMapActivity.binding;
                    if (activityBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // For a single route, createRoute(0, …) is called a second time with the same
                    // path.
                    aMapActivity.createRoute(0, firstPath);
                    RouteDetailsBinding routeDetails = activityBinding4.singleRouteDetails;
                    ((ConstraintLayout) routeDetails.container).setVisibility(View.VISIBLE);
                    Lazy applicationLazy = NaviFormatter.applicationLazy;
                    // The duration comes from getAllTime, the distance from getAllLength, and the
                    // traffic-light text from the whole path, each formatted by NaviFormatter.
                    String formatDuration = NaviFormatter.formatDuration(firstPath.getAllTime());
                    ((TextView) routeDetails.durationText).setText(formatDuration);
                    String formatDistance = NaviFormatter.formatDistance(firstPath.getAllLength());
                    ((TextView) routeDetails.distanceText).setText(formatDistance);
                    String formatTrafficLights = NaviFormatter.formatTrafficLights(firstPath);
                    ((TextView) routeDetails.trafficLightsText).setText(formatTrafficLights);
                    return;
                }
                return;
            }
            // Two routes need ids 12 and 13. If either is missing, the method returns with the
            // default route set but no picker shown.
            if (size == 2) {
                AMapNaviPath firstPath2 = naviPaths.get(12);
                if (firstPath2 != null) {
                    AMapNaviPath secondPath = naviPaths.get(13);
                    if (secondPath != null) {
                        ActivityBinding activityBinding5 = aMapActivity.binding;
                        if (activityBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The three-route group and the single card are hidden before the
                        // two-route group is shown, so only one picker layout is visible.
                        activityBinding5.threeRouteGroup.setVisibility(View.GONE);
                        ActivityBinding activityBinding6 = aMapActivity.binding;
                        if (activityBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ConstraintLayout) activityBinding6.singleRouteDetails.container).setVisibility(View.GONE);
                        ActivityBinding activityBinding7 = aMapActivity.binding;
                        if (activityBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityBinding7.twoRouteGroup.setVisibility(View.VISIBLE);
                        // Route 12 fills the first card as index 0, selected. Route 13 fills the
                        // second card as index 1, not selected. This agrees with the overlay
                        // transparency set in the loop.
                        ActivityBinding activityBinding8 = aMapActivity.binding;
                        if (activityBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RouteChangeView) activityBinding8.firstRouteView2).updateRoute(firstPath2, 0, true);
                        ActivityBinding activityBinding9 = aMapActivity.binding;
                        if (activityBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RouteChangeView) activityBinding9.secondRouteView2).updateRoute(secondPath, 1, false);
                        // A single BooleanRef, shared by both toggle handlers, records whether
                        // route 12 is selected. It starts true because route 12 has just been made
                        // the default. It must be created once per result, or the two cards would
                        // disagree about the selection.
                        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                        booleanRef.element = true;
                        ActivityBinding activityBinding10 = aMapActivity.binding;
                        if (activityBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The first card gets mode 0 with paths (12, 13). The second card gets
                        // mode 1 with paths (13, 12). Each handler therefore receives its own
                        // card's path first.
                        ViewClicks.setOnClick((RouteChangeView) activityBinding10.firstRouteView2, new RouteToggleHandler(booleanRef, aMapActivity, firstPath2, secondPath, 0));
                        ActivityBinding activityBinding11 = aMapActivity.binding;
                        if (activityBinding11 != null) {
                            // Each setOnClick replaces the listener from any earlier result on the
                            // same card. The handlers hold this result's paths and flag.
                            ViewClicks.setOnClick((RouteChangeView) activityBinding11.secondRouteView2, new RouteToggleHandler(booleanRef, aMapActivity, secondPath, firstPath2, 1));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            }
            // Four or more routes, and three routes missing id 12, 13 or 14, return without any
            // picker.
            if (size != 3) {
                return;
            }
            AMapNaviPath firstPath3 = naviPaths.get(12);
            if (firstPath3 != null) {
                AMapNaviPath secondPath2 = naviPaths.get(13);
                if (secondPath2 != null) {
                    AMapNaviPath thirdPath = naviPaths.get(14);
                    if (thirdPath != null) {
                        // The single card and the two-route group are hidden before the
                        // three-route group is shown.
                        ActivityBinding activityBinding12 = aMapActivity.binding;
                        if (activityBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ConstraintLayout) activityBinding12.singleRouteDetails.container).setVisibility(View.GONE);
                        ActivityBinding activityBinding13 = aMapActivity.binding;
                        if (activityBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityBinding13.twoRouteGroup.setVisibility(View.GONE);
                        ActivityBinding activityBinding14 = aMapActivity.binding;
                        if (activityBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityBinding14.threeRouteGroup.setVisibility(View.VISIBLE);
                        // Initial state: route 12 selected in the first card, with 13 and 14
                        // unselected in the second and third. This is consistent with the dimming
                        // done in the loop.
                        ActivityBinding activityBinding15 = aMapActivity.binding;
                        if (activityBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RouteChangeView) activityBinding15.firstRouteView3).updateRoute(firstPath3, 0, true);
                        ActivityBinding activityBinding16 = aMapActivity.binding;
                        if (activityBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RouteChangeView) activityBinding16.secondRouteView3).updateRoute(secondPath2, 1, false);
                        ActivityBinding activityBinding17 = aMapActivity.binding;
                        if (activityBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RouteChangeView) activityBinding17.thirdRouteView3).updateRoute(thirdPath, 2, false);
                        ActivityBinding activityBinding18 = aMapActivity.binding;
                        if (activityBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Each RouteSelectHandler receives the tapped card's path first, then the
                        // remaining two in card order, with mode equal to the tapped card's index.
                        ViewClicks.setOnClick((RouteChangeView) activityBinding18.firstRouteView3, new RouteSelectHandler(aMapActivity, firstPath3, secondPath2, thirdPath, 0));
                        ActivityBinding activityBinding19 = aMapActivity.binding;
                        if (activityBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Worked example: the second card gets (13, 12, 14, 1), and the third card
                        // gets (14, 12, 13, 2).
                        ViewClicks.setOnClick((RouteChangeView) activityBinding19.secondRouteView3, new RouteSelectHandler(aMapActivity, secondPath2, firstPath3, thirdPath, 1));
                        ActivityBinding activityBinding20 = aMapActivity.binding;
                        if (activityBinding20 != null) {
                            ViewClicks.setOnClick((RouteChangeView) activityBinding20.thirdRouteView3, new RouteSelectHandler(aMapActivity, thirdPath, firstPath3, secondPath2, 2));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
    }
}
