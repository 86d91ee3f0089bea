/*
 * Runs one map-screen action on the AMapActivity each time it is invoked as a callback, picked by
 * the action code fixed at construction. Codes 0 to 6 ignore the argument and drive the navigation
 * dialog, the route mode, the panels, back handling and search tips. Any other code reads the
 * argument as a location update. Codes 1 and 2 share the activity's isFirstLocation flag as a mode
 * switch, and each runs only when the flag holds the other value, so repeating a code does
 * nothing.
 */
package app.map

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.connectivity4.ConfirmDialogFragment
import app.dialog4.ViewModelData
import app.di.ActivityUiRunnable
import app.misc.CityStore
import app.util.AppContext
import app.util.logcat
import cn.taltenex.mercury.map.ali.AMapActivity
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.enums.TravelStrategy
import com.amap.api.navi.model.NaviPoi
import timber.log.Timber
import cn.taltenex.mercury.R

class MapActionHandler(
    private val activity: AMapActivity,
    private val action: Int,
) : Function1<Any?, Unit> {

    /**
     * with(activity) makes the activity the receiver, so the bare names below are the activity's
     * own fields and methods.
     */
    override fun invoke(arg: Any?): Unit = with (activity) {
        when (action) {
            0 -> {
                // The dialog is titled with startName, and navigation starts only on confirmation,
                // wrapped in ActivityUiRunnable and run at once.
                ConfirmDialogFragment(startName) {
                    ActivityUiRunnable(activity) {
                        Timber.i("用户调用公里瑞同意启动地图")
                        NaviStartAction(activity).invoke()
                    }.run()
                }.show(supportFragmentManager, "dialog_navi")
            }

            1 -> {
                if (!isFirstLocation) {
                    isFirstLocation = true
                    selectTab()
                    calculateRoute()
                }
            }

            2 -> {
                if (isFirstLocation) {
                    isFirstLocation = false

                    val button = binding.emptyState

                    // 步行按钮
                    button.tipView.visibility = View.GONE
                    (button.walkContainer as LinearLayout).background = null
                    val white = getColor(R.color.white)
                    button.walkLabel.setTextColor(white)
                    (button.walkIcon as ImageView).visibility = View.VISIBLE

                    // 驾车按钮
                    (button.driveLabel as TextView).setTextColor(getColor(R.color.blue_40C4FF))
                    (button.driveContainer as LinearLayout).background = getDrawable(R.drawable.shape_route_btn)

                    clearRouteOverlays()
                    aMapNavi.calculateWalkRoute(startPoi, endPoi, TravelStrategy.MULTIPLE)
                }
            }

            3 -> {
                binding.run {
                    routePanel.visibility = View.GONE
                    naviPanel.visibility = View.VISIBLE
                    AppContext.requestFocus(searchInput)
                }
            }

            4 -> {
                clearRouteOverlays()
                binding.run {
                    (emptyState.routeCard as CardView).visibility = View.GONE
                    clearButton.visibility = View.GONE
                    naviPanel.visibility = View.VISIBLE
                }
            }

            5 -> {
                binding.run {
                    // Back works in two steps: while the navi panel shows, the search panel is
                    // brought back, and only otherwise does the activity close.
                    if (naviPanel.visibility == View.VISIBLE) {
                        showSearchPanel()
                    } else {
                        finish()
                    }
                }
            }

            6 -> {
                binding.run {
                    val keyword = searchInput.text.toString()
                    searchTips(keyword)
                }
            }

            else -> {
                // For any other code the argument must be a ViewModelData, or this cast throws
                // ClassCastException; events with other names are ignored.
                arg as ViewModelData
                if (arg.name == "map_location") {
                    val location = arg.value as AMapLocation
                    Timber.d("initSearch --> ${location}")
                    // An empty city keeps the stored one: if CityStore.city was set earlier and
                    // this fix has no city, city still gets the earlier value.
                    if (location.city.isNotEmpty()) {
                        CityStore.city = location.city
                    }
                    city = CityStore.city

                    logcat(3, "AMapActivity", "city==$city")

                    currentLocation = location
                    // startPoi is rebuilt from the new fix's latitude and longitude, so the walk
                    // route in code 2 starts from here.
                    startPoi = NaviPoi("",
                        LatLng(currentLocation!!.latitude, currentLocation!!.longitude),
                        "",
                    )
                    logcat(3, "AMapActivity", "${location.city}$location")
                }
            }
        }
    }
}
