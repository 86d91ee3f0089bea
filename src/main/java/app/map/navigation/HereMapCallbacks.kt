/*
 * Connects HERE SDK results to HereMapActivity. Search suggestions rebuild the activity's address
 * list, and picking an address sets the trip fields and calls calculateRoute. A loaded map scene
 * gets a pedestrian location indicator and a camera centred on the user. Calculated routes are
 * drawn and bound to one of three panel layouts, chosen by how many routes arrive. All state is
 * shared through fields on the activity (items, routes, addresses, binding), which these callbacks
 * read and overwrite.
 */
package app.map.navigation

import app.adapter.BaseItemAdapter
import app.misc.ViewClicks
import cn.taltenex.mercury.map.here.HereAddressBean
import cn.taltenex.mercury.map.here.HereMapActivity
import com.here.sdk.mapview.LocationIndicator
import com.here.sdk.mapview.MapError
import com.here.sdk.mapview.MapMeasure
import com.here.sdk.mapview.MapScene
import com.here.sdk.routing.CalculateRouteCallback
import com.here.sdk.routing.Route
import com.here.sdk.routing.RoutingError
import com.here.sdk.search.SearchError
import com.here.sdk.search.SuggestCallback
import com.here.sdk.search.Suggestion
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import kotlin.jvm.internal.Ref
import listener.AdapterItemClickListener
import timber.log.Timber

/** A single class that implements all of HereMapActivity's per-object callbacks. */
class HereMapCallbacks(@JvmField val activity: HereMapActivity) :
    SuggestCallback,
    AdapterItemClickListener,
    MapScene.LoadSceneCallback,
    CalculateRouteCallback {

    // ---- SuggestCallback ----
    override fun onSuggestCompleted(searchError: SearchError?, list: List<Suggestion>?) {
        // On error the current items are left untouched, and only an error named exactly
        // AUTHENTICATION_FAILED asks for consent; any other search error is just logged.
        if (searchError != null) {
            Timber.i("mimi-Autosuggest Error: " + searchError.name)
            if (searchError.name == "AUTHENTICATION_FAILED") {
                HereServices.requestConsent()
            }
        } else {
            // Asserts the list is non-null whenever there is no error; a null list here throws
            // NullPointerException.
            list!!
            val addressItems = activity.items
            // Items are rebuilt from scratch on each callback, so suggestions from an earlier
            // query never mix with the new batch.
            addressItems.clear()

            Timber.i("Autosuggest results: " + list.size)
            val myLocation = activity.myLocation
            // Without a known location, currentCoordinates is null and every distance below falls
            // back to 0f.
            val currentCoordinates = myLocation?.coordinates

            for (item in list) {
                // Suggestions whose place is null are skipped, so items can end up shorter than
                // list.
                val place = item.place ?: continue
                val address = place.address.addressText
                // driverPremise is force-unwrapped only when currentCoordinates is non-null,
                // because the safe call skips evaluating its argument; a place without coordinates
                // therefore throws only when the user's location is known.
                val driverPremise = place.geoCoordinates
                // Calculate straight line distance in meters - Suggestion
                val distance =
                    currentCoordinates?.distanceTo(driverPremise!!)?.toFloat() ?: 0f // straight line distance in meters

                // The whole place is stored in the bean so onAddressClicked can later read its
                // geoCoordinates without another lookup.
                addressItems.add(
                        HereAddressBean(item.title, address, distance, place.id, place))
            }

            // if addressItems is empty, hide the address list
            val b = activity.binding
            // An empty result, such as one where every suggestion lacked a place, hides the list
            // instead of showing an empty panel.
            if (addressItems.isEmpty()) {
                ViewClicks.hide(b.addressList)
            } else {
                Timber.i("addressRecyclerView  visible")
                ViewClicks.show(b.addressList)
            }
            // If the adapter has not been created yet, only the backing list changes and nothing
            // is redrawn.
            if (activity.addressListAdapter != null) {
                activity.addressListAdapter!!.notifyDataSetChanged()
            }
        }
    }

    // ---- AdapterItemClickListener ----
    override fun onAddressClicked(adapter: BaseItemAdapter, view: View, position: Int) {
        // The cast assumes the adapter holds only HereAddressBean items; position indexes the
        // adapter's own items rather than activity.items.
        val addressBean = adapter.items[position] as HereAddressBean
        activity.startAddress = addressBean.name
        activity.endAddress = addressBean.addressDetail
        activity.viaAddress = addressBean.poiId
        // endCoordinates comes from the stored place and may be null if the place had no
        // coordinates.
        activity.endCoordinates = addressBean.placeResult.geoCoordinates
        // hide keyboard
        KeyboardUtils.hideSoftInput(activity)
        val b = activity.binding
        b.addressList.visibility = View.GONE
        // Every address pick switches bicycleMode on, whatever the previous mode was.
        activity.bicycleMode = true

        // show empty position's detail card
        val emptyRouteBean = b.emptyState
        emptyRouteBean.card.visibility = View.VISIBLE
        emptyRouteBean.nameText.text = addressBean.name
        b.searchHint.visibility = View.GONE
        activity.resetSearchView()
        // set onClick listener on start, via, endOption
        ViewClicks.setOnClick(b.startOption, MapPanelClickAction(activity, 0))
        ViewClicks.setOnClick(b.emptyState.viaOption, MapPanelClickAction(activity, 1))
        ViewClicks.setOnClick(b.emptyState.endOption, MapPanelClickAction(activity, 2))
        // Called last, after the destination fields, visibility and click handlers are all in
        // place.
        activity.calculateRoute()
    }

    // ---- LoadSceneCallback ----
    override fun onLoadScene(mapError: MapError?) {
        if (mapError == null) {
            // A successful scene load assumes myLocation is already set; if it is null, this
            // throws.
            val myLocation = activity.myLocation!!
            val locationIndicator = LocationIndicator()
            locationIndicator.setLocationIndicatorStyle(LocationIndicator.IndicatorStyle.PEDESTRIAN)
            locationIndicator.updateLocation(myLocation)
            locationIndicator.enable(activity.mapView)

            // The camera looks at the user's coordinates from a distance of 1000 metres, given as
            // a DISTANCE-kind MapMeasure.
            val distanceToEarthInMeters = 1000.0
            val mapMeasureZoom = MapMeasure(MapMeasure.Kind.DISTANCE, distanceToEarthInMeters)
            activity.mapView.camera.lookAt(myLocation.coordinates, mapMeasureZoom)
        } else {
            // On failure no indicator is added and the camera is not moved.
            Timber.i("Loading map failed: mapError: " + mapError.name)
        }
    }

    // ---- CalculateRouteCallback ----
    override fun onRouteCalculated(routingError: RoutingError?, list: List<Route>?) {
        if (routingError == null) {
            // The result must be non-null and an ArrayList; otherwise the !! or the cast throws
            // before anything is drawn.
            activity.routes = (list as ArrayList<Route>?)!!
            Timber.i("routes size=" + activity.routes.size)

            // draw other routes first, then the first route
            for (i in activity.routes.indices) {
                // Index 0 is skipped here and drawn separately, marked true, once the list is
                // known to be non-empty.
                if (i == 0) continue
                val route = activity.routes[i]
                activity.drawRoute(route, false)
            }
            // when routes is empty, return
            if (activity.routes.isEmpty()) {
                return
            }
            val firstRoute = activity.routes[0]
            activity.drawRoute(firstRoute, true)
            val b = activity.binding
            b.routePanel.visibility = View.VISIBLE
            // Route 0 is selected here, and again inside the one-route case below.
            activity.selectRoute(0)

            // bind the route info to start, via, endOption
            when (activity.routes.size) {
                1 -> {
                    // The size was already checked to be 1, so this null guard never returns in
                    // practice.
                    val route0 = activity.routes.getOrNull(0)
                    if (route0 == null) {
                        return
                    }
                    b.singleRouteGroup.visibility = View.GONE
                    b.altRoutesGroup.visibility = View.GONE

                    // set selected route
                    activity.selectRoute(0)
                    // bind routeInfo to summary
                    val summaryBinding = b.summary
                    summaryBinding.root.visibility = View.VISIBLE
                    // duration.seconds yields whole seconds, so any fractional part is dropped
                    // before formatting.
                    HereServices.formatDuration(route0.duration.seconds).also {
                        summaryBinding.durationText.text = it
                    }
                    HereServices.formatDistance(route0.lengthInMeters).also {
                        summaryBinding.distanceText.text = it
                    }
                    HereServices.formatRailwayCrossings(route0).also {
                        summaryBinding.detailText.text = it
                    }
                    return
                }
                2 -> {
                    val route0 = activity.routes.getOrNull(0)
                    if (route0 == null) {
                        return
                    }
                    val route1 = activity.routes.getOrNull(1)
                    if (route1 == null) {
                        return
                    }
                    b.altRoutesGroup.visibility = View.GONE
                    b.summary.root.visibility = View.GONE
                    b.singleRouteGroup.visibility = View.VISIBLE

                    // The boolean passed with each route marks view 0 as the initially selected
                    // one.
                    b.twoRouteView1.bindRoute(route0, 0, true)
                    b.twoRouteView2.bindRoute(route1, 1, false)

                    // shared selection flag for both route views' click listeners
                    val selectedPosition = Ref.BooleanRef()
                    selectedPosition.element = true

                    ViewClicks.setOnClick(
                            b.twoRouteView1,
                            RouteToggleClickAction(
                                    selectedPosition,
                                    activity,
                                    route0,
                                    route1,
                                    0
                            )
                    )
                    ViewClicks.setOnClick(
                            b.twoRouteView2,
                            RouteToggleClickAction(
                                    selectedPosition,
                                    activity,
                                    route0,
                                    route1,
                                    1
                            )
                    )
                    return
                }
                3 -> {
                    val route0 = activity.routes.getOrNull(0)
                    if (route0 == null) {
                        return
                    }
                    val route1 = activity.routes.getOrNull(1)
                    if (route1 == null) {
                        return
                    }
                    val route2 = activity.routes.getOrNull(2)
                    if (route2 == null) {
                        return
                    }
                    b.summary.root.visibility = View.GONE
                    b.singleRouteGroup.visibility = View.GONE
                    b.altRoutesGroup.visibility = View.VISIBLE

                    b.threeRouteView1.bindRoute(route0, 0, true)
                    b.threeRouteView2.bindRoute(route1, 1, false)
                    b.threeRouteView3.bindRoute(route2, 2, false)

                    // Unlike the two-route case, each view gets its own RouteSelectClickAction
                    // with no shared flag; only the index tells them apart.
                    ViewClicks.setOnClick(
                            b.threeRouteView1,
                            RouteSelectClickAction(activity, route0, route1, route2, 0)
                    )
                    ViewClicks.setOnClick(
                            b.threeRouteView2,
                            RouteSelectClickAction(activity, route0, route1, route2, 1)
                    )
                    ViewClicks.setOnClick(
                            b.threeRouteView3,
                            RouteSelectClickAction(activity, route0, route1, route2, 2)
                    )
                    return
                }
                else -> {
                    // More than three routes draws them but binds no per-route views.
                    return
                }
            }
        } else {
            // Any routing error, not just an authentication failure, triggers a consent request.
            Timber.e(routingError.name)
            HereServices.requestConsent()
        }
    }
}
