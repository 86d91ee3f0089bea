/*
 * Drives the home screen for a pair of connected glasses: it builds a view binding by hand, hosts
 * a Compose section, and updates the record button, battery icons, today's reminder card, the
 * countdown indicator and the agreement-update dialog. onCreateView must run first, because every
 * other method reads the lateinit binding it assigns. onViewCreated then wires click handlers and
 * starts the coroutines and flows that feed the views. onResume registers a broadcast receiver and
 * re-checks the countdowns, and onPause unregisters that receiver. Helper classes built with this
 * fragment and an int read and write the public @JvmField flags, which are the state the file
 * shares with them.
 */
package cn.taltenex.mercury.main.mars

import adapter.GlassesFunctionAdapter
import app.glasses.AgreementPrefs
import app.glasses.GlassesClickAction
import app.glasses.GlassesDismissListener
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glasses.layout.GlassesScreenBinding
import app.glasses.layout.IncludedLayoutBinding
import cn.taltenex.mercury.app.data.remote.AppRemoteRepository
import cn.taltenex.mercury.app.data.remote.PiaInfoData
import cn.taltenex.mercury.common.pipeline.Intent
import cn.taltenex.mercury.common.pipeline.Module
import cn.taltenex.mercury.common.pipeline.ModuleData
import cn.taltenex.mercury.common.pipeline.ModulePipeline
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.ConnectivityStore
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.main.MainViewModel
import cn.taltenex.mercury.main.glasses.InterceptConstraintLayout
import cn.taltenex.mercury.main.glasses.InterceptLinearLayout
import cn.taltenex.mercury.main.mars.view.CircleGlassesProgressBar
import cn.taltenex.mercury.main.mars.view.MercuryStepSeekBar
import cn.taltenex.mercury.notes.ui.AiRecordGuideDialog
import cn.taltenex.mercury.push.PushManager
import cn.taltenex.mercury.record.data.remote.RemoteRecordManager
import cn.taltenex.mercury.record.util.EstimatedTimeUtil
import cn.taltenex.mercury.remember.entity.RememberData
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.taltenex.notes.record.RemoteRecordState
import common.FloatEditorState
import app.camera.GuideBinding
import camera.ControlBinding
import app.mars.glasses.GlassesScreenContent
import composition.CompositionStrategy
import app.countdown.CountdownManager
import app.countdown.CountdownModel
import app.dialog2.DeviceHelpDialog
import app.dialog2.ConfirmDialog2 as EditorContext
import app.glasses.ui2.GlassesFunctionItem
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.list.adapter.MultiActionClickListener
import timber.log.Timber
import app.manager.AppMarketManager
import app.mars.glasses.BatteryPercentageCollector
import app.mars.glasses.DisconnectedState
import app.mars.glasses.FragmentActionLambda
import app.mars.glasses.GlassesLifecycleStarter
import app.mars.glasses.HiltGlassesFragmentBase
import app.mars.glasses.LifecycleStartedCollector
import app.mars.glasses.MarsClickHandler
import app.mars.glasses.MarsMenuClickHandler
import app.mars.glasses.MultiActionReceiver
import app.mars.glasses.PagAnimationListener
import app.mars.glasses.PagedDataLoadHandler
import app.mars.glasses.ReceiverPushHandler
import app.mars.glasses.RecordToggleHandler
import app.mars.glasses.RecordUpdateListener
import app.mars.glasses.RememberDataComparator
import app.mars.glasses.ScrollChangeListener
import app.mars.glasses.ServiceStartupCoroutine
import app.install.Success
import app.dialog3.InfoDialog
import org.libpag.PAGView
import toast.ToastHelper
import app.fota.UpdateManager
import app.misc.LegalDocuments
import app.misc.ViewClicks
import utils.ViewFinder
import viewsetup.ViewSetup
import app.glasses.ui.ResultContract as ActivityContractFactory
import app.glasses.ui.SeekBarListener
import cn.taltenex.mercury.R

class MarsGlassesFragment : HiltGlassesFragmentBase() {

    /**
     * Static helpers that take the fragment as an argument and act on its binding and view models.
     */
    companion object {
        @JvmField
        var lastTimestamp: Long = -1L

        @JvmStatic
        fun showResetToast(fragment: MarsGlassesFragment) {
            if (fragment.isAdded) {
                fragment.resetGlassesViews()
                val context = fragment.requireContext()
                ToastHelper.show(context, R.string.glasses_session_stopped, fragment.requireActivity().getDrawable(R.mipmap.wifi_state_collector_image), 4)
            }
        }

        @JvmStatic
        fun showLoadingAnimation(fragment: MarsGlassesFragment) {
            with(fragment.binding) {
                bannerLayout.setBackgroundResource(R.drawable.banner_layout)
                frameContainer.setBackgroundResource(android.R.color.transparent)
                micIcon.setImageResource(R.drawable.mars_glasses_fragment_image)
                micIcon.visibility = View.VISIBLE
                val rotateAnimation = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 2000
                    repeatCount = Animation.INFINITE
                }
                micIcon.startAnimation(rotateAnimation)
            }
        }

        @JvmStatic
        fun showDoneState(fragment: MarsGlassesFragment) {
            if (fragment.isAdded) {
                // The infinite rotation started by showLoadingAnimation is removed only while
                // isAnimationRunning reports it active.
                if (fragment.isAnimationRunning()) {
                    fragment.binding.micIcon.clearAnimation()
                }
                fragment.binding.apply {
                    // Switches to the finished layout: the footer row appears, the status,
                    // description and tab rows collapse, and the mic icon is hidden after its
                    // image is swapped.
                    footerRow.visibility = View.VISIBLE
                    statusText.visibility = View.GONE
                    descriptionText.visibility = View.GONE
                    tabRow.visibility = View.GONE
                    micIcon.setImageResource(R.drawable.record_button)
                    bannerLayout.setBackgroundResource(R.drawable.mars_glasses_fragment_banner_layout)
                    frameContainer.setBackgroundResource(R.mipmap.frame_container)
                    micIcon.visibility = View.GONE
                }
                val context = fragment.requireContext()
                ToastHelper.show(context, R.string.glasses_session_done, fragment.requireActivity().getDrawable(R.mipmap.wifi_state_collector_image), 4)
            }
        }

        @JvmStatic
        fun updateTodayRemember(fragment: MarsGlassesFragment) {
            System.currentTimeMillis()
            // 今天零点到明天零点
            val calendar = Calendar.getInstance()
            // Zeroing hour, minute, second and millisecond moves the Calendar to the start of the
            // current day in the default time zone.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val startOfDay = calendar.timeInMillis
            val endOfDay = 86400000 + startOfDay
            val reminders = fragment.rememberViewModel.filterData(1)
            val todayReminders = ArrayList<RememberData>()
            for (data in reminders) {
                val remindTime = fragment.rememberViewModel.computeNextReminderTime(data)
                // The range is closed, so a reminder exactly at startOfDay or exactly at endOfDay
                // both count.
                if (remindTime != null && remindTime in startOfDay..endOfDay) {
                    todayReminders.add(data)
                }
            }
            // The comparator decides which reminder is shown; firstOrNull gives null only for an
            // empty list, and that case is hidden by the branch below.
            val latest = todayReminders.sortedWith(RememberDataComparator(fragment, 0)).firstOrNull()
            val card = fragment.binding.includedLayout
            val cardRoot: View = card.root as ConstraintLayout
            if (todayReminders.isEmpty()) {
                cardRoot.visibility = View.GONE
            } else {
                cardRoot.visibility = View.VISIBLE
                if (latest != null) {
                    (card.contentText as TextView).text = latest.content ?: "无内容"
                    // The time is computed again for the chosen item; the !! below relies on this
                    // item having passed the non-null check in the loop above.
                    val remindTime = fragment.rememberViewModel.computeNextReminderTime(latest)
                    // Formats in 24-hour form, for example 09:05 or 21:30, with the device's
                    // default locale.
                    val format: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    val timeText = card.timeText as TextView
                    timeText.text = format.format(Date(remindTime!!))
                    timeText.visibility = View.VISIBLE
                }
                val countText = card.countText as TextView
                // The count covers every reminder in today's window, not just the one shown.
                countText.text = "今天${todayReminders.size}项备忘"
                countText.visibility = View.VISIBLE
                (card.card as CardView).setOnClickListener(MultiActionClickListener(todayReminders, fragment, 4))
            }
        }

        @JvmStatic
        fun updateRememberVisibility(fragment: MarsGlassesFragment) {
            System.currentTimeMillis()
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val startOfDay = calendar.timeInMillis
            val endOfDay = 86400000 + startOfDay
            val reminders = fragment.rememberViewModel.filterData(1)
            val hasToday = reminders.any { data ->
                val remindTime = fragment.rememberViewModel.computeNextReminderTime(data)
                remindTime != null && remindTime in startOfDay..endOfDay
            }
            (fragment.binding.includedLayout.root as ConstraintLayout).visibility =
                if (hasToday) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun isBatteryPercentageEnabled(): Boolean {
            return ConnectivityStore.batteryPercentageSwitch.value
        }

        @JvmStatic
        fun findEarliestCountdown(countdowns: List<CountdownModel>): CountdownModel? {
            return countdowns.minByOrNull { it.remainingSeconds }
        }
    }

    /**
     * Scoped to this fragment, so it is created on first access and lives as long as the fragment
     * does.
     */
    val rememberViewModel: RememberViewModel by viewModels()

    /**
     * Time of the last notice dialog shown by showNoticeDialog, in epoch milliseconds, used for
     * its 5-second throttle.
     */
    @JvmField
    var lastDialogTime: Long = 0
    /**
     * Set to true when a notice dialog is shown; while it is true, showNoticeDialog returns
     * without showing another.
     */
    @JvmField
    var dialogShowing: Boolean = false
    @JvmField
    var pendingRefresh = false


    /**
     * marsGlassesViewModel belongs to this fragment, while mainViewModel is shared with the
     * hosting activity and its other fragments.
     */
    val marsGlassesViewModel: MarsGlassesViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The animator and dialog are cancelled before super.onDestroyView, while the views they refer
     * to still exist.
     */
    override fun onDestroyView() {
        Timber.d("onDestroyView()")
        rotateAnimator?.cancel() // 确保销毁视图时取消动画
        dialog?.cancel()
        if (updateDialogFragment == null || !updateDialogFragment!!.isVisible) {
            updateDialogFragment?.dismissAllowingStateLoss()
            updateDialogFragment = null
        }
        RemoteRecordManager.removeRecordListener(RecordUpdateListener())
        super.onDestroyView()
    }


    /**
     * Passing true disables the mic icon and dims it to alpha 0.5; passing false enables it at
     * full alpha. refreshState passes true whenever the model is anything other than
     * DisconnectedState.
     */
    fun setButtonEnabled(enabled: Boolean) {
        if (enabled) {
            binding.micIcon.isEnabled = false
            binding.micIcon.alpha = 0.5f // 设置透明度（0.0 - 1.0，0.5 为半透明）
        } else {
            binding.micIcon.isEnabled = true
            binding.micIcon.alpha = 1f // 恢复完全可见

        }
    }


    /**
     * 显示5秒逻辑
     */
    val dialogIntervalMillis = 5000L
    /**
     * Throttles notice dialogs. With lastDialogTime 10,000, a call at 13,000 returns because 3,000
     * < 5,000; a call at 15,000 shows the dialog, unless dialogShowing is still true.
     */
    fun showNoticeDialog(title: String) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastDialogTime < dialogIntervalMillis || dialogShowing) {
            // 如果间隔时间不足5秒，或者正在显示Dialog，则不弹出新的Dialog
            return
        }
        // Both fields are stamped before the dialog is built, so a second call arriving meanwhile
        // is already blocked.
        lastDialogTime = currentTime
        dialogShowing = true

        // The message is the caller's title, two spaces, then the already-paired text. The confirm
        // action is a FragmentActionLambda built with this fragment, cast to a no-argument
        // function.
        val noticeDialog: Dialog = EditorContext(
            requireActivity(),
            getString(R.string.glasses_already_paired_title),
            title + "  " + getString(R.string.glasses_already_paired),
            getString(R.string.action_ok), null, FragmentActionLambda(this, 6) as () -> Unit, null, 258
        )
        noticeDialog.setOnDismissListener(GlassesDismissListener(this, 1))
        noticeDialog.show()

    }

    /**
     * Chooses the icon from a level band and then a priority: charging first, then the percentage
     * switch, then the plain icon. For example, level 30, not charging and the switch on gives
     * mars_glasses_fragment_image. A level outside 0..100, such as -1 or 120, falls to else, which
     * uses the same three icons as 76..100.
     */
    fun updateBatteryIcon(level: Int) {
        // The cast requires the box state's current value to be a GlassesBoxState; any other value
        // throws a ClassCastException here.
        val isCharging = (marsGlassesViewModel.glassesBoxState.value as GeneralSettingsRepository.GlassesBoxState).isCharging

        val resourceId = when (level) {
            in 0..5 -> if (isCharging) R.mipmap.mars_glasses_fragment_image_6 else if (isBatteryPercentageEnabled()) R.mipmap.mars_glasses_fragment_image_4 else R.mipmap.mars_glasses_fragment_image_5
            in 6..25 -> if (isCharging) R.mipmap.mars_glasses_fragment_image_15 else if (isBatteryPercentageEnabled()) R.mipmap.mars_glasses_fragment_image_13 else R.mipmap.mars_glasses_fragment_image_14
            in 26..50 -> if (isCharging) R.mipmap.mars_glasses_fragment_image_3 else if (isBatteryPercentageEnabled()) R.mipmap.mars_glasses_fragment_image else R.mipmap.mars_glasses_fragment_image_2
            in 51..75 -> if (isCharging) R.mipmap.mars_glasses_fragment_image_12 else if (isBatteryPercentageEnabled()) R.mipmap.mars_glasses_fragment_image_10 else R.mipmap.mars_glasses_fragment_image_11
            in 76..100 -> if (isCharging) R.mipmap.mars_glasses_fragment_image_9 else if (isBatteryPercentageEnabled()) R.mipmap.mars_glasses_fragment_image_7 else R.mipmap.mars_glasses_fragment_image_8
            else -> if (isCharging) R.mipmap.mars_glasses_fragment_image_9 else if (isBatteryPercentageEnabled()) R.mipmap.mars_glasses_fragment_image_7 else R.mipmap.mars_glasses_fragment_image_8
        }

        binding.batteryIcon.setImageResource(resourceId)
    }


    /**
     * Nullable, and not read within this file.
     */
    @JvmField
    var recordState: RemoteRecordState? = null

    /**
     * GONE rather than INVISIBLE, so the hidden connect layout gives up its space in the parent
     * layout.
     */
    fun setConnectLayoutVisible(isVisible: Boolean) {
        if (isVisible) {
            (binding.secondaryIndicator.root as ConstraintLayout).visibility = View.VISIBLE
        } else {
            (binding.secondaryIndicator.root as ConstraintLayout).visibility = View.GONE
        }
    }

    /**
     * Restores the idle record layout, reversing what showDoneState and showLoadingAnimation
     * changed: banner and frame backgrounds, the record image on a visible mic icon, the footer
     * hidden and the status, description and tab rows shown.
     */
    fun resetGlassesViews() {
        if (isAnimationRunning()) binding.micIcon.clearAnimation()
        binding.apply {
            bannerLayout.setBackgroundResource(R.drawable.banner_layout)
            frameContainer.setBackgroundResource(android.R.color.transparent)
            micIcon.setImageResource(R.drawable.mars_glasses_fragment_record_button)
            micIcon.visibility = View.VISIBLE
            footerRow.visibility = View.GONE
            statusText.visibility = View.VISIBLE
            descriptionText.visibility = View.VISIBLE
            tabRow.visibility = View.VISIBLE
        }
    }

    /**
     * Splits the percentage into decimal digits and shows one mipmap per digit, looked up by the
     * name ic_battery_ followed by the digit. For 75 the digits are [7, 5], so the first two views
     * get ic_battery_7 and ic_battery_5. A negative level returns without changing any view.
     */
    fun setBatteryDigitIcons(levelPercent: Int, digitViews: List<ImageView>) {
        if (levelPercent < 0) return

        val digits = levelPercent.toString().map { it.digitToInt() }

        // Every view is hidden first, so going from 100 to 99 leaves the third view hidden instead
        // of still showing an old digit.
        digitViews.forEach {
            it.visibility = View.GONE
        }

        // digitViews must hold at least as many views as there are digits; a three-digit level
        // with only two views throws IndexOutOfBoundsException.
        digits.forEachIndexed { i, d ->
            val resId = resources.getIdentifier(
                "ic_battery_${d}",
                "mipmap",
                requireActivity().packageName
            )
            digitViews[i].setImageResource(resId)
            digitViews[i].visibility = View.VISIBLE
        }
    }

    fun showGlassesAnimation(path: String) {
        binding.apply {
            if (deviceModel == "XRGF50-2D4FCN4") {
                overlayLayout.visibility = View.GONE
                bottomBar.visibility = View.GONE
                leftPanel.visibility = View.VISIBLE
                wifiIcon.alpha = 1f
                bottomPanel.visibility = View.GONE
                rightPanel.background = requireActivity().getDrawable(R.drawable.background_2)
                topPanel.background = requireActivity().getDrawable(R.drawable.mars_glasses_fragment_background)
                middlePanel.background =
                    requireActivity().getDrawable(R.drawable.mars_glasses_fragment_background)
                wifiIcon.visibility = View.VISIBLE
                pagIntro.visibility = View.GONE
            } else {
                bottomBar.visibility = View.GONE
                overlayLayout.visibility = View.VISIBLE
                leftPanel.visibility = View.GONE
                bottomPanel.visibility = View.GONE
                rightPanel.background = requireActivity().getDrawable(R.drawable.background_2)
                topPanel.background = requireActivity().getDrawable(R.drawable.mars_glasses_fragment_background)
                middlePanel.background =
                    requireActivity().getDrawable(R.drawable.mars_glasses_fragment_background)
                // An empty path means there is no PAG file, so the pointer image stays as a static
                // fallback.
                if (path.isNotEmpty()) {
                    pointerImage.visibility = View.GONE
                    pagOutro.visibility = View.VISIBLE
                    pagOutro.setPath(path)
                    pagOutro.play()
                } else {
                    pointerImage.visibility = View.VISIBLE
                    pagOutro.visibility = View.GONE

                }
            }
        }


    }

    /**
     * Same split on deviceModel as showGlassesAnimation, but here the matching model dims the wifi
     * icon to 0.3 and shows the bottom panel. For other models, an empty path hides the overlay
     * and shows the bottom bar instead of a static image.
     */
    fun showGlassesBackground(path: String) {
        binding.apply {
            if (deviceModel == "XRGF50-2D4FCN4") {
                overlayLayout.visibility = View.GONE
                bottomBar.visibility = View.GONE
                leftPanel.visibility = View.VISIBLE
                wifiIcon.alpha = 0.3f
                bottomPanel.visibility = View.VISIBLE
                rightPanel.background = requireActivity().getDrawable(R.drawable.background_3)
                topPanel.background =
                    requireActivity().getDrawable(R.drawable.mars_glasses_fragment_image_2)
                middlePanel.background =
                    requireActivity().getDrawable(R.drawable.mars_glasses_fragment_image_2)
                wifiIcon.visibility = View.VISIBLE
                pagIntro.visibility = View.GONE
            } else {
                overlayLayout.visibility = View.VISIBLE
                bottomBar.visibility = View.GONE
                leftPanel.visibility = View.GONE
                bottomPanel.visibility = View.GONE

                // A non-empty path hides the pointer and plays the PAG file in the outro view.
                if (path.isNotEmpty()) {
                    pagOutro.visibility = View.VISIBLE
                    pointerImage.visibility = View.GONE
                    // 显示 PAG
                    pagOutro.setPath(path)
                    pagOutro.play()
                } else {
                    overlayLayout.visibility = View.GONE
                    bottomBar.visibility = View.VISIBLE
                }
            }
        }
    }


    lateinit var updateManager: UpdateManager


    /**
     * Cancelled in onDestroyView; null when no animator has been assigned.
     */
    @JvmField
    var rotateAnimator: ObjectAnimator? = null
    /**
     * Any dialog kept here is cancelled when the view is destroyed.
     */
    @JvmField
    var dialog: Dialog? = null
    /**
     * The agreement-update dialog from fetchRemotePIAList; it is kept so that a newer update can
     * dismiss the old one before showing its own.
     */
    @JvmField
    var updateDialogFragment: InfoDialog? = null
    @JvmField
    var retryCount = 0
    @JvmField
    var maxRetryCount = 0
    var _binding: GlassesScreenBinding? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     * Only applyMode and refreshView check isInitialized; the companion helpers and the other
     * methods assume it is set.
     */
    lateinit var binding: GlassesScreenBinding
    /**
     * Job handle for pairing work, stored so other code can reach it through this field.
     */
    @JvmField
    var pairingState: Job? = null
    @JvmField
    var deviceHelpDialog: DeviceHelpDialog? = null
    /** Set once the volume guide (deviceHelpDialog) has been asked for from the home page. */
    @JvmField
    var volumeGuideRequested = false



    @JvmField
    var lastStateFlag = false
    /**
     * refreshView reads this to decide the music card's icon and whether its title marquee runs.
     */
    @JvmField
    var pendingUpdateFlag = false

    /**
     * Music card play/pause icon: the playing icon (R.mipmap.mars_state_collector_image_5) when on, the paused one (R.mipmap.mars_state_collector_image_4)
     * when off, the same pair MusicControlClickHandler and MarsStateCollector set. No-op without a view.
     */
    fun applyMode(playing: Boolean) {
        if (!::binding.isInitialized) return
        val screen = binding
        (screen.secondaryIndicator.stateIcon as ImageView).setImageDrawable(
            requireContext().getDrawable(if (playing) R.mipmap.mars_state_collector_image_5 else R.mipmap.mars_state_collector_image_4)
        )
    }

    /** Redraws the music card from pendingUpdateFlag: icon, and the title marquee runs only while playing. */
    fun refreshView() {
        if (!::binding.isInitialized) return
        val screen = binding
        applyMode(pendingUpdateFlag)
        (screen.secondaryIndicator.titleView as TextView).isSelected = pendingUpdateFlag
    }

    /**
     * Inflates the layout and builds GlassesScreenBinding from positional arguments, so their
     * order must match that constructor exactly. Some lookups inside .also blocks, or as bare
     * statements, only check that a view exists and pass nothing to the binding. If any required
     * view is absent, this throws before the binding is assigned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 查找必需的子视图，缺失时按资源名报错
        fun <T : View> requireChildView(parent: View, viewId: Int): T {
            // Fails fast with the resource name of the missing ID, so a renamed or removed view
            // points straight to its layout entry.
            val child: View? = ViewFinder.findChildViewById(viewId, parent)
            if (child == null) {
                val resourceName = parent.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // T is erased at runtime, so this cast checks nothing; a wrong type only fails later,
            // where the value reaches a parameter of a concrete type.
            @Suppress("UNCHECKED_CAST")
            return child as T
        }

        // Inflated with no parent and attachToRoot false, so the root is not added to a container
        // here and the fragment machinery attaches the returned view itself.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.mars_glasses_fragment, null, false)
        binding = GlassesScreenBinding(
            view as RelativeLayout,
            requireChildView<ImageView>(view, R.id.mars_glasses_fragment_view),
            requireChildView<CircleGlassesProgressBar>(view, R.id.mars_glasses_fragment_view_2),
            requireChildView<ConstraintLayout>(view, R.id.mars_glasses_fragment_view_3),
            requireChildView<ConstraintLayout>(view, R.id.mars_glasses_fragment_view_4)
                .also { requireChildView<ConstraintLayout>(view, R.id.mars_glasses_fragment_view_5) },
            requireChildView<ConstraintLayout>(view, R.id.mars_glasses_fragment_view_6),
            requireChildView<ConstraintLayout>(view, R.id.mars_glasses_fragment_view_7),
            requireChildView<ConstraintLayout>(view, R.id.mars_glasses_fragment_view_8),
            requireChildView<ConstraintLayout>(view, R.id.feedback_upload_fragment_view_3),
            requireChildView<ConstraintLayout>(view, R.id.loading_bar),
            requireChildView<ComposeView>(view, R.id.compose_bottom)
                .also {
                    // These two LinearLayouts are only checked for presence; the value passed on
                    // is the ComposeView.
                    requireChildView<LinearLayout>(view, R.id.mars_glasses_fragment_view_9)
                    requireChildView<LinearLayout>(view, R.id.mars_glasses_fragment_view_10)
                },
            requireChildView<RelativeLayout>(view, R.id.mars_glasses_fragment_view_11),
            requireChildView<ConstraintLayout>(view, R.id.mars_glasses_fragment_view_12),
            requireChildView<InterceptConstraintLayout>(view, R.id.mars_glasses_fragment_view_13),
            requireChildView<CircleGlassesProgressBar>(view, R.id.glasses_progress_bar),
            requireChildView<FrameLayout>(view, R.id.mars_glasses_fragment_view_14),
            requireChildView<ImageView>(view, R.id.mars_glasses_fragment_view_15),
            requireChildView<ImageView>(view, R.id.mars_glasses_fragment_view_16),
            requireChildView<ImageButton>(view, R.id.next_button),
            requireChildView<ImageView>(view, R.id.mars_glasses_fragment_view_17),
            GuideBinding.bind(requireChildView<View>(view, R.id.mars_glasses_fragment_view_19)),
            GuideBinding.bind(requireChildView<View>(view, R.id.included_layout)),
            requireChildView<View>(view, R.id.mars_glasses_fragment_view_20).let { countdownView ->
                ControlBinding(
                    countdownView as ConstraintLayout,
                    requireChildView<ImageView>(countdownView, R.id.app_list_adapter2_icon_view)
                        .also { requireChildView<ImageView>(countdownView, R.id.mars_glasses_fragment_view_24) },
                    requireChildView<ImageView>(countdownView, R.id.mars_glasses_fragment_view_25),
                    requireChildView<TextView>(countdownView, R.id.mars_glasses_fragment_view_56),
                    requireChildView<TextView>(countdownView, R.id.app_list_adapter2_title_view),
                    requireChildView<TextView>(countdownView, R.id.subtitle_view),
                    requireChildView<View>(countdownView, R.id.mars_glasses_fragment_view_68),
                    1
                )
            },
            requireChildView<View>(view, R.id.mars_glasses_fragment_view_21).let { statusView ->
                requireChildView<LinearLayout>(statusView, R.id.mars_glasses_fragment_view_32)
                // Built from views inside the status include, with the same ControlBinding
                // constructor as the countdown include but a different final int.
                ControlBinding(
                    statusView as ConstraintLayout,
                    requireChildView<ImageView>(statusView, R.id.mars_glasses_fragment_view_36),
                    requireChildView<ImageView>(statusView, R.id.mars_glasses_fragment_view_37),
                    requireChildView<ImageView>(statusView, R.id.mars_glasses_fragment_view_38)
                        .also { requireChildView<ImageView>(statusView, R.id.mars_glasses_fragment_view_39) },
                    requireChildView<TextView>(statusView, R.id.mars_glasses_fragment_view_40),
                    requireChildView<ImageView>(statusView, R.id.mars_glasses_fragment_view_41),
                    requireChildView<ImageView>(statusView, R.id.mars_glasses_fragment_view_42),
                    18
                )
            },
            requireChildView<View>(view, R.id.mars_glasses_fragment_view_22).let { reminderView ->
                requireChildView<ImageView>(reminderView, R.id.mars_glasses_fragment_view_18)
                // The reminder card's binding, which updateTodayRemember and
                // updateRememberVisibility later read through includedLayout.
                IncludedLayoutBinding(
                    reminderView as ConstraintLayout,
                    requireChildView<CardView>(reminderView, R.id.mars_glasses_fragment_view_43),
                    requireChildView<TextView>(reminderView, R.id.mars_glasses_fragment_view_49)
                        .also { requireChildView<LinearLayout>(reminderView, R.id.mars_glasses_fragment_view_50) },
                    requireChildView<TextView>(reminderView, R.id.mars_glasses_fragment_view_53),
                    requireChildView<TextView>(reminderView, R.id.mars_glasses_fragment_view_54),
                    0
                )
            },
            requireChildView<ImageView>(view, R.id.mars_glasses_fragment_view_23),
            requireChildView<ImageView>(view, R.id.mars_glasses_fragment_view_26),
            requireChildView<ImageView>(view, R.id.device_image),
            requireChildView<ImageView>(view, R.id.mars_glasses_fragment_view_27)
                .also { requireChildView<ImageView>(view, R.id.mars_glasses_fragment_view_28) },
            requireChildView<ImageView>(view, R.id.mars_glasses_fragment_view_29),
            requireChildView<ImageView>(view, R.id.mars_glasses_fragment_view_30),
            requireChildView<ImageView>(view, R.id.right_indicator),
            requireChildView<InterceptLinearLayout>(view, R.id.mars_glasses_fragment_view_31),
            requireChildView<LinearLayout>(view, R.id.mars_glasses_fragment_view_33),
            requireChildView<LinearLayout>(view, R.id.mars_glasses_fragment_view_34),
            requireChildView<LinearLayout>(view, R.id.mars_glasses_fragment_view_35),
            requireChildView<PAGView>(view, R.id.mars_glasses_fragment_view_44),
            requireChildView<PAGView>(view, R.id.mars_glasses_fragment_view_45),
            requireChildView<ProgressBar>(view, R.id.mars_glasses_fragment_view_46),
            requireChildView<ProgressBar>(view, R.id.mars_glasses_fragment_view_47)
                .also { requireChildView<CircularProgressIndicator>(view, R.id.app_detail_fragment_loading_bar) },
            requireChildView<RecyclerView>(view, R.id.mars_glasses_fragment_view_48),
            requireChildView<RelativeLayout>(view, R.id.mars_glasses_fragment_view_51),
            requireChildView<ConstraintLayout>(view, R.id.mars_glasses_fragment_view_52),
            requireChildView<NestedScrollView>(view, R.id.scroll_view),
            requireChildView<MercuryStepSeekBar>(view, R.id.level_bar),
            requireChildView<TextView>(view, R.id.mars_glasses_fragment_view_55)
                .also { requireChildView<TextView>(view, R.id.mars_glasses_fragment_view_57) },
            requireChildView<TextView>(view, R.id.mars_glasses_fragment_view_58)
                .also {
                    requireChildView<TextView>(view, R.id.mars_glasses_fragment_view_59)
                    requireChildView<TextView>(view, R.id.x2_glasses_fragment_view_2)
                },
            requireChildView<TextView>(view, R.id.mars_glasses_fragment_view_60),
            requireChildView<TextView>(view, R.id.mars_glasses_fragment_view_61),
            requireChildView<TextView>(view, R.id.mars_glasses_fragment_view_62),
            requireChildView<TextView>(view, R.id.mars_glasses_fragment_view_63),
            requireChildView<TextView>(view, R.id.mars_glasses_fragment_view_64),
            requireChildView<TextView>(view, R.id.mars_glasses_fragment_view_65),
            requireChildView<TextView>(view, R.id.mars_glasses_fragment_view_66),
            requireChildView<LinearLayout>(view, R.id.mars_glasses_fragment_view_67)
        )

        val screen = binding
        val composeView = screen.composeView
        // Tells the ComposeView which strategy to use when disposing its composition; without one,
        // the composition could outlive or predate the fragment's view.
        composeView.setViewCompositionStrategy(CompositionStrategy.fragmentDefault)
        // IMPORTANT_FOR_ACCESSIBILITY_NO applies only to the host view itself, not to the
        // semantics that Compose exposes for its content.
        composeView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        ViewSetup.setDelegate(composeView, null)
        // The content object holds both the fragment and the binding, so the Compose section can
        // read and change the same views as the code in this file.
        val content = GlassesScreenContent(this, screen)
        composeView.setContent {
            content.invoke(currentComposer, 0)
        }
        // Returns the RelativeLayout root held by the binding, the same view that was inflated
        // above.
        return binding.rootLayout
    }
    @JvmField
    var activityResultLauncher: ActivityResultLauncher<*>? = null

    /**
     * Resets the record area to idle, shows the formatted record duration when one exists, wires
     * the record toggle, and sets the mic state from the connection model. Both casts require the
     * flow values to be Strings.
     */
    fun refreshState() {
        resetGlassesViews()
        // A blank duration leaves the hint text unchanged rather than formatting an empty value.
        if (!(marsGlassesViewModel.recordDurationState.value as String).isBlank()) {
            val formattedTime = EstimatedTimeUtil.INSTANCE.formatTime(marsGlassesViewModel.recordDurationState.value as String)
            binding.hintText.text = formattedTime
        }
        // A single-click listener, so rapid repeated taps on the frame are not all passed to
        // RecordToggleHandler.
        ViewClicks.setOnSingleClickListener(binding.frameContainer, RecordToggleHandler(this))

        if (marsGlassesViewModel.model.value != DisconnectedState) {
            setButtonEnabled(true)
        } else {
            setButtonEnabled(false)
        }
    }

    lateinit var aiRecordGuideDialog: AiRecordGuideDialog


    /**
     * Order matters: refreshState runs first, so the record views are in their idle state before
     * listeners and collectors start to change them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshState()


        binding.pagOutro.addListener(PagAnimationListener(this))




        // MarsClickHandler instances differ only by their int argument; the same class handles the
        // action row, footer row, label and logo, and the indicator icons.
        binding.actionRow.setOnClickListener(MarsClickHandler(this, 2))
        binding.footerRow.setOnClickListener(MarsClickHandler(this, 3))

        val descText = getString(R.string.volume_system)

        binding.labelText.text = descText

        val labelClickHandler = MarsClickHandler(this, 4)
        // The label text and the logo share one handler instance, so tapping either does the same
        // thing.
        binding.labelText.setOnClickListener(labelClickHandler)
        binding.logoImage.setOnClickListener(labelClickHandler)

        // 禁用视图的滑动边距
        binding.stepSeekBar.setPadding(0, 0, 0, 0)

        // Clearing the padding keeps the seek bar's track aligned with the surrounding views.
        binding.stepSeekBar.setOnSeekBarChangeListener(SeekBarListener(this, 1))
        ViewClicks.setOnSingleClickListener(binding.menuButton, MarsMenuClickHandler(this, 0))

        // 1. 数据准备
        val dataList = listOf(
            GlassesFunctionItem(
                R.mipmap.mars_glasses_fragment_image_19,
                "酷狗音乐",
                "高品质正版曲库"
            ),
            GlassesFunctionItem(
                R.mipmap.mars_glasses_fragment_image_17,
                "相机",
                "快捷拍照"
            ),
            GlassesFunctionItem(
                R.mipmap.mars_glasses_fragment_image_16,
                "语音助手",
                "AI 大模型"
            ),
            GlassesFunctionItem(
                R.mipmap.mars_glasses_fragment_image_21,
                "Lumen 新闻",
                "每日见闻"
            ),
            GlassesFunctionItem(
                R.mipmap.mars_glasses_fragment_image_18,
                "手势设置",
                "便捷操作"
            ),
            GlassesFunctionItem(
                R.mipmap.mars_glasses_fragment_image_20,
                "实验室",
                "尝鲜体验新功能"
            )
        )

        // 2. 点击事件
        val onItemClick = MarsMenuClickHandler(this, 1)

        // 3. 适配器
        val adapter = GlassesFunctionAdapter(dataList, onItemClick)
        // Six fixed entries, each with an icon, title and subtitle; clicks go to
        // MarsMenuClickHandler built with this fragment and 1.
        binding.listView.adapter = adapter

        // 4. 布局管理器
        val layoutManager = GridLayoutManager(activity, 1)
        // A GridLayoutManager with a span count of 1 lays the entries out as a single vertical
        // column.
        binding.listView.layoutManager = layoutManager

        // The listener is added to the scroll view's ViewTreeObserver and receives every scroll
        // change in that tree.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollChangeListener(this, 0))


        // 初始化 ActivityResultLauncher
        activityResultLauncher = registerForActivityResult(
            ActivityContractFactory(6),
            FloatEditorState(this, 13)
        )

        // CountdownManager is obtained as a shared instance per context, and the same instance
        // feeds both the collector and the back icon's listener.
        val countdownManager = CountdownManager.getInstance(requireContext())
        // Launched in the fragment's lifecycleScope, not the view's, so this collector runs until
        // the fragment itself is destroyed.
        lifecycleScope.launch(
            block = LifecycleStartedCollector(
                countdownManager,
                this,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
        val indicatorBinding = binding.primaryIndicator
        (indicatorBinding.backIconView as ImageView).setOnClickListener(
            MultiActionClickListener(
                this,
                countdownManager,
                3
            )
        )
        (indicatorBinding.menuIconView as ImageView).setOnClickListener(MarsClickHandler(this, 0))
        (indicatorBinding.actionView as View).setOnClickListener(MarsClickHandler(this, 1))

        // Posts a payload of show_bottom on the module pipeline, with Module.App in both module
        // positions and the Main intent.
        ModulePipeline.push(
            ModuleData(
                Module.App.INSTANCE,
                Module.App.INSTANCE,
                Intent.Main.INSTANCE,
                Payload("show_bottom")
            )
        )

        // Also launched in the fragment's lifecycleScope, so it can still run while the fragment
        // has no view.
        lifecycleScope.launch(
            block = BatteryPercentageCollector(
                this,
                null
            ) as suspend CoroutineScope.() -> Unit
        )

        // Launched in the view's lifecycleScope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(
            block = GlassesLifecycleStarter(
                this,
                null
            ) as suspend CoroutineScope.() -> Unit
        )

        ModulePipeline.push(
            ModuleData(
                Module.App.INSTANCE,
                Module.App.INSTANCE,
                Intent.Main.INSTANCE,
                Payload("show_bottom")
            )
        )

        // Starts the initial data loads before the flow collectors below are attached.
        marsGlassesViewModel.reload()
        rememberViewModel.refresh()
        // Both flows are collected in the view's lifecycleScope and run until the view is
        // destroyed.
        PushManager.eventCollector
            .onEach(ReceiverPushHandler(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Paged reminder data is handled by PagedDataLoadHandler, which is built with this
        // fragment.
        rememberViewModel.pagedState
            .onEach(PagedDataLoadHandler(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Empty until other code assigns it; while it is empty, showGlassesAnimation and
     * showGlassesBackground take their non-matching branch.
     */
    @JvmField
    var deviceModel = ""


    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        super.onResume()

        rememberViewModel.refresh()

        val filter = IntentFilter().apply {
            addAction("cn.taltenex.mercury.REFRESH_REMEMBER_DATA")
        }
        // Must be paired with the unregister in onPause; each resume registers the same receiver
        // instance again.
        requireContext().registerReceiver(refreshReceiver, filter)

        // Hides the countdown indicator when no countdown exists or all have expired. If only some
        // have expired, it logs and leaves visibility unchanged. Any exception here, including a
        // failed cast of the countdown list, is logged and does not stop the rest of onResume.
        try {
            val countdownManager = CountdownManager.getInstance(requireContext())
            val countdowns = countdownManager.countdowns.value as List<CountdownModel>

            if (countdowns.isEmpty()) {
                (binding.primaryIndicator.root as ConstraintLayout).visibility = View.GONE
            } else {
                val currentTime = System.currentTimeMillis()
                val validCountdowns = countdowns.filter {
                    // End time is creation time plus the duration in milliseconds. With
                    // totalSeconds 60 and createTime 1,000,000, the end is 1,060,000, so the
                    // countdown is valid at 1,059,999 and expired at 1,060,000 because the
                    // comparison is strict.
                    val endTime = it.totalSeconds * 1000 + it.createTime
                    val isValid = currentTime < endTime
                    if (!isValid) {
                        Timber.d("发现过期倒计时：ID=${it.countdownId}, 结束时间=$endTime, 当前时间=$currentTime")
                    }
                    isValid
                }

                if (validCountdowns.isEmpty()) {
                    Timber.d("所有倒计时都已过期")
                    (binding.primaryIndicator.root as ConstraintLayout).visibility = View.GONE
                } else if (validCountdowns.size < countdowns.size) {
                    Timber.d("部分倒计时已过期，等待同步更新")
                }
            }
        } catch (e: Exception) {
            Timber.e("预检查倒计时状态失败：${e.message}")
        }

        // Launched on every resume in the fragment's lifecycleScope.
        lifecycleScope.launch(
            block = ServiceStartupCoroutine(this, null) as suspend CoroutineScope.() -> Unit
        )

        // Set on every resume; this flag is read outside this file.
        shouldFetchPia = true
        // skipNextResumeAnimation starts true, so the first resume only clears it. Later resumes
        // play the connect PAG for as long as showConnectAnimation stays true.
        if (skipNextResumeAnimation) {
            skipNextResumeAnimation = false // 首次进入不播
        } else if (showConnectAnimation) {
            showGlassesAnimation("assets://pag/v3_connect_bmp.pag")
        }

    }


    /**
     * Unregisters the receiver that onResume registered.
     */
    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that case is caught and only logged.
        try {
            requireContext().unregisterReceiver(refreshReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.d("广播接收器未注册或已注销")
        }
    }

    // 广播接收器
    val refreshReceiver = MultiActionReceiver(this, 0)

    /**
     * True only while the mic icon holds an animation that has started and not ended. The infinite
     * rotation never ends on its own, so this stays true until clearAnimation removes it.
     */
    fun isAnimationRunning(): Boolean {
        val animation = binding.micIcon.animation
        return animation != null && animation.hasStarted() && !animation.hasEnded()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchRemotePIAList(isPrivacy: Boolean) {
        // 请求前先访问 ViewModel 与远程配置
        val result = if (isPrivacy) {
            marsGlassesViewModel
            AppMarketManager.fetchPiaList(LegalDocuments.privacyPolicyAssetName())
        } else {
            marsGlassesViewModel
            AppMarketManager.fetchPiaList(LegalDocuments.userAgreementAssetName())
        }
        Timber.d("fetchRemotePIAList : isPrivacy-->$isPrivacy    result-->$result")
        // Any result other than Success skips the update and goes straight to the chained user
        // agreement check below.
        if (result is Success) {
            val localTime = if (isPrivacy) {
                AgreementPrefs.getPrefs().getLong("privacy_policy_time", 20231225L)
            } else {
                AgreementPrefs.getUserAgreementTime()
            }
            var newTime = localTime
            for (info in result.data as List<PiaInfoData>) {
                val tag = info.tag
                if (tag != null) {
                    newTime = max(tag.toLong(), newTime)
                }
            }
            // newTime starts at localTime and only grows through max, so a difference here always
            // means a larger remote value.
            if (newTime != localTime) {
                Timber.d("update PIA time : isPrivacy-->$isPrivacy  local_time-->$localTime  new_time-->$newTime")
                if (isPrivacy) {
                    AgreementPrefs.savePrivacyPolicyTime(newTime)
                } else {
                    AgreementPrefs.saveUserAgreementTime(newTime)
                }
                // When the stored time is 0, the new time is saved without showing a dialog.
                if (localTime != 0L) {
                    // Any update dialog still showing is dismissed before the new one replaces it.
                    if (updateDialogFragment != null) {
                        updateDialogFragment?.dismissAllowingStateLoss()
                        updateDialogFragment = null
                    }
                    val titleRes = if (isPrivacy) R.string.mars_pia_privacy_policy else R.string.mars_pia_user_policy
                    val title = getString(titleRes)
                    val buttonText = getString(R.string.mars_pia_update_view)
                    val arguments = bundleOf(
                        "title" to title,
                        "content" to "",
                        "textButton" to buttonText
                    )
                    val infoDialog = InfoDialog()
                    infoDialog.arguments = arguments
                    updateDialogFragment = infoDialog
                    // The button action is told which document was updated through isPrivacy.
                    infoDialog.onButtonClick = GlassesClickAction(this, 2, isPrivacy)
                    infoDialog.show(parentFragmentManager, "pia_update")
                    // Flips the chain flag. Starting with true on the privacy check, it becomes
                    // false, so the user agreement check waits for a later call.
                    checkUserAgreementNext = !checkUserAgreementNext
                    return
                }
            }
        }
        // With no dialog shown, the flag is cleared before the nested call, so at most one nested
        // fetch for the user agreement runs.
        if (checkUserAgreementNext) {
            checkUserAgreementNext = false
            fetchRemotePIAList(false)
        }
    }

    /**
     * Set to true on each resume and read outside this file.
     */
    @JvmField
    var shouldFetchPia = false
    @JvmField
    var pendingRecordRefresh = false
    @JvmField
    var resumed = false
    /**
     * Starts true, so the first privacy check chains into a user agreement check unless an update
     * dialog interrupts it.
     */
    @JvmField
    var checkUserAgreementNext = true

    @JvmField
    var showConnectAnimation = true
    /**
     * Makes the first onResume skip the connect animation; onResume clears it after that.
     */
    @JvmField
    var skipNextResumeAnimation = true

}
