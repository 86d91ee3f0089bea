/*
 * Hosts a map screen that finds the user once, suggests addresses as they type and plans ride
 * routes between two points of interest. onCreate binds the views, sets up the map, wires the
 * clicks and starts a single high-accuracy location fix through the view model. A keyword goes to
 * searchTips, whose async answer returns in onGetInputtips and refills the tips list shared with
 * the address adapter. calculateRoute clears the drawn overlays before asking AMapNavi for routes,
 * and naviListener takes the results. onDestroy releases the location client, navigation and map
 * view in reverse.
 */
package cn.taltenex.mercury.map.ali

import androidx.activity.viewModels
import app.feedback.MultiCallbackHandler
import app.camera.LayoutBinding
import app.databinding.ActivityBinding
import app.dialog4.BaseActivity
import timber.log.Timber
import app.map.AddressListAdapter
import app.map.MapActionHandler
import app.map.OneShotLocationProvider
import app.map.RouteCalculationListener
import app.misc.ViewClicks
import app.misc.ViewFinder
import observers.ObserverWrapper
import app.reminder.FieldTextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import app.util.LogPrinter
import app.util.ToastHelper
import app.widget.EmptyStateBinding
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.os.Bundle
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.enums.TravelStrategy
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.NaviPoi
import com.amap.api.navi.view.RouteOverLay
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import cn.taltenex.mercury.R
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils

class AMapActivity : BaseActivity(), Inputtips.InputtipsListener {

    val viewModel: OneShotLocationProvider by viewModels()

    lateinit var aMap: AMap
    var tipAdapter: AddressListAdapter? = null
    var currentLocation: AMapLocation? = null

    lateinit var aMapNavi: AMapNavi
    lateinit var startPoi: NaviPoi
    var endPoi: NaviPoi? = null
    @JvmField var route: MyRoute? = null

    lateinit var binding: ActivityBinding

    lateinit var mMapView: MapView
    var city:String=""
    /**
     * The same list instance is handed to the adapter, so mutating it here and calling
     * notifyDataSetChanged is how the rows change.
     */
    val tips = ArrayList<TipAddressBean>()
    /**
     * Overlays are keyed by int, so clearRouteOverlays walks them by position rather than by key.
     */
    @JvmField val routeOverlays = SparseArray<RouteOverLay>()
    @JvmField var startName: String = ""
    var endName: String = ""
    var strategyName: String = ""
    var isFirstLocation = true

    /**
     * Held as one instance so that the listener removed in onDestroy is the one added in onCreate.
     */
    val naviListener = RouteCalculationListener(this)

    override fun getAnalyticsPageName() = "glasses_map_page"

    /**
     * Both startPoi and endPoi must be set first; an unset startPoi throws when it is read. Old
     * overlays are removed before the request, so routes from an earlier request never stay on the
     * map beside new ones.
     */
    fun calculateRoute() {
        clearRouteOverlays()
        aMapNavi.calculateRideRoute(startPoi, endPoi, TravelStrategy.MULTIPLE)
    }

    /**
     * Returns the screen to the collapsed state: the tip card comes back, the search card and the
     * suggestion list go away, and the keyboard is dismissed.
     */
    fun showSearchPanel() {
        ViewClicks.show(binding.cardTip)
        ViewClicks.hide(binding.cardSearch)
        ViewClicks.hide(binding.addressRecyclerView)
        KeyboardUtils.hideSoftInput(binding.searchEdit)
    }

    /**
     * Each overlay is taken off the map before the array is emptied; clearing alone would drop the
     * references but leave the drawings visible.
     */
    fun clearRouteOverlays() {
        val size = routeOverlays.size()
        for (index in 0 until size) {
            routeOverlays.valueAt(index).removeFromMap()
        }
        routeOverlays.clear()
    }

    /**
     * The name fields are copied when this runs, so startName, endName and strategyName must
     * already hold the values for this route. The index is stored with the route.
     */
    fun createRoute(index: Int, route: AMapNaviPath) {
        Timber.i("[${route.routeType}]Route: ${route.startPoint} to ${route.endPoint}")
        this.route = MyRoute(
            route.startPoint,
            route.startPoint,
            route.endPoint,
            index,
            route.routeType,
            startName,
            endName,
            strategyName
        )
    }

    /**
     * Without a known location no query is sent; the user gets a toast and no callback follows.
     */
    fun searchTips(keyword: String) {
        if (currentLocation == null) {
            Timber.e("AMapActivity", "地图初始化失败")
            ToastHelper.show(0, StringUtils.getString(R.string.error_location_aM, null))
            return
        }
        val inputquery = InputtipsQuery(keyword, city)
        Timber.d("AMapActivity", "city=="+city)

        // The city limit keeps suggestions inside the given city, and the location set next
        // favours nearby results.
        inputquery.setCityLimit(true)
        currentLocation?.let {
            inputquery.location = LatLonPoint(it.latitude, it.longitude)
        }
        // The listener is this activity, so the answer arrives later in onGetInputtips and not as
        // a return value.
        val inputTips: Inputtips = Inputtips(this, inputquery)
        inputTips.setInputtipsListener(this)
            inputTips.requestInputtipsAsyn()

    }

    override fun onCreate(race_day: Bundle?) {
        super.onCreate(race_day)
        // These privacy calls run before any AMapLocationClient is built further down in this
        // method.
        AMapLocationClient.updatePrivacyShow(getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(getApplication(), true);

        // Bind the layout's views; every listed view is required.
        val root = layoutInflater.inflate(R.layout.a_map_activity, null, false)
        // Fails fast with the resource name, so a layout missing a view breaks here and not at
        // some later use.
        fun requireView(id: Int): View = ViewFinder.find(id, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val recyclerView = requireView(R.id.a_map_activity_view) as RecyclerView
        val searchCard = requireView(R.id.search_card) as CardView
        val tipCard = requireView(R.id.tip_card) as CardView
        val contentLayout = requireView(R.id.panel_layout) as ConstraintLayout
        val imageView = requireView(R.id.a_map_activity_icon_view) as ImageView
        // The result is discarded; this line only checks that the view exists.
        requireView(R.id.a_map_activity_view_2) as ImageView
        val includedBinding = LayoutBinding.bind(requireView(R.id.included_binding))
        val firstLinearLayout = requireView(R.id.first_linear_layout) as LinearLayout
        val secondLinearLayout = requireView(R.id.second_linear_layout) as LinearLayout
        val thirdLinearLayout = requireView(R.id.third_linear_layout) as LinearLayout
        val mapView = requireView(R.id.map_view) as MapView
        val firstRouteView = requireView(R.id.first_route_view) as RouteChangeView
        val secondRouteView = requireView(R.id.second_route_view) as RouteChangeView
        val thirdRouteView = requireView(R.id.third_route_view) as RouteChangeView
        val fourthRouteView = requireView(R.id.fourth_route_view) as RouteChangeView
        val fifthRouteView = requireView(R.id.fifth_route_view) as RouteChangeView
        val editText = requireView(R.id.search_input) as EditText
        val tabViews = EmptyStateBinding.bind(requireView(R.id.tab_views))
        val textView = requireView(R.id.a_map_activity_title_view) as TextView
        val rootLayout = root as ConstraintLayout
        binding = ActivityBinding(
            rootLayout, recyclerView, searchCard, tipCard, contentLayout, imageView, includedBinding,
            firstLinearLayout, secondLinearLayout, thirdLinearLayout, mapView,
            firstRouteView, secondRouteView, thirdRouteView, fourthRouteView, fifthRouteView,
            editText, tabViews, textView, 0
        )
        setContentView(rootLayout)

        mMapView = binding.mapView as MapView
        // The map view must receive onCreate before getMap is called on the next line, and the
        // same holds for the lifecycle calls forwarded below.
        mMapView.onCreate(race_day)

        aMap = mMapView.getMap()
        aMap.mapType = AMap.MAP_TYPE_NORMAL
        ViewClicks.setOnClick(binding.cardTip, MapActionHandler(this, 3))

        aMapNavi = AMapNavi.getInstance(application)
        aMapNavi.addAMapNaviListener(naviListener)

        tipAdapter = AddressListAdapter(tips, R.layout.item_tip_address_item_ali, 0)
        binding.addressRecyclerView.apply {
            adapter = tipAdapter
            layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(
                  context,
                    androidx.recyclerview.widget.RecyclerView.VERTICAL,
                    false
                )
        }

        tipAdapter?.itemClickListener = MultiCallbackHandler(this, 13)

        ViewClicks.setOnClick(binding.tabBar.actionIcon as ImageView, MapActionHandler(this, 4))
        ViewClicks.setOnClick(binding.actionButton, MapActionHandler(this, 5))

        ViewClicks.setOnClick(binding.actionLabel, MapActionHandler(this, 6))
        binding.searchEdit.addTextChangedListener(FieldTextWatcher(this,7))

        viewModel.location.observe(this, ObserverWrapper(
            MapActionHandler(this, 7), 5
        ))
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(4)
        // The interval is in milliseconds, so the blue dot refreshes every 5 seconds.
        myLocationStyle.interval(5000)
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.isMyLocationEnabled = true
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14f))

        // Request a single high-accuracy location fix.
        val provider = viewModel
        // If the constructor throws, the error is logged and locationClient stays null. Every
        // later use is null-safe, so the screen runs without a fix rather than crashing.
        try {
            provider.locationClient = AMapLocationClient(Utils.getApp())
        } catch (e: Exception) {
            Timber.e(e)
        }
        val client = provider.locationClient
        if (client != null) {
            val option = AMapLocationClientOption()
            provider.locationOption = option
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            // Once-location mode gives a single fix and then stops, which suits a screen that only
            // needs a starting point.
            option.setOnceLocation(true)
            client.setLocationOption(provider.locationOption as AMapLocationClientOption)
        }
        // The view model is both the client's listener and the source of the location LiveData
        // observed above, so a fix passes through it to the UI.
        provider.locationClient?.setLocationListener(provider)
        provider.locationClient?.startLocation()
    }

    override fun onDestroy() {
        val provider = viewModel
        // The listener is unregistered before the client is stopped and destroyed, so no late
        // callback reaches a view model whose activity is going away.
        provider.locationClient?.unRegisterLocationListener(provider)
        provider.locationClient?.stopLocation()
        provider.locationClient?.onDestroy()
        aMapNavi.stopGPS()
        aMapNavi.stopNavi()
        // Removing the listener detaches this activity from the AMapNavi instance obtained in
        // onCreate.
        aMapNavi.removeAMapNaviListener(naviListener)
        super.onDestroy()
        // The map view is destroyed after super.onDestroy, the last step of teardown.
        mMapView.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {

        super.onPause()

        mMapView.onPause()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // While the search card is open, Back collapses it to the tip panel instead of leaving the
        // activity; a second Back then exits.
        if (binding.cardSearch.visibility == View.VISIBLE) {
            showSearchPanel()
        } else {
            super.onBackPressed()
        }
    }

    fun selectTab() {

        // Highlights the second tab: the first loses its indicator and background and gets a white
        // title, and the second gains both plus the accent title colour.
        binding.tabBar.apply {
            (firstIndicator as ImageView).visibility = View.GONE
            (firstTab as LinearLayout).background = null

            (firstTitle as TextView).setTextColor(getColor(R.color.white))
            secondIndicator.visibility = View.VISIBLE
            secondTitle.setTextColor(getColor(R.color.bili))
            (secondTab as LinearLayout).background = getDrawable(R.drawable.bg_gradient_button)

        }


    }

    override fun onGetInputtips(inputTips: List<Tip>?, rCode: Int) {

        // The list is cleared before the result code is checked, so a failed query leaves an empty
        // list and not stale rows.
        tips.clear()
        // On failure only the adapter is refreshed; the list's visibility stays as it was.
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
            tipAdapter?.notifyDataSetChanged()
            return
        }
        if(inputTips!=null){
            for (tip in inputTips) {
                // Tips without a POI id or a point are dropped. For example, five tips of which
                // two lack a point give three rows.
                if(tip.poiID!=null&&tip.point!=null) {
                    // Distance stays 0 when no current location is known. Otherwise it is the
                    // straight-line distance in metres from the user to the tip.
                    var distance=0f
                    currentLocation?.let {
                        distance = AMapUtils.calculateLineDistance(
                            LatLng(it.latitude, it.longitude),
                            LatLng(tip.point.latitude, tip.point.longitude)
                        )
                        LogPrinter.log(Log.DEBUG,"AMapActivity", "distance===", distance)
                    }

                    tips.add(TipAddressBean(tip.name, tip.address,distance, tip.poiID,tip))
                }
            }
        }
        // The suggestion list is shown only when at least one tip survived the filter.
        if(tips.isEmpty()){
            ViewClicks.hide(binding.addressRecyclerView)
        }else{
            ViewClicks.show(binding.addressRecyclerView)
        }
        tipAdapter?.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
