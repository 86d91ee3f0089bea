/*
 * Searches places and plans bicycle or walking routes on a HERE map view. onCreate binds the
 * layout, creates the search and routing engines, starts location updates and hands clicks, list
 * taps and text edits to helper objects built with this activity. initMyLocation stores the
 * position that suggestPlaces, calculateRoute and selectRoute read, and loads the map scene.
 * calculateRoute wipes the map and sends a routing request whose results go to a HereMapCallbacks.
 * drawRoute and changeRoute paint routes as polylines with markers, recorded in shared lists that
 * clearMapObjects uses to take them off the scene again.
 */
package cn.taltenex.mercury.map.here;

import app.adapter.BaseItemAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.EmptyStateBinding;

import app.cache.DelegatingWrapper;

import collections.CollectionUtils2;

import com.here.sdk.core.Color;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoPolyline;
import com.here.sdk.core.LanguageCode;
import com.here.sdk.core.Location;
import com.here.sdk.mapview.LineCap;
import com.here.sdk.mapview.MapImage;
import com.here.sdk.mapview.MapImageFactory;
import com.here.sdk.mapview.MapMarker;
import com.here.sdk.mapview.MapMeasureDependentRenderSize;
import com.here.sdk.mapview.MapPolyline;
import com.here.sdk.mapview.MapScene;
import com.here.sdk.mapview.MapScheme;
import com.here.sdk.mapview.MapView;
import com.here.sdk.mapview.RenderSize;
import com.here.sdk.routing.BicycleOptions;
import com.here.sdk.routing.PedestrianOptions;
import com.here.sdk.routing.Route;
import com.here.sdk.routing.RoutingEngine;
import com.here.sdk.routing.Section;
import com.here.sdk.routing.Waypoint;
import com.here.sdk.search.SearchEngine;
import com.here.sdk.search.SearchOptions;
import com.here.sdk.search.TextQuery;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import timber.log.Timber;
import common.ToastHelper;

import app.dialog4.BaseActivity;

import java.util.ArrayList;
import java.util.List;


import manager.FotaManager;

import app.map.AddressListAdapter;

import app.misc.ViewClicks;
import misc.ViewFinder;

import app.map.navigation.HereMapCallbacks;
import app.map.navigation.HereServices;
import app.map.navigation.LocationUpdateListener;
import app.map.navigation.MapPanelClickAction;

import kotlin.jvm.internal.Intrinsics;

import viewbinding.ActivityBinding;

import app.reminder.FieldTextWatcher;
import cn.taltenex.mercury.R;

public final class HereMapActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Adapter for the search result list; its data is the items list, and its item clicks go to a
     * HereMapCallbacks.
     */
    public AddressListAdapter addressListAdapter;
    /**
     * Set only by selectRoute and null until that first runs.
     */
    public HereRoute selectedRoute;
    public SearchEngine searchEngine;
    /**
     * Receives the results of searchEngine.suggest; while it is null, suggestPlaces sends no
     * request.
     */
    public HereMapCallbacks suggestCallback;
    /**
     * Created in onCreate; calculateRoute throws on its null check if called before that.
     */
    public RoutingEngine routingEngine;
    /**
     * Index into routes of the highlighted route. changeRoute moves it, and clearMapObjects resets
     * it to 0.
     */
    public int selectedIndex;
    /**
     * Copied from myLocation by calculateRoute. selectRoute also copies it, but only when it is
     * still null.
     */
    public GeoCoordinates startCoordinates;
    /**
     * Destination of the route; calculateRoute and selectRoute both throw on their null checks if
     * it is unset.
     */
    public GeoCoordinates endCoordinates;
    public ActivityBinding binding;
    /**
     * Null until onCreate; every method that uses it throws UninitializedPropertyAccessException,
     * naming mMapView, while it is null.
     */
    public MapView mapView;
    /**
     * Null until initMyLocation runs; suggestPlaces then only toasts, and calculateRoute throws.
     */
    public Location myLocation;
    public final ArrayList items = new ArrayList<>();
    /**
     * The three address strings start empty and are copied into each HereRoute that selectRoute
     * builds.
     */
    public String startAddress = "";
    public String endAddress = "";
    public String viaAddress = "";
    /**
     * Set to true in the constructor. It picks BicycleOptions in calculateRoute and type 2 in
     * selectRoute, otherwise pedestrian options and type 3.
     */
    public boolean bicycleMode;
    /** Set while the left route-mode option of the place card is chosen (MapPanelClickAction 1 and 2). */
    public boolean selectedRouteOpen;
    /**
     * Every marker that addMarker places, kept so clearMapObjects can take each one off the scene.
     */
    public final ArrayList markers;
    /**
     * Every polyline that drawRoute adds, in the order it was drawn; changeRoute removes scene
     * polylines by index from this list.
     */
    public final ArrayList polylines;
    /**
     * Candidate routes that changeRoute and drawRoute read by index; clearMapObjects empties it.
     */
    public ArrayList<Route> routes;
    /**
     * The same instance is passed to startHereLocation in onCreate and to stopHereLocation in
     * onDestroy, so the listener that is stopped is the one that was started.
     */
    public final LocationUpdateListener sdkInitCallback;
    public final DelegatingWrapper sdkErrorCallback;

    public HereMapActivity() {
        new ArrayList<>();
        bicycleMode = true;
        markers = new ArrayList<>();
        polylines = new ArrayList<>();
        routes = new ArrayList<>();
        sdkInitCallback = new LocationUpdateListener(this, 1);
        sdkErrorCallback = new DelegatingWrapper(this, 29);
    }

    /**
     * Static and given the activity explicitly. With no known location it logs and shows a toast.
     * Otherwise it asks for at most 10 US-English suggestions around the current coordinates, but
     * only when both suggestCallback and searchEngine exist; else it does nothing.
     */
    public static final void suggestPlaces(HereMapActivity activity, String query) {
        Location myLocation = activity.myLocation;
        if (myLocation == null) {
            Timber.d("HereMapActivity-nemo", "地图初始化失败");
            ToastHelper.show(0, StringUtils.getString(R.string.map_location_unavailable, null));
        } else {
            GeoCoordinates atLocation = myLocation.coordinates;

            SearchOptions searchOptions = new SearchOptions();

            searchOptions.languageCode = LanguageCode.EN_US;
            searchOptions.maxItems = 10;

            Intrinsics.checkNotNull(atLocation);
            TextQuery.Area queryArea = new TextQuery.Area(atLocation);

            if (activity.suggestCallback != null) {
                SearchEngine searchEngine = activity.searchEngine;
                if (searchEngine != null) {
                    // A null query throws here instead of reaching the engine.
                    Intrinsics.checkNotNull(query);
                    TextQuery textQuery = new TextQuery(query, queryArea);
                    HereMapCallbacks suggestCallback = activity.suggestCallback;
                    Intrinsics.checkNotNull(suggestCallback);
                    searchEngine.suggest(textQuery, searchOptions, suggestCallback);
                }
            }
        }
    }

    /**
     * Moves the highlight from selectedIndex to position. The scene polylines at both indexes are
     * removed, the old route is redrawn faded and the new one opaque with markers, and then
     * selectedIndex becomes position. Example: selectedIndex 0, position 2, three routes:
     * polylines 0 and 2 leave the scene, route 0 is drawn at alpha 0.4, route 2 at alpha 1, and
     * selectedIndex is 2.
     */
    public static final void changeRoute(HereMapActivity activity, int position) {
        Timber.d("changeRoute  routeList: " + activity.routes.size());

        ArrayList polylines = activity.polylines;
        // The size checks only guard the polyline removals. The routes lookups below only check
        // that the list is not empty, so position must be a valid route index.
        if (polylines.size() > activity.selectedIndex) {
            MapView mapView = activity.mapView;
            if (mapView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMapView");
                throw null;
            }
            mapView.getMapScene().removeMapPolyline((MapPolyline) polylines.get(activity.selectedIndex));
        }
        if (polylines.size() > position) {
            MapView mapView = activity.mapView;
            if (mapView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMapView");
                throw null;
            }
            mapView.getMapScene().removeMapPolyline((MapPolyline) polylines.get(position));
        }

        if (activity.routes.size() > 0) {
            Object route1 = activity.routes.get(activity.selectedIndex);
            Intrinsics.checkNotNullExpressionValue(route1, "get(...)");
            activity.drawRoute((Route) route1, false);

            Object route2 = activity.routes.get(position);
            Intrinsics.checkNotNullExpressionValue(route2, "get(...)");
            activity.drawRoute((Route) route2, true);
            activity.selectedIndex = position;
        }
    }

    /**
     * Turns the drawable resource into a map image, places it at the given coordinates and records
     * the marker for clearMapObjects.
     */
    public final void addMarker(GeoCoordinates geoCoordinates, int drawableResId) {
        MapImage mapImage = MapImageFactory.fromResource(getResources(), drawableResId);
        MapMarker mapMarker = new MapMarker(geoCoordinates, mapImage);

        MapView mapView = this.mapView;
        if (mapView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMapView");
            throw null;
        }
        mapView.getMapScene().addMapMarker(mapMarker);

        ArrayList markers = this.markers;
        Intrinsics.checkNotNull(markers);
        markers.add(mapMarker);
    }

    /**
     * Starts a fresh route request from the current location to endCoordinates. It clears the map,
     * builds a two-waypoint list, and asks the routing engine for bicycle or pedestrian routes
     * with alternatives set to 2. The result is delivered to a new HereMapCallbacks bound to this
     * activity.
     */
    public final void calculateRoute() {
        Location myLocation = this.myLocation;
        GeoCoordinates geoCoordinates;
        if (myLocation != null) {
            geoCoordinates = myLocation.coordinates;
        } else {
            geoCoordinates = null;
        }
        // Overwritten even when there is no location, so startCoordinates becomes null in that
        // case.
        startCoordinates = geoCoordinates;

        boolean bicycle = bicycleMode;

        Waypoint[] waypoints = new Waypoint[2];
        GeoCoordinates destination = endCoordinates;
        // Clearing runs before the null checks below, so a call without a location or a
        // destination still empties the map before it throws.
        clearMapObjects();
        Intrinsics.checkNotNull(geoCoordinates);
        waypoints[0] = new Waypoint(geoCoordinates);
        Intrinsics.checkNotNull(destination);
        waypoints[1] = new Waypoint(destination);

        List waypointList = CollectionUtils2.asList(waypoints);
        HereMapCallbacks routeCallback = new HereMapCallbacks(this);
        if (bicycle) {
            BicycleOptions bicycleOptions = new BicycleOptions();
            bicycleOptions.routeOptions.alternatives = 2;

            RoutingEngine routingEngine = this.routingEngine;
            Intrinsics.checkNotNull(routingEngine);
            routingEngine.calculateRoute(waypointList, bicycleOptions, routeCallback);
        } else {
            PedestrianOptions pedestrianOptions = new PedestrianOptions();
            pedestrianOptions.routeOptions.alternatives = 2;

            RoutingEngine routingEngine = this.routingEngine;
            Intrinsics.checkNotNull(routingEngine);
            routingEngine.calculateRoute(waypointList, pedestrianOptions, routeCallback);
        }
    }

    /**
     * Takes every recorded marker and polyline off the scene and empties both lists and routes. It
     * also resets selectedIndex to 0, so the next set of routes starts with the first one
     * highlighted.
     */
    public final void clearMapObjects() {
        ArrayList markers = this.markers;
        Intrinsics.checkNotNull(markers);
        for (MapMarker mapMarker : (ArrayList<MapMarker>) markers) {
            MapView mapView = this.mapView;
            if (mapView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMapView");
                throw null;
            }
            MapScene mapScene = mapView.getMapScene();
            Intrinsics.checkNotNull(mapMarker);
            mapScene.removeMapMarker(mapMarker);
        }
        markers.clear();

        ArrayList polylines = this.polylines;
        for (MapPolyline mapPolyline : (ArrayList<MapPolyline>) polylines) {
            MapView mapView = this.mapView;
            if (mapView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMapView");
                throw null;
            }
            mapView.getMapScene().removeMapPolyline(mapPolyline);
        }
        polylines.clear();

        selectedIndex = 0;
        routes.clear();
    }

    /**
     * Stores the location, then loads the NORMAL_DAY scheme with a HereMapCallbacks as the load
     * listener. mapView must already be set, so this only works after onCreate.
     */
    public final void initMyLocation(Location location) {
        Timber.d("init myLocation  " + location.coordinates.latitude + " -- " + location.coordinates.longitude);
        this.myLocation = location;
        MapView mapView = this.mapView;
        if (mapView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMapView");
            throw null;
        }
        mapView.getMapScene().loadScene(MapScheme.NORMAL_DAY, new HereMapCallbacks(this));
        Timber.d("latitude:" + location.coordinates.latitude + " longitude:" + location.coordinates.longitude);
    }

    /**
     * Builds the HereRoute for the chosen index and logs it as JSON. start and current are both
     * made from the same startCoordinates point, falling back to myLocation if it is unset, and
     * end comes from endCoordinates. If either coordinate is still null, this throws.
     */
    public final void selectRoute(int index) {
        if (startCoordinates == null) {
            Location myLocation = this.myLocation;
            startCoordinates = myLocation != null ? myLocation.coordinates : null;
        }

        int type = bicycleMode ? 2 : 3;  // mode 2: 自行车模式

        GeoCoordinates coordinates = startCoordinates;
        Intrinsics.checkNotNull(coordinates);
        double latitude = coordinates.latitude;
        coordinates = startCoordinates;
        Intrinsics.checkNotNull(coordinates);
        double longitude = coordinates.longitude;
        HereLatLng start = new HereLatLng(latitude, longitude);

        coordinates = startCoordinates;
        Intrinsics.checkNotNull(coordinates);
        latitude = coordinates.latitude;
        coordinates = startCoordinates;
        Intrinsics.checkNotNull(coordinates);
        longitude = coordinates.longitude;
        HereLatLng current = new HereLatLng(latitude, longitude);

        coordinates = endCoordinates;
        Intrinsics.checkNotNull(coordinates);
        latitude = coordinates.latitude;
        coordinates = endCoordinates;
        Intrinsics.checkNotNull(coordinates);
        longitude = coordinates.longitude;
        HereLatLng end = new HereLatLng(latitude, longitude);

        selectedRoute = new HereRoute(start, current, end, index, type, startAddress, endAddress, viaAddress);

        String selectInfo = GsonUtils.toJson(selectedRoute);
        Timber.d("nemo-onPathSelected  mSelectedRoute=" + selectInfo);
    }

    /**
     * Switches the highlight to the right tab.
     */
    public final void resetSearchView() {
        // binding is only assigned in onCreate, so calling this earlier throws.
        ActivityBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EmptyStateBinding searchView = binding.searchTabs;
        ((ImageView) searchView.leftIndicator).setVisibility(View.GONE);
        ((LinearLayout) searchView.leftTab).setBackground(null);
        ((TextView) searchView.leftLabel).setTextColor(this.getColor(R.color.left_label));
        searchView.rightIndicator.setVisibility(View.VISIBLE);
        searchView.rightLabel.setTextColor(this.getColor(R.color.right_label));
        ((LinearLayout) searchView.rightTab).setBackground(this.getDrawable(R.drawable.right_tab));
    }

    /**
     * Adds the route geometry as a 20-pixel polyline with butt caps, the same colour in both
     * states, opaque when selected and at 0.4 alpha otherwise, and records it in polylines. For
     * the selected route it also adds a start marker at the first section's map-matched departure
     * and an end marker at the last section's map-matched arrival.
     */
    public final void drawRoute(Route route, boolean isSelected) {
        try {
            GeoPolyline geoPolyline = route.getGeometry();
            Intrinsics.checkNotNullExpressionValue(geoPolyline, "getGeometry(...)");

            RenderSize.Unit pixels;
            double widthInPixels;
            LineCap lineCap;
            // This representation is only built so that pixels, widthInPixels and lineCap get
            // assigned; both branches below reuse those three values.
            new MapPolyline.SolidRepresentation(new MapMeasureDependentRenderSize(pixels = RenderSize.Unit.PIXELS,
                    widthInPixels = 20.0F), Color.valueOf(0.0F, 0.56F, 0.54F, 1.0F), lineCap = LineCap.BUTT);

            MapPolyline mapPolyline;
            if (isSelected) {
                mapPolyline = new MapPolyline(geoPolyline,
                        new MapPolyline.SolidRepresentation(new MapMeasureDependentRenderSize(pixels, widthInPixels),
                        Color.valueOf(0.0F, 0.56F, 0.54F, 1.0F), lineCap));
            } else {
                mapPolyline = new MapPolyline(geoPolyline,
                        new MapPolyline.SolidRepresentation(new MapMeasureDependentRenderSize(pixels, widthInPixels),
                        Color.valueOf(0.0F, 0.56F, 0.54F, 0.4F), lineCap));
            }

            MapView mapView = this.mapView;
            if (mapView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMapView");
                throw null;
            }
            mapView.getMapScene().addMapPolyline(mapPolyline);
            polylines.add(mapPolyline);

            if (isSelected) {
                // get(0) needs at least one section; an empty section list throws
                // IndexOutOfBoundsException here, after the polyline has already been added.
                GeoCoordinates startCoordinates = route.getSections().get(0)
                        .getDeparturePlace()
                        .mapMatchedCoordinates;
                Intrinsics.checkNotNullExpressionValue(startCoordinates, "mapMatchedCoordinates");

                GeoCoordinates endCoordinates = route.getSections()
                        .get(route.getSections().size() - 1)
                        .getArrivalPlace()
                        .mapMatchedCoordinates;
                Intrinsics.checkNotNullExpressionValue(endCoordinates, "mapMatchedCoordinates");

                addMarker(startCoordinates, R.drawable.here_map_activity_image_2);
                addMarker(endCoordinates, R.drawable.here_map_activity_image);
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; sneakyThrow throws the original
            // Throwable itself.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Once every required view is found, it builds ActivityBinding and sets the content view. It
     * then sets mapView, initialises the SDK, creates both engines and the suggest callback, and
     * starts location updates. Last it connects the card, close, icon and text buttons, the result
     * list and the search field's text watcher.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            View view = getLayoutInflater().inflate(R.layout.here_map_activity, null, false);
            // Bind the layout's views; the id of the first missing one is reported
            int id = R.id.a_map_activity_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.a_map_activity_view, view);
            if (recyclerView != null) {
                id = R.id.search_card;
                CardView firstCard = (CardView) ViewFinder.findChildViewById(R.id.search_card, view);
                if (firstCard != null) {
                    id = R.id.tip_card;
                    CardView secondCard = (CardView) ViewFinder.findChildViewById(R.id.tip_card, view);
                    if (secondCard != null) {
                        id = R.id.panel_layout;
                        ConstraintLayout panelLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.panel_layout, view);
                        if (panelLayout != null) {
                            id = R.id.a_map_activity_icon_view;
                            ImageView iconView = (ImageView) ViewFinder.findChildViewById(R.id.a_map_activity_icon_view, view);
                            if (iconView != null) {
                                id = R.id.a_map_activity_view_2;
                                // This view is only checked for presence and is not passed to
                                // ActivityBinding.
                                if ((ImageView) ViewFinder.findChildViewById(R.id.a_map_activity_view_2, view) != null) {
                                    id = R.id.included_binding;
                                    View includeView = ViewFinder.findChildViewById(R.id.included_binding, view);
                                    if (includeView != null) {
                                        FotaManager headerBinding = FotaManager.bind(includeView);
                                        id = R.id.first_linear_layout;
                                        LinearLayout firstRow = (LinearLayout) ViewFinder.findChildViewById(R.id.first_linear_layout, view);
                                        if (firstRow != null) {
                                            id = R.id.second_linear_layout;
                                            LinearLayout secondRow = (LinearLayout) ViewFinder.findChildViewById(R.id.second_linear_layout, view);
                                            if (secondRow != null) {
                                                id = R.id.third_linear_layout;
                                                LinearLayout thirdRow = (LinearLayout) ViewFinder.findChildViewById(R.id.third_linear_layout, view);
                                                if (thirdRow != null) {
                                                    id = R.id.here_map_view;
                                                    MapView hereMapView = (MapView) ViewFinder.findChildViewById(R.id.here_map_view, view);
                                                    if (hereMapView != null) {
                                                        id = R.id.first_route_view;
                                                        HereRouteChangeView routeView1 = (HereRouteChangeView) ViewFinder.findChildViewById(R.id.first_route_view,
                                                                view);
                                                        if (routeView1 != null) {
                                                            id = R.id.second_route_view;
                                                            HereRouteChangeView routeView2 = (HereRouteChangeView) ViewFinder.findChildViewById(R.id.second_route_view,
                                                                    view);
                                                            if (routeView2 != null) {
                                                                id = R.id.third_route_view;
                                                                HereRouteChangeView routeView3 = (HereRouteChangeView) ViewFinder.findChildViewById(R.id.third_route_view,
                                                                        view);
                                                                if (routeView3 != null) {
                                                                    id = R.id.fourth_route_view;
                                                                    HereRouteChangeView routeView4 = (HereRouteChangeView) ViewFinder.findChildViewById(R.id.fourth_route_view,
                                                                            view);
                                                                    if (routeView4 != null) {
                                                                        id = R.id.fifth_route_view;
                                                                        HereRouteChangeView routeView5 = (HereRouteChangeView) ViewFinder.findChildViewById(R.id.fifth_route_view,
                                                                                view);
                                                                        if (routeView5 != null) {
                                                                            id = R.id.search_input;
                                                                            EditText searchInput = (EditText) ViewFinder.findChildViewById(R.id.search_input,
                                                                                    view);
                                                                            if (searchInput != null) {
                                                                                id = R.id.tab_views;
                                                                                View panelView = ViewFinder.findChildViewById(R.id.tab_views, view);
                                                                                if (panelView != null) {
                                                                                    EmptyStateBinding searchPanel = EmptyStateBinding.bind(panelView);
                                                                                    id = R.id.a_map_activity_title_view;
                                                                                    TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.a_map_activity_title_view,
                                                                                            view);
                                                                                    if (titleView != null) {
                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                        this.binding = new ActivityBinding(rootLayout, recyclerView, firstCard,
                                                                                                secondCard, panelLayout, iconView, headerBinding, firstRow,
                                                                                                secondRow, thirdRow, hereMapView, routeView1, routeView2,
                                                                                                routeView3, routeView4, routeView5, searchInput, searchPanel, titleView,
                                                                                                1);
                                                                                        setContentView(rootLayout);
                                                                                        (mapView = (MapView) binding.mapView).onCreate(savedInstanceState);
                                                                                        // initSdk runs before the search and routing engines
                                                                                        // are created and before location updates start.
                                                                                        HereServices.initSdk();
                                                                                        searchEngine = new SearchEngine();
                                                                                        routingEngine = new RoutingEngine();
                                                                                        new GeoCoordinates(29.88, 121.63);
                                                                                        suggestCallback = new HereMapCallbacks(this);
                                                                                        // Positions go to sdkInitCallback and errors to
                                                                                        // sdkErrorCallback; onDestroy stops updates with the
                                                                                        // same sdkInitCallback.
                                                                                        HereServices.startHereLocation(false, sdkInitCallback, sdkErrorCallback);
                                                                                        ViewClicks.setOnClick(binding.cardButton, new MapPanelClickAction(this, 3));
                                                                                        ArrayList list = items;
                                                                                        Intrinsics.checkNotNullParameter(list, "data");
                                                                                        AddressListAdapter listAdapter = addressListAdapter = new AddressListAdapter(list, R.layout.address_list_adapter, 1);
                                                                                        RecyclerView resultList = binding.recyclerView;
                                                                                        resultList.setAdapter(listAdapter);
                                                                                        // Orientation 1 is LinearLayoutManager.VERTICAL, and
                                                                                        // the list is not reversed.
                                                                                        resultList.setLayoutManager(new LinearLayoutManager(resultList.getContext(), 1,
                                                                                                false));
                                                                                        BaseItemAdapter itemAdapter = addressListAdapter;
                                                                                        if (itemAdapter != null) {
                                                                                            itemAdapter.onItemClickListener = new HereMapCallbacks(this);
                                                                                        }
                                                                                        ViewClicks.setOnClick((ImageView) binding.searchTabs.closeButton, new MapPanelClickAction(this, 4));
                                                                                        ViewClicks.setOnClick(binding.iconButton, new MapPanelClickAction(this, 5));
                                                                                        ViewClicks.setOnClick(binding.textButton, new MapPanelClickAction(this, 6));
                                                                                        // Every edit of the search field is passed to a
                                                                                        // FieldTextWatcher bound to this activity.
                                                                                        binding.searchInput.addTextChangedListener(new FieldTextWatcher(this, 8));
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; id still holds the resource id of the view
            // that was not found.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResume() {
        // Forwards the lifecycle event to the map view before the superclass call; throws if
        // onCreate never set mapView.
        Timber.d("onResume");

        MapView mapView = this.mapView;
        if (mapView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMapView");
            throw null;
        }

        mapView.onResume();
        super.onResume();
    }

    @Override
    public final void onPause() {
        // Same order as onResume: the map view is paused first, then the superclass.
        Timber.d("onPause");

        MapView mapView = this.mapView;
        if (mapView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMapView");
            throw null;
        }

        mapView.onPause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Location updates stop before the map view is destroyed.
        HereServices.stopHereLocation(false, sdkInitCallback);

        MapView mapView = this.mapView;
        if (mapView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMapView");
            throw null;
        }

        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");

        MapView mapView = this.mapView;
        if (mapView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMapView");
            throw null;
        }

        // Writes the map view's state into outState; onCreate passes the restored bundle back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    // Rethrows checked exceptions from the HERE SDK without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the Throwable passes through
        // unchanged. The RuntimeException return type never completes normally and only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
