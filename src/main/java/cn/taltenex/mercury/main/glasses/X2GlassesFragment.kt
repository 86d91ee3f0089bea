/*
 * Shows the status page for a connected pair of glasses. The page's version of the privacy policy
 * and user agreement is checked, and the mix-shot capture is driven from here. onCreateView
 * inflates the layout by hand and copies its views into a FragmentStatusBinding. onViewCreated
 * then connects the shortcuts, seek bars and buttons to numbered handler objects that call back
 * into this fragment. Seek-bar callbacks pass through dispatchSeekProgress and dispatchSeekStop
 * into GlassesViewModel. Mix shot runs as startMixShot, then a countdown coroutine, then
 * showMixShotError or resetMixShotView. These share mixShotCountdown, where -1 means idle. Any
 * method that reads binding with !! works only between onCreateView and the end of the view's
 * life.
 */
package cn.taltenex.mercury.main.glasses

import Be.a0_2
import Be.m_2
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import cn.taltenex.mercury.R
import cn.taltenex.mercury.app.data.remote.PiaInfoData
import cn.taltenex.mercury.common.pipeline.Intent
import cn.taltenex.mercury.common.pipeline.Module
import cn.taltenex.mercury.common.pipeline.ModuleData
import cn.taltenex.mercury.common.pipeline.ModulePipeline
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.connectivity.MixShotResponse
import cn.taltenex.mercury.main.MainViewModel
import cn.taltenex.mercury.main.mars.view.CircleGlassesProgressBar
import cn.taltenex.mercury.widget.ShortcutLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.camera.CallbackDispatcher
import common.IncludeStatusBinding
import app.glasses.ui.ResultContract
import databinding.FragmentStatusBinding
import app.dialog2.DeviceHelpDialog
import app.glasses.AgreementPrefs
import app.glasses.BooleanStateSuspend
import glassesui.GeneralSettingsMapper
import app.glasses.DispatchLambda as GlassesClickAction
import app.glasses.ComposeContentLambda as GlassesComposeContent
import app.glasses.GlassesFragmentClickHandler
import app.glasses.GlassesResultCallback
import app.glasses.ViewModelRefresher as GlassesStateLoader
import app.glasses.HiltGlassesFragmentBase
import app.glasses.runMixShotCountdown
import app.glasses.MixShotErrorHandler2
import app.glasses.GlassesClickAction as PiaUpdateCallback
import app.glasses.SeekBarListener2 as SeekBarListener
import app.glasses.StartedLifecycleCollector
import app.ui.compose.p0_2
import app.dialog3.InfoDialog
import j2.T_2
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import app.manager.AppMarketManager
import app.install.Success
import org.libpag.PAGView
import app.apps.AppListFragment
import app.lifecycle.ToastUtils
import util.ClickUtils
import app.misc.LegalDocuments
import util.ViewFinder

class X2GlassesFragment : HiltGlassesFragmentBase() {

    /**
     * Scoped to the activity, so the same MainViewModel instance is shared with other fragments of
     * that activity.
     */
    @JvmField val mainViewModelStore: Lazy<MainViewModel> = activityViewModels()

    /**
     * Scoped to this fragment; getViewModel resolves it lazily on first use.
     */
    val glassesViewModelStore: Lazy<GlassesViewModel> = viewModels()

    /**
     * Assigned only at the end of onCreateView, after every view lookup has succeeded.
     */
    @JvmField var binding: FragmentStatusBinding? = null

    /**
     * Both animators are cancelled in onDestroyView so they stop touching views that are being
     * torn down.
     */
    @JvmField var enterAnimator: ObjectAnimator? = null
    @JvmField var exitAnimator: ObjectAnimator? = null

    @JvmField var loadingDialog: Dialog? = null

    /**
     * At most one PIA update dialog is tracked; fetchPiaList dismisses the previous one before it
     * shows another.
     */
    @JvmField var piaUpdateDialog: InfoDialog? = null

    @JvmField var deviceHelpDialog: DeviceHelpDialog? = null

    /**
     * Registered as a field initializer so that registration happens before the fragment is
     * created, which the Activity Result API requires.
     */
    @JvmField val activityResultLauncher = registerForActivityResult(ResultContract(6), GlassesResultCallback(this))

    /**
     * Selects which document fetchPiaList checks next. It flips after each check, so one round
     * covers the privacy policy and then the user agreement.
     */
    @JvmField var privacyPending = true

    @JvmField var privacyJob: Job? = null
    /**
     * Holds the BLE observer launched in onViewCreated; it is cancelled before each relaunch so a
     * recreated view does not add a second collector.
     */
    @JvmField var pendingJob: Job? = null

    /**
     * -1 means no mix shot is running. startMixShot sets it to 1 as a marker, and showMixShotError
     * puts it back to -1.
     */
    @JvmField var mixShotCountdown = -1

    @JvmField var mixShotStopped = false

    /**
     * Only one countdown coroutine runs at a time; startMixShot cancels the old job before it
     * launches a new one.
     */
    @JvmField var mixShotCoroutine: Job? = null

    /**
     * The AppListFragment hosted in layout_white_preview. It is looked up again after recreation
     * and removed in onDestroyView.
     */
    @JvmField var previewFragment: AppListFragment? = null

    @JvmField var lastSeekMode = -1
    /**
     * Mode for the level bar: 0 is volume, 1 is brightness and 3 is mix shot, matching
     * getModeTitle; it chooses which count putCount writes.
     */
    @JvmField var currentMode = 0

    /**
     * Lowest level the dispatch methods send for brightness. A smaller progress is raised to this
     * value.
     */
    val maxBrightnessLevel = 13

    /**
     * Lowest level sent for volume. Progress at or below it is sent as exactly 7.
     */
    val maxVolumeLevel = 7

    @JvmField var title: String = ""

    @JvmField var pageIndex = 1

    /**
     * true，正在拖动seekbar
     */
    @JvmField var seekTouching = false

    /**
     * Cleared when the user releases the level bar.
     */
    @JvmField var mixShotActive = false

    @JvmField var firstShow = true

    @JvmField var firstResume = true

    // Wearing state of the last general status (GeneralStatus.deviceWearingState).
    @JvmField var wearingState = 0

    fun getViewModel(): GlassesViewModel = glassesViewModelStore.value

    /**
     * Mode 2, or any other mode not listed, gets an empty title.
     */
    fun getModeTitle(mode: Int): String {
        return when (mode) {
            0 -> getString(R.string.volume)
            1 -> getString(R.string.brightness)
            3 -> getString(R.string.mix_shot_summary)
            else -> ""
        }
    }

    /**
     * Fetches the remote list for one document, raises the stored time to the newest tag, and
     * shows an update dialog when a known time changed. If no dialog is shown, it chains once to
     * the other document through privacyPending.
     */
    suspend fun fetchPiaList(isPrivacy: Boolean) {
        getViewModel()
        // The asset name picks the document: privacy policy when isPrivacy is true, user agreement
        // otherwise.
        val result = if (isPrivacy)
            AppMarketManager.fetchPiaList(LegalDocuments.privacyPolicyAssetName())
        else
            AppMarketManager.fetchPiaList(LegalDocuments.userAgreementAssetName())
        Timber.d("fetchRemotePIAList : isPrivacy-->$isPrivacy    result-->$result")
        // Any result that is not Success skips straight to the chaining step at the end.
        if (result is Success) {
            val localTime = if (isPrivacy) {
                // The privacy time is read straight from the prefs with a default for the unset
                // case; the user agreement time comes from its own getter.
                AgreementPrefs.getPrefs().getLong("privacy_policy_time", 20231225L)
            } else {
                AgreementPrefs.getUserAgreementTime()
            }
            // newTime is the largest of the local time and every non-null tag. Example: local 5
            // with tags 3, 8 and null gives 8.
            var newTime = localTime
            (result.data as List<PiaInfoData>).forEach {
                it.tag?.let { tag ->
                    newTime = max(tag, newTime)
                }
            }
            //updateTime
            if (newTime != localTime) {
                // Reached only when some tag is newer than the local time, because the max never
                // goes below localTime.
                Timber.d("update PIA time : isPrivacy-->$isPrivacy  local_time-->$localTime  new_time-->$newTime")
                // The new time is saved before the dialog is shown, so the same update is not
                // reported again on a later fetch.
                if (isPrivacy) {
                    AgreementPrefs.savePrivacyPolicyTime(newTime)
                } else {
                    AgreementPrefs.saveUserAgreementTime(newTime)
                }
                //如果localTime不等于0，才弹出dialog
                if (localTime != 0L) {
                    //更新PIA的dialog
                    if (piaUpdateDialog != null) {
                        // Dismissed with state loss allowed, because this may run after the
                        // fragment's state has been saved.
                        piaUpdateDialog?.dismissAllowingStateLoss()
                        piaUpdateDialog = null
                    }
                    val title = if (isPrivacy) {
                        getString(R.string.mars_pia_privacy_policy)
                    } else {
                        getString(R.string.mars_pia_user_policy)
                    }
                    val textButton = getString(R.string.mars_pia_update_view)
                    // The content is left empty; the dialog shows only the title and the button
                    // text.
                    val piaUpdateArgs = bundleOf(
                        "title" to title,
                        "content" to "",
                        "textButton" to textButton
                    )

                    piaUpdateDialog = InfoDialog().also {
                        it.arguments = piaUpdateArgs
                        it.onButtonClick = PiaUpdateCallback(this, 1, isPrivacy)
                        // The dialog is shown through the parent's fragment manager under the tag
                        // "pia_update".
                        it.show(parentFragmentManager, "pia_update")
                    }
                    // Flipping the flag and returning skips the chained fetch, so one round never
                    // shows two dialogs.
                    privacyPending = !privacyPending
                    return
                }
            }
        }
        // Example: the first call is fetchPiaList(true) with no update. The flag becomes false and
        // fetchPiaList(false) runs. There the flag is already false, so the chain stops after two
        // fetches.
        if (privacyPending) {
            privacyPending = !privacyPending
            fetchPiaList(privacyPending)
        }
    }

    /**
     * Position 0 is the page bar and sets the selected page. Position 1 is the level bar and
     * writes the count for currentMode. Volume and brightness are floored at their limits, so
     * progress 3 in volume mode sends 7 and progress 10 sends 10. Mode 3 sends the raw progress,
     * and any other mode sends nothing.
     */
    fun dispatchSeekProgress(position: Int, progress: Int) {
        if (position == 0) {
            getViewModel().setSelectedPosition(progress)
        } else if (position == 1) {
            when (currentMode) {
                0 -> {
                    if (progress <= maxVolumeLevel) {
                        getViewModel().putCount(0, maxVolumeLevel)
                    } else {
                        getViewModel().putCount(0, progress)
                    }
                }
                1 -> {
                    if (progress <= maxBrightnessLevel) {
                        getViewModel().putCount(1, maxBrightnessLevel)
                    } else {
                        getViewModel().putCount(1, progress)
                    }
                }
                3 -> getViewModel().putCount(3, progress)
            }
        }
    }

    /**
     * Sends the same values as dispatchSeekProgress. It also clears seekTouching for the page bar,
     * or mixShotActive for the level bar, when the drag ends.
     */
    fun dispatchSeekStop(position: Int, progress: Int) {
        if (position == 0) {
            seekTouching = false
            getViewModel().setSelectedPosition(progress)
        } else if (position == 1) {
            mixShotActive = false
            when (currentMode) {
                0 -> {
                    if (progress <= maxVolumeLevel) {
                        getViewModel().putCount(0, maxVolumeLevel)
                    } else {
                        getViewModel().putCount(0, progress)
                    }
                }
                1 -> {
                    if (progress <= maxBrightnessLevel) {
                        getViewModel().putCount(1, maxBrightnessLevel)
                    } else {
                        getViewModel().putCount(1, progress)
                    }
                }
                3 -> getViewModel().putCount(3, progress)
            }
        }
    }

    /**
     * Uses a fresh inflater from the fragment's context rather than the supplied one. The root is
     * inflated without a parent, so the fragment manager attaches it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val patchedInflater = LayoutInflater.from(requireContext())
        val root = patchedInflater.inflate(R.layout.mars_fragment_status, null, false)

        // Looks up a view of the layout; a missing one fails with its resource name
        fun requireChild(id: Int): View = ViewFinder.findChildViewById(id, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val topLayout = requireChild(R.id.top_layout) as ConstraintLayout
        val mixShotLayout = requireChild(R.id.mix_shot_layout) as ConstraintLayout
        // Lookups whose result is discarded still check that the layout has the view and that it
        // is of the expected type.
        requireChild(R.id.x2_glasses_fragment_view) as ConstraintLayout
        val loadingBar = requireChild(R.id.loading_bar) as ProgressBar
        val composeTop = requireChild(R.id.compose_top) as ComposeView
        val composeBottom = requireChild(R.id.compose_bottom) as ComposeView
        val glassesProgressBar = requireChild(R.id.glasses_progress_bar) as CircleGlassesProgressBar
        val previousButton = requireChild(R.id.previous_button) as ImageButton
        val nextButton = requireChild(R.id.next_button) as ImageButton
        val includedLayout = IncludeStatusBinding.bind(requireChild(R.id.included_layout))
        requireChild(R.id.quick_settings_activity_view_4) as ImageView
        val deviceImage = requireChild(R.id.device_image) as ImageView
        val mixShotIcon = requireChild(R.id.mix_shot_icon) as ImageView
        val mixShotCountdownImage = requireChild(R.id.mix_shot_countdown_image) as ImageView
        val leftIndicator = requireChild(R.id.left_indicator) as ImageView
        val rightIndicator = requireChild(R.id.right_indicator) as ImageView
        requireChild(R.id.glasses_voice_fragment_view_6) as ImageView
        requireChild(R.id.layout_white_preview) as FrameLayout
        val settingsLayout = requireChild(R.id.settings_layout) as ConstraintLayout
        val infoLayout = requireChild(R.id.info_layout) as ConstraintLayout
        val topDivider = requireChild(R.id.top_divider)
        val bottomDivider = requireChild(R.id.bottom_divider)
        val mixShotHint = requireChild(R.id.mix_shot_hint) as TextView
        val mixShotAnimation = requireChild(R.id.mix_shot_animation) as PAGView
        val progressIndicator = requireChild(R.id.app_detail_fragment_loading_bar) as CircularProgressIndicator
        val volumeLimitShortcut = requireChild(R.id.volume_limit_shortcut) as ShortcutLayout
        requireChild(R.id.scroll_view) as NestedScrollView
        val pageSeekBar = requireChild(R.id.brightness_bar) as SeekBar
        val levelSeekBar = requireChild(R.id.level_bar) as SeekBar
        val noiseReductionShortcut = requireChild(R.id.shortcut_layout) as ShortcutLayout
        requireChild(R.id.quick_settings_activity_view_7) as TextView
        requireChild(R.id.x2_glasses_fragment_view_2) as TextView
        requireChild(R.id.x2_glasses_fragment_view_3) as TextView
        val titleText = requireChild(R.id.x2_glasses_fragment_title_text) as TextView
        val subtitleText = requireChild(R.id.status_text) as TextView
        requireChild(R.id.x2_glasses_fragment_view_4) as ConstraintLayout

        // The binding is filled field by field. bindStatusViews runs only after every field is
        // set.
        val statusBinding = FragmentStatusBinding()
        statusBinding.root = root as ConstraintLayout
        statusBinding.topLayout = topLayout
        statusBinding.mixShotLayout = mixShotLayout
        statusBinding.loadingBar = loadingBar
        statusBinding.glassesProgressBar = glassesProgressBar
        statusBinding.previousButton = previousButton
        statusBinding.nextButton = nextButton
        statusBinding.includedLayout = includedLayout
        statusBinding.deviceImage = deviceImage
        statusBinding.mixShotIcon = mixShotIcon
        statusBinding.mixShotCountdownImage = mixShotCountdownImage
        statusBinding.leftIndicator = leftIndicator
        statusBinding.rightIndicator = rightIndicator
        statusBinding.settingsLayout = settingsLayout
        statusBinding.infoLayout = infoLayout
        statusBinding.topDivider = topDivider
        statusBinding.bottomDivider = bottomDivider
        statusBinding.mixShotHint = mixShotHint
        statusBinding.mixShotAnimation = mixShotAnimation
        statusBinding.progressIndicator = progressIndicator
        statusBinding.volumeLimitShortcut = volumeLimitShortcut
        statusBinding.pageSeekBar = pageSeekBar
        statusBinding.levelSeekBar = levelSeekBar
        statusBinding.noiseReductionShortcut = noiseReductionShortcut
        statusBinding.titleText = titleText
        statusBinding.subtitleText = subtitleText
        statusBinding.bindStatusViews()
        binding = statusBinding

        // Both ComposeViews share one composition strategy. Each is excluded from accessibility as
        // a container, and each gets its own content lambda (0 for the bottom, 1 for the top).
        val strategy = p0_2.b
        composeBottom.setViewCompositionStrategy(strategy)
        composeBottom.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        T_2.j(composeBottom, null)
        composeBottom.setContent(GlassesComposeContent(this@X2GlassesFragment, 0))
        composeTop.setViewCompositionStrategy(strategy)
        composeTop.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        composeTop.setContent(GlassesComposeContent(this@X2GlassesFragment, 1))
        return binding!!.root as ConstraintLayout
    }

    /**
     * Cancels the animations and loading dialog, removes the preview fragment, and disposes both
     * compositions before the base class clears the view.
     */
    override fun onDestroyView() {
        Timber.d("onDestroyView()")
        enterAnimator?.cancel()
        exitAnimator?.cancel()
        loadingDialog?.cancel()
        // The PIA dialog is dismissed and cleared only when it is not visible; a visible dialog is
        // left open and stays referenced.
        piaUpdateDialog?.run {
            if (isVisible.not()) {
                dismissAllowingStateLoss()
                piaUpdateDialog = null
            }
        }
        previewFragment?.let {
            // Committed with state loss allowed, since the view can be destroyed after the state
            // has been saved.
            parentFragmentManager.commit(true) {
                remove(it)
            }
        }
        previewFragment = null
        // The device card's compositions (and the state they collect) end with this view.
        view?.findViewById<ComposeView>(R.id.compose_top)?.disposeComposition()
        view?.findViewById<ComposeView>(R.id.compose_bottom)?.disposeComposition()
        super.onDestroyView()
    }

    /**
     * Connects every control to a numbered handler: noise reduction 0, settings 1, volume limit 2,
     * previous 3 and next 4. It then sets up the mix-shot animation, adds or reuses the preview
     * fragment, and starts loading the glasses state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = binding!!
        ClickUtils.setOnClick(root.noiseReductionShortcut as ShortcutLayout, GlassesFragmentClickHandler(this, 0))
        ClickUtils.setOnClick(root.settingsLayout as ConstraintLayout, GlassesFragmentClickHandler(this, 1))
        val noiseReductionShortcut = root.noiseReductionShortcut as ShortcutLayout
        noiseReductionShortcut.setOnCheckedChangeByUserListener(CallbackDispatcher(this, noiseReductionShortcut, 3))
        ClickUtils.setOnClick(root.volumeLimitShortcut as ShortcutLayout, GlassesFragmentClickHandler(this, 2))
        (root.volumeLimitShortcut as ShortcutLayout).setOnCheckedChangeByUserListener(GlassesResultCallback(this))
        // The same Ref object is given to the general-settings collector and to the mix-shot click
        // action.
        val mixShotListener = Ref.BooleanRef()
        val mixShotAnimation = root.mixShotAnimation as PAGView
        mixShotAnimation.setPath("assets://pag/mix_shot_bmp.pag")
        // In libpag a repeat count of 0 loops the animation until stop() is called, which
        // resetMixShotView does.
        mixShotAnimation.setRepeatCount(0)
        val generalSettings = GeneralSettingsRepository.generalSettings
        GeneralSettingsMapper(generalSettings, 3)
            .onEach(BooleanStateSuspend(mixShotListener, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // This job runs in the fragment's scope, not the view's, so it can outlive the view; it is
        // cancelled here before being replaced.
        pendingJob?.cancel(null)
        pendingJob = m_2(a0_2(BleRequestPipeline.observe(), 5), 4)
            .onEach(MixShotErrorHandler2(this, null) as suspend (Any?) -> Unit)
            .launchIn(lifecycleScope)
        ClickUtils.setOnClick(root.mixShotLayout as ConstraintLayout, GlassesClickAction(mixShotListener, this, 2))
        (root.pageSeekBar as SeekBar).setPadding(0, 0, 0, 0)
        (root.levelSeekBar as SeekBar).setPadding(0, 0, 0, 0)
        (root.pageSeekBar as SeekBar).setOnSeekBarChangeListener(SeekBarListener(this, 0))
        (root.levelSeekBar as SeekBar).setOnSeekBarChangeListener(SeekBarListener(this, 1))
        ClickUtils.setOnClick(root.previousButton as ImageButton, GlassesFragmentClickHandler(this, 3))
        ClickUtils.setOnClick(root.nextButton as ImageButton, GlassesFragmentClickHandler(this, 4))
        // After a configuration change the child may already be attached, so it is reused instead
        // of adding a second copy.
        previewFragment = parentFragmentManager.findFragmentById(R.id.layout_white_preview) as? AppListFragment
        if (previewFragment == null) previewFragment = AppListFragment().also {
            parentFragmentManager.commit(true) {
                add(R.id.layout_white_preview, it)
            }
        }
        val viewLifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch { StartedLifecycleCollector() }
        // Asks the app module to show its bottom area while this page is on screen.
        ModulePipeline.push(
            ModuleData(
                Module.App.INSTANCE,
                Module.App.INSTANCE,
                Intent.Main.INSTANCE,
                Payload("show_bottom")
            )
        )
        val model = getViewModel()
        // The initial state load runs on the IO dispatcher in the view model's scope, so it keeps
        // going if the view is destroyed.
        model.viewModelScope.launch(Dispatchers.IO, block = GlassesStateLoader(model, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        // The static forms the Java handlers call.
        @JvmStatic fun startMixShot(fragment: X2GlassesFragment) = fragment.startMixShot()
        @JvmStatic fun showMixShotError(fragment: X2GlassesFragment, errorCode: Int) = fragment.showMixShotError(errorCode)
    }

    /**
     * Shows errorCode as a string resource toast and marks the run as stopped. The countdown goes
     * back to -1, so the next startMixShot starts a fresh run, and the views are restored.
     */
    fun showMixShotError(errorCode: Int) {
        val context = requireContext()
        ToastUtils.showToastResource(context, errorCode, null, 6)
        mixShotStopped = true
        mixShotCountdown = -1
        resetMixShotView()
    }

    /**
     * Every call shows the countdown image and plays the animation. The BLE request and the
     * countdown start only when idle. Example: a second tap while mixShotCountdown is 1 only
     * replays the animation.
     */
    fun startMixShot() {
        val root = binding!!
        (root.mixShotCountdownImage as ImageView).visibility = View.VISIBLE
        (root.mixShotAnimation as PAGView).visibility = View.VISIBLE
        (root.mixShotAnimation as PAGView).play()
        mixShotStopped = false
        if (mixShotCountdown < 0) {
            Timber.d("MixShot start")
            mixShotCountdown = 1//用作标识
            // Pushes a MixShotResponse with value 0 into the BLE response pipeline as the run
            // begins.
            BleResponsePipeline.push(MixShotResponse(0))
            mixShotCoroutine?.cancel(null)
            // Launched on the main dispatcher in the fragment's scope, because the countdown
            // updates views through this fragment.
            mixShotCoroutine = lifecycleScope.launch(Dispatchers.Main) { runMixShotCountdown(this@X2GlassesFragment) }
        }
    }

    /**
     * Reverses what startMixShot shows and restores the idle background, icon and hint state. It
     * needs binding, so it is valid only while the view exists.
     */
    fun resetMixShotView() {
        val root = binding!!
        (root.mixShotAnimation as PAGView).stop()
        (root.mixShotAnimation as PAGView).visibility = View.INVISIBLE
        (root.mixShotLayout as ConstraintLayout).setBackgroundResource(R.drawable.mars_bg_mix_shot)
        (root.mixShotIcon as ImageView).visibility = View.VISIBLE
        (root.mixShotHint as TextView).visibility = View.GONE
        (root.mixShotCountdownImage as ImageView).visibility = View.GONE
    }

    /**
     * The Wi-Fi shortcut was switched by the user while allowed (as GlassesFragment.onShortcutClicked);
     * the caller then sends the change. This layout has no progress view, so the click is logged.
     */
    fun onShortcutClicked() {
        Timber.d("onShortcutClicked()")
    }
}
