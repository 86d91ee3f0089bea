/*
 * Shows the app update screen: the current version, an update entry with a badge, and a guide of
 * six items, all bound by hand from one layout. onCreate first calls injectSavedState, which runs
 * the base onCreate and sets up the generated component's extras. It then builds the views and
 * launches a coroutine in lifecycleScope. The badge follows AppPreferences.pendingCount: it is
 * checked once in onCreate and again when a key containing ota_upgrade_status changes while the
 * listener is registered between onResume and onPause. fetchLatestUpgrade queries the app market
 * and stores a status before returning the entry to offer.
 */
package cn.taltenex.mercury.main.me

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.dialog4.BaseActivity
import bindings.CheckUpdateBinding
import app.camera.GuideBinding
import cn.taltenex.mercury.R
import cn.taltenex.mercury.app.data.remote.MercuryAppRes
import com.google.android.material.appbar.MaterialToolbar
import components.ComponentManager
import components.ExtrasHolder
import coroutines.CoroutineLauncher
import app.dispatch.ActivityInjector
import generated.GeneratedComponentApp
import generated.GeneratedComponentOwner
import app.glasses.ActionClickListener
import app.install.Success
import timber.log.Timber
import app.manager.AppMarketManager
import app.misc.FragmentFactoryHelper
import app.misc.ViewClicks
import misc.ViewFinder
import app.misc.WindowUtils
import app.prefs.AppPreferences
import app.relay.RelayController
import app.me.screen.CheckUpdateClick
import app.me.screen.DebugLongClick
import app.me.screen.WaitCreatedLambda
import strings.StringContainsUtils
import app.upgrade.UpgradeRepository as AppUpdateManager
import app.upgrade.UpgradeDialogs
import widgets.LoadingBinding

class CheckUpdateActivity : BaseActivity(), SharedPreferences.OnSharedPreferenceChangeListener, GeneratedComponentOwner {

    companion object {
        @JvmField
        val INITIAL_INDEX = 0

        /** The Compose compiler's stability flag, read by the Java click handlers of this screen. */
        const val `$stable`: Int = 8

        /**
         * 检测APP 是否有最新的 更新包
         */
        @JvmStatic suspend fun fetchLatestUpgrade(activity: CheckUpdateActivity): MercuryAppRes? {
            // Only a Success result is read; any other result is logged and falls through to
            // return null.
            when (val result = AppMarketManager.fetchMercuryAppResources()) {
                is Success -> {
                    val appResources = result.data as List<MercuryAppRes>
                    // An empty list stores status 0 and returns null; a non-empty list stores
                    // status 2 and returns its first entry.
                    if (appResources.isEmpty()) {
                        AppPreferences.setStatus(0)
                    } else {
                        AppPreferences.setStatus(2)

                        // 若任一条目的 upgradeMode 为 2，则将第一条也标记为 2，并返回第一条
                        var hasForceUpdate = false
                        // Example: for modes [1, 3, 2], the flag is set at the third entry, so the
                        // first entry comes back with its mode changed from 1 to 2. For modes [1,
                        // 3], the first entry keeps mode 1.
                        for (app in appResources) {
                            if (app.upgradeMode == 2) {
                                hasForceUpdate = true
                            }
                        }
                        // The list's own first element is changed and returned, so the mode change
                        // is visible to anyone holding that list.
                        val latestApp = appResources[0]

                        hasForceUpdate.takeIf { it }?.let {
                            latestApp.upgradeMode = 2
                        }
                        return latestApp
                    }
                }
                else -> {
                    Timber.d("CheckUpdateActivity", "OkHttp check Mercury App upgrade: 网络连接失败")
                }
            }

            return null
        }
    }

    lateinit var binding: CheckUpdateBinding
    lateinit var toolBarBinding: RelayController

    /**
     * Not assigned in onCreate, yet onPause calls stop on it, so it must be set before the first
     * pause or lateinit throws.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Opened in onCreate on the ota_preference file; onResume registers this activity as its
     * listener and onPause unregisters it.
     */
    lateinit var mSharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first, because it runs the base onCreate that setContentView and every later
        // step depend on.
        injectSavedState(savedInstanceState)
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.activity_check_update, null, false);

        val loading = ViewFinder.findChildViewById(R.id.loading, view)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.loading)))
        val loadingBinding = LoadingBinding.bind(loading)

        // The guide is a nested view, and its six items are looked up inside it, so a missing id
        // is reported through the guide's resources.
        val guideInclude = ViewFinder.findChildViewById(R.id.guide, view)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.guide)))

        val firstItem = ViewFinder.findChildViewById(R.id.first_item, guideInclude) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(guideInclude.resources.getResourceName(R.id.first_item)))
        val secondItem = ViewFinder.findChildViewById(R.id.second_item, guideInclude) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(guideInclude.resources.getResourceName(R.id.second_item)))
        val thirdItem = ViewFinder.findChildViewById(R.id.third_item, guideInclude) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(guideInclude.resources.getResourceName(R.id.third_item)))
        val fourthItem = ViewFinder.findChildViewById(R.id.fourth_item, guideInclude) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(guideInclude.resources.getResourceName(R.id.fourth_item)))
        val fifthItem = ViewFinder.findChildViewById(R.id.fifth_item, guideInclude) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(guideInclude.resources.getResourceName(R.id.fifth_item)))
        val sixthItem = ViewFinder.findChildViewById(R.id.sixth_item, guideInclude) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(guideInclude.resources.getResourceName(R.id.sixth_item)))

        // guideInclude must be a LinearLayout, or this cast throws.
        val guideBinding = GuideBinding(guideInclude as LinearLayout,
            firstItem, secondItem, thirdItem, fourthItem, fifthItem, sixthItem, 21)
        val icon = ViewFinder.findChildViewById(R.id.icon, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.icon)))
        val title = ViewFinder.findChildViewById(R.id.title, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title)))

        val versionText = ViewFinder.findChildViewById(R.id.version_text, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.version_text)))
        val root = view as ConstraintLayout
        this@CheckUpdateActivity.binding = CheckUpdateBinding(
            root,
            loadingBinding,
            guideBinding,
            icon,
            versionText,
                16
        )

        // Assigned before onResume can run, since onResume registers a listener on it without a
        // null check.
        mSharedPreferences = this@CheckUpdateActivity.getSharedPreferences("ota_preference", Context.MODE_PRIVATE)

        setContentView(root)
        WindowUtils.setup(this@CheckUpdateActivity, false)
        // Unlike the background-permission screen, the toolbar here is bound from the binding's
        // root.
        this@CheckUpdateActivity.toolBarBinding = RelayController.bindToolbar(this@CheckUpdateActivity.binding.root as ConstraintLayout)
        val toolbarTitle = getString(R.string.check_app_upgrade)
        (this@CheckUpdateActivity.toolBarBinding.store as MaterialToolbar).setTitle(toolbarTitle)
        (this@CheckUpdateActivity.toolBarBinding.store as MaterialToolbar).setBackgroundColor(Color.TRANSPARENT)
        // The same variable is reused for a second CheckUpdateClick below; index 0 goes to the
        // toolbar and index 1 to the update entry.
        var click = CheckUpdateClick(this@CheckUpdateActivity, 0)
        ViewClicks.setClickListener(this@CheckUpdateActivity.toolBarBinding.store as MaterialToolbar, click)
        val versionTextView = this@CheckUpdateActivity.binding.versionText as TextView
        // DebugLongClick indices 0, 1 and 2 go to the version text, the icon and the first guide
        // item.
        val versionLongClick = DebugLongClick(0)
        versionTextView.setOnLongClickListener(versionLongClick)
        (this@CheckUpdateActivity.binding.icon as ImageView).setImageResource(R.mipmap.dispatch_lambda_image)
        val iconView = this@CheckUpdateActivity.binding.icon as ImageView
        val iconLongClick = DebugLongClick(1)
        iconView.setOnLongClickListener(iconLongClick)
        val versionLabel = getString(R.string.current_app_version, "2.1.8")
        (this@CheckUpdateActivity.binding.versionText as TextView).setText(versionLabel)
        val loadingPart = this@CheckUpdateActivity.binding.loading as LoadingBinding
        val pendingLabel = getString(R.string.pending_updates)
        (loadingPart.label as TextView).setText(pendingLabel)
        // The badge shows only when pendingCount is above zero,
        // and onSharedPreferenceChanged repeats this check.
        if (AppPreferences.pendingCount() > 0) {
            ((this@CheckUpdateActivity.binding.loading as LoadingBinding).badgeLayout as LinearLayout).setVisibility(View.VISIBLE)
        } else {
            ((this@CheckUpdateActivity.binding.loading as LoadingBinding).badgeLayout as LinearLayout).setVisibility(View.INVISIBLE)
        }

        click = CheckUpdateClick(this@CheckUpdateActivity, 1)
        ViewClicks.setClickListener(loadingPart.container as ConstraintLayout, click)
        val guide = this@CheckUpdateActivity.binding.guide as GuideBinding
        setupGuideClicks(guide)

        // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        val scope = lifecycleScope
        val block = WaitCreatedLambda(this, null)

        CoroutineLauncher.launch(scope, null, null, block, 3)
    }

    /**
     * Each guide item gets its own ActionClickListener index, from 6 to 11; only the first item
     * also takes a long click.
     */
    private fun setupGuideClicks(guide: GuideBinding) {
        (guide.sixthItem as TextView).setOnClickListener(ActionClickListener(6))
        (guide.fourthItem as TextView).setOnClickListener(ActionClickListener(7))
        (guide.secondItem as TextView).setOnClickListener(ActionClickListener(8))
        (guide.fifthItem as TextView).setOnClickListener(ActionClickListener(9))
        (guide.thirdItem as TextView).setOnClickListener(ActionClickListener(10))
        val firstItem = guide.firstItem as TextView
        val longClick = DebugLongClick(2)
        firstItem.setOnLongClickListener(longClick)
        firstItem.setOnClickListener(ActionClickListener(11))
    }

    override fun onDestroy() {
        super.onDestroy()
        // extrasHolder stays null when injectSavedState returned early, hence the safe call;
        // setting extras to null drops the view-model creation extras held there.
        extrasHolder?.extras = null
    }

    public override fun onPause() {
        // Stops the update manager and cancels a download dialog that is still showing. The dialog
        // and its progress are shared statics, so they are reset here for the next visit.
        appUpdateManager.stop()
        if (UpgradeDialogs.downloadDialog != null) {
            val dialog = UpgradeDialogs.downloadDialog
            if (dialog!!.isShowing()) {
                val showingDialog = UpgradeDialogs.downloadDialog
                showingDialog!!.cancel()
            }
        }

        UpgradeDialogs.downloadDialog = null
        UpgradeDialogs.downloadProgress = 0
        // Pairs with the registration in onResume; while the screen is paused, status changes do
        // not touch the badge.
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    /** Nothing on this screen shows a loading view, so there is nothing to hide. */
    fun hideLoading() {}

    public override fun onResume() {
        super.onResume()
        mSharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only keys containing ota_upgrade_status update the badge; changes to any other key in
        // the file are ignored.
        if (StringContainsUtils.contains(key, "ota_upgrade_status", false)) {
            if (AppPreferences.pendingCount() > 0) {
                ((binding.loading as LoadingBinding).badgeLayout as LinearLayout).setVisibility(View.VISIBLE)
            } else {
                ((binding.loading as LoadingBinding).badgeLayout as LinearLayout).setVisibility(View.INVISIBLE)
            }
        }
    }

    var extrasHolder: ExtrasHolder? = null

    // Lazily creates the component manager with double-checked locking.
    override fun componentManager(): ComponentManager {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManagerCache == null) {
            synchronized(componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = ComponentManager(this)
                }
            }
        }
        return componentManagerCache!!
    }

    /**
     * Volatile, so that a thread reading the cache sees a fully constructed manager.
     */
    @Volatile
    var componentManagerCache: ComponentManager? = null
    val componentLock = Any()

    var injected = false

    init {
        // Registered in the initializer, so the injector runs when the base onCreate makes the
        // context available, before the views are built.
        addOnContextAvailableListener(ActivityInjector(this, 19))
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    fun injectSavedState(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the application is not a GeneratedComponentApp, the holder stays null and no extras
        // are set.
        if (application !is GeneratedComponentApp) return

        extrasHolder = componentManager().createExtrasHolder()
        // An inactive holder is kept but receives no extras.
        if (!extrasHolder!!.isActive) return

        extrasHolder!!.extras = defaultViewModelCreationExtras
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Built again on every read of this property, with the base factory passed into
        // FragmentFactoryHelper.wrapFactory.
        return FragmentFactoryHelper.wrapFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

}
