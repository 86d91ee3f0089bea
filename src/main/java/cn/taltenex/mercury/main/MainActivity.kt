/*
 * Hosts the main screen: it inflates a view binding whose outer frame shows Compose content, links
 * the bottom navigation to the nav host's controller, and starts coroutines that collect
 * connection-state and push flows for the activity's lifecycle. Event bus subscriptions, the
 * shared-preference listener and the destination listener are registered in onStart and removed in
 * onStop, so they reach this activity only while it is started. The profile tab badge is
 * recomputed from the pending-upgrade count and a keep-alive flag, both at start and whenever the
 * OTA status key changes. Device info upload retries with a refreshed launcher token, up to a
 * fixed count.
 */
package cn.taltenex.mercury.main

import app.account.AccountRepository
import app.account.TokenRepository
import app.connection2.BaseInjectActivity
import app.connection2.ClickActions
import app.connection2.ConnectStateObserver
import app.connection2.MainObserverSetup as ConnectionWatcher
import app.connection2.ExpireNotesSender
import app.connection2.MainContentComposable
import app.connection2.MainStartupCoroutine
import app.connection2.NavDestinationListener
import app.connection2.PairDestination
import app.connection2.PushInitializer
import app.connection2.PushMessageHandler
import app.connection2.ViewModelInitializer
import app.connectivity3.DefaultValue
import app.connectivity3.EmptyHolder
import events.NlPermissionEvent
import app.connectivity3.StateHolder
import app.dialog3.WifiPromptDialog
import app.di.AccountSessionHub
import app.feature.FeatureNotifier
import app.glass.PrompterMessageRouter
import app.glasses.ui.ResultContract
import app.install.Success
import app.manager.AppMarketManager
import app.me.screen.DebugLongClick
import app.misc.WindowUtils
import app.relay.MainBinding
import app.releasenote.ReleaseNoteChecker
import app.upgrade.UpgradeRepository as UpgradeManager
import cn.taltenex.mercury.R
import cn.taltenex.mercury.app.data.remote.UploadDeviceInfoReq
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ConnectivityStore
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.push.PushManager
import com.blankj.utilcode.util.ConvertUtils
import editor.EditorContext
import F0.c_2
import app.ui.compose.p0_2
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import view.ViewTreeSetter
import app.prefs.AppPreferences
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.apache.commons.codec.language.bm.g_2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * The class implements the preference listener so it can register itself on mSharedPreferences in
 * onStart.
 */
class MainActivity : BaseInjectActivity(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * viewModels returns a Lazy, so the view model is created on the first read of mainViewModel.
     */
    private val viewModel = viewModels<MainViewModel>()

    /**
     * Starts on the home tab's id.
     */
    @JvmField val tabSelectionFlow = Be.W0_2(MutableStateFlow<Any?>(R.id.homeFragment))
    /**
     * Launchers are registered during construction because registration must happen before the
     * activity starts; this one is launched with an empty input by onPromptBluetooth.
     */
    private val myLocationLauncher = registerForActivityResult(
        ResultContract(1),
        EditorContext(ClickActions.BOOLEAN_EVENT)
    )
    lateinit var binding: MainBinding

    private val navDestinationListener = NavDestinationListener(this)

    /**
     * Assigned by onWifiCheck and dismissed in onStop if it is still showing.
     */
    var wifiCheckDialog: WifiPromptDialog? = null
    lateinit var mSharedPreferences: SharedPreferences
    private val nlPermissionLauncher = registerForActivityResult(ResultContract(8), g_2(12))

    var showAnimator: ObjectAnimator? = null
    var hideAnimator: ObjectAnimator? = null

    /**
     * An empty or whitespace-only paired address means no device has been paired, so no
     * permissions are requested at start.
     */
    override fun shouldRequestPermissionsOnStart(): Boolean {
        return !ConnectivityStore.pairedAddress.value.isBlank()
    }

    /**
     * The state machine starts on every view state except PairDestination.
     */
    override fun proceedAfterPermissions() {
        if (mainViewModel.viewState.value !is PairDestination) {
            ConnectStateMachine.start()
        }
    }

    /**
     * Back on any other tab switches to home; back on home sends the task to the background
     * instead of finishing the activity.
     */
    override fun onBackPressed() {
        if (R.id.homeFragment != binding.bottomNav.selectedItemId) {
            binding.bottomNav.selectedItemId = R.id.homeFragment
        } else moveTaskToBack(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only narrow configurations trigger the update check and initializer: for example, 411 dp
        // passes, while 800 dp does nothing.
        if (newConfig.smallestScreenWidthDp < 600) {
            appUpdateManager.checkUpdate()
            lifecycleScope.launch(block = ViewModelInitializer(this)::initialize)
        }
    }

    /**
     * These are not assigned in this class; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    lateinit var appUpdateManager: UpgradeManager
    lateinit var keyActivityLauncher: AccountSessionHub
    lateinit var authRepository: TokenRepository
    lateinit var accountManager: AccountRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("onCreate()")
        super.onCreate(savedInstanceState)

        // These collectors run in lifecycleScope, so they are cancelled when the activity is
        // destroyed, and each emission goes to its handler.
        ConnectStateMachine.stateFlow.onEach(ExpireNotesSender(this)::send).launchIn(lifecycleScope)
        PushManager.initStateReader.onEach(PushInitializer(this)::initialize).launchIn(lifecycleScope)
        PushManager.eventCollector.onEach(PushMessageHandler(this)::handle).launchIn(lifecycleScope)

        GalleryTrackUtils.pushVersionCode("2.1.8")

        // The binding and its Compose frame are prepared before setContentView attaches the root.
        binding = MainBinding.inflate(layoutInflater)
        binding.composeOuterFrame.apply {
            setViewCompositionStrategy(p0_2.b)
            // A value of 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO.
            importantForAccessibility = 2
            ViewTreeSetter.set(this, null)
            setContent(c_2(MainContentComposable(this@MainActivity, 1), 1351520929, true))
        }
        WindowUtils.setEdgeToEdge(this, false)
        // This is the store whose listener is registered in onStart and checked for the
        // ota_upgrade_status key.
        mSharedPreferences = this.getSharedPreferences("ota_preference", MODE_PRIVATE)
        setContentView(binding.root)
        val findFragmentById = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // The cast throws if the fragment is missing or is not a NavHostFragment.
        navController = (findFragmentById as NavHostFragment).navController
        navController.navInflater.inflate(R.navigation.nav_graph)
        // A null tint list makes the icons keep their own colours instead of the default selection
        // tint.
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.setupWithNavController(navController)
        binding.bottomNav.let { navigationView ->
            val menu = navigationView.menu
            // Each menu item's view is looked up by the item's id, and the !! throws if that view
            // is not found.
            for (i2 in 0 until menu.size()) {
                navigationView.findViewById<View>(menu.getItem(i2).itemId)!!.setOnLongClickListener(DebugLongClick(3))
            }
        }

        // The three coroutines are started in this order but run concurrently within
        // lifecycleScope.
        lifecycleScope.launch(block = ConnectStateObserver(this)::observe)

        lifecycleScope.launch(block = ConnectionWatcher(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

        lifecycleScope.launch(block = MainStartupCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPromptBluetooth(enableBluetooth: DefaultValue) {
        Timber.i("onPromptBluetooth()")
        myLocationLauncher.launch("")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestNLPermission(requestNLPermission: NlPermissionEvent) {
        Timber.i("onRequestNLPermission()")
        // The value is null when there is no current device, and a blank type is treated the same
        // as no type.
        val deviceType = mainViewModel.currentDevice.value?.type?.value
        val notEmpty = deviceType?.let { !it.isBlank() } ?: false
        if (notEmpty) {
            //TalteNexV3设备不需要此权限
            if (deviceType != "TalteNexV3") {
                // Only a non-blank type other than TalteNexV3 reaches the launch.
                nlPermissionLauncher.launch("")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from other activities.
        keyActivityLauncher.events.tryEmit(true)
        ReleaseNoteChecker.showIfNeeded(this)
        FeatureNotifier.show()

        PrompterMessageRouter.register(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, str: String?) {
        // The key is matched exactly, and a null key does not match.
        if (str.equals("ota_upgrade_status", false)) {
            // The badge is removed only when nothing is pending and keep_alive is true: for
            // example, 0 pending with keep_alive false still shows it.
            if (AppPreferences.getPendingUpgradeCount() > 0 || !AppPreferences.prefs.getBoolean("keep_alive", false)) {
                showBadge(this, binding.bottomNav)
            } else {
                removeBadge(this, binding.bottomNav)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowGalleryEvent(event: EmptyHolder) {
        Timber.i("onShowGalleryEvent()")
        // Changing the selected item lets setupWithNavController navigate; if the gallery tab is
        // already selected, nothing happens.
        if (R.id.galleryFragment != binding.bottomNav.selectedItemId) {
            binding.bottomNav.selectedItemId = R.id.galleryFragment
        }
    }

    override fun onStart() {
        super.onStart()
        // The badge is recomputed here because preference changes made while the activity was
        // stopped were not delivered.
        EventBus.getDefault().register(this)
        mSharedPreferences.registerOnSharedPreferenceChangeListener(this)
        val z =
            AppPreferences.getPendingUpgradeCount() > 0 || !AppPreferences.prefs.getBoolean("keep_alive", false)
        if (z) {
            showBadge(this, binding.bottomNav)
        } else {
            removeBadge(this, binding.bottomNav)
        }
        navController.addOnDestinationChangedListener(navDestinationListener)
    }

    override fun onStop() {
        // Teardown mirrors onStart in reverse order, with super called last.
        navController.removeOnDestinationChangedListener(navDestinationListener)
        if (wifiCheckDialog?.isVisible == true) {
            // dismissAllowingStateLoss avoids the state-loss exception that a plain dismiss can
            // raise after onSaveInstanceState.
            wifiCheckDialog?.dismissAllowingStateLoss()
        }
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe
    fun onWifiCheck(wifiCheck: StateHolder) {
        // Each event creates a new dialog and replaces the reference that onStop checks.
        wifiCheckDialog = WifiPromptDialog()
        wifiCheckDialog?.show(supportFragmentManager, "check_wifi")
    }

    val mainViewModel get() = viewModel.value

    /**
     * The counter lives on the activity, so it carries across the recursive calls of one upload
     * chain.
     */
    private var uploadRetryCount = 0
    private val maxUploadRetries = 3

    /**
     * On failure, the method fetches a new token and calls itself again. With maxUploadRetries at
     * 3, the counter moves 0→1→2→3 over three retries; a fourth failure sees 3 ≥ 3, resets to 0
     * and stops, for four requests in all.
     */
    suspend fun uploadDeviceInfoWithRetry(
        deviceSn: String,
        deviceType: String,
        token: String,
        uploadRequest: UploadDeviceInfoReq
    ) {
        val response = AppMarketManager.getRemoteApi().uploadPushNotifyInfo(
            deviceSn,
            deviceType,
            token,
            uploadRequest
        )
        when (response) {
            is Success -> {
                // Success resets the counter, so a later upload starts with the full retry budget.
                uploadRetryCount = 0
            }
            else -> {
                if (uploadRetryCount >= maxUploadRetries) {
                    uploadRetryCount = 0
                } else {
                    uploadRetryCount++
                    var newToken = accountManager.loginLauncherCloud().toString()

                    // Asks once more if the token is empty or the text "null", which is
                    // what a null login result turns into after toString(). The stored launcher
                    // token is tried first, with a fresh login as the fallback. If the token is
                    // still unusable, the counter resets and the upload is dropped.
                    if (newToken == "null" || newToken.isEmpty()) {
                        newToken = accountManager.getLauncherToken2()?.takeIf { it.isNotEmpty() }
                            ?: accountManager.loginLauncherCloud().toString()
                    }
                    if (newToken == "null" || newToken.isEmpty()) {
                        uploadRetryCount = 0
                        return
                    }

                    // The same request is sent again, with only the token replaced.
                    uploadDeviceInfoWithRetry(
                        deviceSn = deviceSn,
                        deviceType = deviceType,
                        token = newToken,
                        uploadRequest = uploadRequest
                    )
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_STATE: Int = 0

        /** The Compose compiler's stability flag, read by the Java handlers of this screen. */
        const val `$stable`: Int = 8

        /**导航到指定目标，如果当前已经在目标页面则不执行导航**/
        @JvmStatic
        fun navigateToDestination(activity: MainActivity, nav: NavController, targetId: Int) {
            // navigate throws IllegalArgumentException for a destination the graph cannot reach;
            // the exception is logged and the navigation is skipped.
            try {
                val currentId = nav.currentDestination?.id
                // A null current destination also differs from targetId, so it navigates.
                if (currentId != targetId) {
                    nav.navigate(targetId)
                }
            } catch (e: Exception) {
                Timber.e(e, "MainActivity:Navigation failed" + e.message)
            }
        }

        /**移除底部导航栏的徽章**/
        private fun removeBadge(activity: MainActivity, bottomNavigationView: BottomNavigationView) {
            bottomNavigationView.removeBadge(R.id.navigation_profile)
        }

        /**在底部导航栏对应菜单项上显示红点徽章**/
        private fun showBadge(activity: MainActivity, bottomNavigationView: BottomNavigationView) {
            // getOrCreateBadge reuses an existing badge, so repeated calls restyle the same badge.
            val badgeDrawable = bottomNavigationView.getOrCreateBadge(R.id.navigation_profile)
            badgeDrawable.setVisible(true)
            // The offsets are converted from dp to pixels, for example 5 dp becomes 15 px at a
            // density of 3.
            val dpToPx = ConvertUtils.dp2px(5f)
            badgeDrawable.setHorizontalOffset(dpToPx)
            val dpToPx2 = ConvertUtils.dp2px(5f)
            badgeDrawable.setVerticalOffset(dpToPx2)
            val parseColor = Color.parseColor("#FF3C3C")
            badgeDrawable.setBackgroundColor(parseColor)
        }
    }

}
