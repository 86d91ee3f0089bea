/*
 * Turns this screen into a remote touch panel: mode 0 shows a hint panel, mode 1 shows the touch
 * panel, and taps and gestures become TouchResponse messages pushed on BleResponsePipeline.
 * Requests arriving on BleRequestPipeline (touch, QR code, active screens) are each filtered by
 * type, stripped of back-to-back repeats and handed to a handler object running in lifecycleScope.
 * Connection state changes after the current one go to ExitDialogHandler. The lateinit bindings
 * are set in onCreate, so switchMode, dimControls and restoreControls only work after it. The
 * gyroscope listener is registered in onResume and removed in onPause.
 */
package cn.taltenex.mercury.main

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import app.dialog4.BaseActivity
import app.dialog3.SingleButtonDialog
import gesture.GestureListener
import layoutbinding.LoadingBinding
import app.zalvalix.ui.TouchSensorListener
import app.connection2.ClickActions
import app.connection2.ExitDialogHandler
import app.connection2.QrPayloadHandler
import app.connection2.ScreenStateCollector
import app.connection2.TouchRequestHandler2
import strings.checkDeviceType
import app.lifecycle.ToastUtils
import app.query.SwitchRowBinding
import viewext.setClick

import cn.taltenex.mercury.R
import cn.taltenex.mercury.connectivity.ActiveScreensRequest
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.connectivity.ShowQrCodeRequest
import cn.taltenex.mercury.connectivity.TouchRequest
import cn.taltenex.mercury.connectivity.TouchResponse

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.drop

/**
 * TouchPanelActivity provides touch panel interaction with mode switching capabilities.
 *
 * - Mode 0 (INITIAL_MODE): hint panel shown, touch panel hidden
 * - Mode 1 (MODE_GAME): touch panel shown, gestures handled by [GestureListener]
 */
class TouchPanelActivity : BaseActivity() {

    // Mode constants
    companion object {
        /**
         * INITIAL_MODE and ENTER_STATE are public and hold the same value; MODE_GAME is private.
         */
        const val INITIAL_MODE = 0
        private const val MODE_GAME = 1
        // Touch codes pushed by the panels, as TouchPanelClickHandler sends them.
        private const val ACTION_TOUCH_CONFIRM = 50
        /**
         * Sent right after the confirm and horizontal-scroll codes, so each of those taps produces
         * a pair of messages.
         */
        private const val ACTION_CANCEL_TOUCH_CONFIRM = 53
        private const val ACTION_SCROLL_HORIZONTAL = 51
        const val ENTER_STATE = INITIAL_MODE

        @JvmStatic
        fun warnIfInactive(activity: TouchPanelActivity): Boolean {
            // Only an inactive activity outside mode 0 fails; mode 0 always passes. Example:
            // isActive = false and mode = 1 shows the warning toast and returns false.
            if (!activity.isActive && activity.mode != 0) {
                ToastUtils.showToastResource(
                    activity,
                    R.string.window_inactive,
                    activity.resources.getDrawable(R.drawable.ic_toast_warn_general)
                )
                return false
            }
            return true
        }
    }

    /**
     * switchMode is the only method here that assigns it, and it skips the update when the value
     * is unchanged.
     */
    @JvmField var mode = INITIAL_MODE  // Mode 0: INITIAL_MODE, Mode 1: MODE_GAME

    // Gesture related properties
    lateinit var gestureDetector: GestureDetector
    @JvmField var startX = 0f
    @JvmField var startY = 0f
    @JvmField var threshold = 0f

    // View binding
    lateinit var binding: LoadingBinding
    lateinit var toolBarBinding: SwitchRowBinding

    /**
     * This class never assigns it; onDestroy dismisses it if visible and drops the reference.
     */
    @JvmField var loadingDialog: SingleButtonDialog? = null

    /**
     * Nullable, but set in onCreate; onPause and onResume dereference it with !!, relying on
     * onCreate having run first.
     */
    var sensorManager: SensorManager? = null
    var gyroscope: Sensor? = null
    lateinit var vibrator: Vibrator

    /**
     * VibrationEffect.createPredefined and these effect ids need API level 29 or higher.
     */
    lateinit var clickEffect: VibrationEffect
    lateinit var doubleClickEffect: VibrationEffect
    lateinit var heavyClickEffect: VibrationEffect
    var sequenceNumber: Int = 0

    /**
     * Comes from the "force" intent extra and defaults to false when it is absent.
     */
    @JvmField var forceEnter: Boolean = false
    @JvmField var lastEventTime: Long = -1
    @JvmField var downTime: Long = -1

    // Track if activity is active (for dimming inactive controls in mode 1)
    @JvmField var isActive: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw under the system bars while keeping the layout insets stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        binding = LoadingBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        val manager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager = manager
        gyroscope = manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        val clickEffectId = VibrationEffect.EFFECT_CLICK
        clickEffect = VibrationEffect.createPredefined(clickEffectId)
        val doubleClickEffectId = VibrationEffect.EFFECT_DOUBLE_CLICK
        doubleClickEffect = VibrationEffect.createPredefined(doubleClickEffectId)
        val heavyClickEffectId = VibrationEffect.EFFECT_HEAVY_CLICK
        heavyClickEffect = VibrationEffect.createPredefined(heavyClickEffectId)

        // Set up click listeners
        binding.hintPanel.setClick(ClickActions.TOUCH_CLICK)

        // Secondary panel (mode switch area) - tap to switch modes
        binding.secondaryPanel.setClick { _ ->
            if (isActive) {
                // The secondary panel ignores taps while the activity is inactive; an active tap
                // flips 0 to 1 or 1 to 0 and always shows the toast.
                val newMode = if (mode == MODE_GAME) INITIAL_MODE else MODE_GAME
                switchMode(newMode, showToast = true)
            }
        }

        // The toolbar views are looked up in the same root view as the main binding.
        toolBarBinding = SwitchRowBinding.bind(binding.root)
        // Always asks for game mode; isActive is passed as showToast, so the toast only appears
        // while active.
        toolBarBinding.normalIcon.setClick { _ ->
            switchMode(MODE_GAME, isActive)
        }
        // Pushes code 1 before finishing; onDestroy then pushes code 2.
        toolBarBinding.closeIcon.setClick { _ ->
            BleResponsePipeline.push(TouchResponse(1, 0f, 0f, 0f))
            this@TouchPanelActivity.finish()
        }

        forceEnter = intent.getBooleanExtra("force",false)

        toolBarBinding.activeIcon.setClick { _ ->
            val newMode = if (mode == MODE_GAME) INITIAL_MODE else MODE_GAME
            // Unlike the secondary panel, this toggle runs even when inactive; only the toast
            // depends on isActive.
            switchMode(newMode, isActive)
        }

        // primaryPanel click - touch confirm
        binding.primaryPanel.setClick { _ ->
            BleResponsePipeline.push(TouchResponse(ACTION_TOUCH_CONFIRM, 0f, 0f, 0f))
            // Each confirm tap sends two messages in order: code 50, then code 53.
            BleResponsePipeline.push(TouchResponse(ACTION_CANCEL_TOUCH_CONFIRM, 0f, 0f, 0f))
        }

        // panelDivider click - horizontal scroll click
        binding.panelDivider.setClick { _ ->
            BleResponsePipeline.push(TouchResponse(ACTION_SCROLL_HORIZONTAL, 0f, 0f, 0f))
            // Same pairing as the confirm tap: code 51, then code 53.
            BleResponsePipeline.push(TouchResponse(ACTION_CANCEL_TOUCH_CONFIRM, 0f, 0f, 0f))
        }

        // Check both Generation and CU matches specific device variant
        val currentDeviceType = GeneralSettingsRepository.generalSettings.value.deviceType
        val currentCu = GeneralSettingsRepository.generalSettings.value.cu

        // The icon appears only when checkDeviceType accepts the "X3" type and the cu string is an
        // exact match; every other case hides it.
        if (checkDeviceType("X3", false, currentDeviceType) && currentCu == "ARGF20-2B4FCN5") {
            binding.forceUpdateIcon.visibility = View.VISIBLE
        } else {
            binding.forceUpdateIcon.visibility = View.GONE
        }

        // Setup gesture detector
        gestureDetector = GestureDetector(this, GestureListener(this, 0))

        // Setup touch listener for bottom divider
        binding.bottomDivider.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            // Returning true consumes every event on bottomDivider, so the GestureDetector
            // receives each full down-to-up sequence.
            true
        }

        // Three separate subscriptions to the request pipeline, each picking one request type.
        // Touch requests are compared by id only against the one just before: the sequence A, A,
        // B, A delivers A, B, A.
        BleRequestPipeline.observe()
            .mapNotNull { it as? TouchRequest }
            .distinctUntilChangedBy { it.id }
            .onEach(TouchRequestHandler2(this, null) as suspend (TouchRequest) -> Unit)
            .launchIn(lifecycleScope)

        // Consecutive equal QR payloads are dropped; other request types give null and are
        // skipped.
        BleRequestPipeline.observe()
            .mapNotNull { (it as? ShowQrCodeRequest)?.payload }
            .distinctUntilChanged()
            .onEach(QrPayloadHandler(this, null) as suspend (cn.taltenex.mercury.common.pipeline.Payload) -> Unit)
            .launchIn(lifecycleScope)

        // Only changes of screenState reach ScreenStateCollector.
        BleRequestPipeline.observe()
            .mapNotNull { it as? ActiveScreensRequest }
            .map{ it.screenState}
            .distinctUntilChanged()
            .onEach(ScreenStateCollector(this, null) as suspend (Any?) -> Unit)
            .launchIn(lifecycleScope)

        // mode already equals INITIAL_MODE here, so this call returns at its first check and
        // changes no views.
        switchMode(INITIAL_MODE, false)

        // Codes 1 and 100 are pushed once at startup, after the three request subscriptions are
        // running.
        BleResponsePipeline.push(TouchResponse(1, 0f, 0f, 0f))
        BleResponsePipeline.push(TouchResponse(100, 0f, 0f, 0f))


        // Observe connection state
        ConnectStateMachine.stateFlow
            .drop(1)
            .onEach(ExitDialogHandler(this, null) as suspend (Any?) -> Unit)
            .launchIn(lifecycleScope)
    }

    /**
     * Sets the label, toast, toolbar icon, panel visibility and control alpha for the new mode. A
     * value other than 0 or 1 is stored in mode but matches no branch, so no view changes.
     */
    fun switchMode(newMode: Int, showToast: Boolean) {
        if (mode == newMode) return

        mode = newMode

        when (mode) {
            INITIAL_MODE -> {
                binding.switchModeLabel.setText(R.string.input_from_remote)
                binding.switchModeLabel.setTextColor(getColor(R.color.cn_gray_80))
                binding.switchModeLabel.setBackgroundResource(R.drawable.button_transparent)

                if (showToast) {
                    ToastUtils.showToastResource(this, R.string.mode_switch_to_initial)
                }

                toolBarBinding.normalIcon.visibility = View.VISIBLE
                toolBarBinding.activeIcon.visibility = View.GONE

                // Mode 0: Show hint panel, hide touch panel
                binding.hintPanel.visibility = View.VISIBLE
                binding.primaryPanel.visibility = View.GONE
                binding.panelDivider.visibility = View.GONE
                restoreControls()
            }

            MODE_GAME -> {
                // Mode 1: Switch to Game Mode label style
                binding.switchModeLabel.setText(R.string.mode_game)
                binding.switchModeLabel.setTextColor(getColor(R.color.mode_game_text))
                binding.switchModeLabel.setBackgroundResource(R.drawable.button_green)

                if (showToast) {
                    ToastUtils.showToastResource(this, R.string.mode_switch_to_game)
                }

                toolBarBinding.normalIcon.visibility = View.GONE
                toolBarBinding.activeIcon.visibility = View.VISIBLE

                // Mode 1: Show touch panel, hide hint panel
                binding.hintPanel.visibility = View.GONE
                binding.primaryPanel.visibility = View.VISIBLE
                binding.panelDivider.visibility = View.VISIBLE
                // Alpha follows isActive only at the moment of the switch; mode 0 always restores
                // full opacity.
                if (isActive) restoreControls() else dimControls()
            }
        }
    }

    /**
     * Dims the same five views that restoreControls resets to 1.0; both lists must stay in step.
     */
    fun dimControls() {
        toolBarBinding.activeIcon.alpha = 0.3f
        binding.primaryPanel.alpha = 0.3f
        binding.secondaryPanel.alpha = 0.3f
        binding.panelDivider.alpha = 0.3f
        binding.bottomDivider.alpha = 0.3f
    }

    fun restoreControls() {
        toolBarBinding.activeIcon.alpha = 1.0f
        binding.primaryPanel.alpha = 1.0f
        binding.secondaryPanel.alpha = 1.0f
        binding.panelDivider.alpha = 1.0f
        binding.bottomDivider.alpha = 1.0f
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed only when visible, but the reference is cleared in every case.
        if(loadingDialog?.isVisible == true) {
            loadingDialog?.dismiss()
        }
        loadingDialog = null

        // Code 2 is pushed on every destroy, including after the close icon has already pushed
        // code 1.
        BleResponsePipeline.push(TouchResponse(2, 0f, 0f, 0f))
    }

    fun nextSequenceId(): String {
        // Counts from 1 up to 9999, then wraps: the call after "9999" computes 10000, resets it to
        // 0 and returns "0"; the next returns "1".
        sequenceNumber = sequenceNumber + 1
        if (sequenceNumber > 9999) {
            sequenceNumber = 0
        }
        return sequenceNumber.toString()
    }

    override fun onPause() {
        super.onPause()
        // Stops gyroscope updates while the screen is not in the foreground.
        sensorManager!!.unregisterListener(sensorListener) // Unregister the listener on pause
    }

    override fun onResume() {
        super.onResume()
        // SENSOR_DELAY_GAME asks for a faster update rate than the normal UI rate.
        sensorManager!!.registerListener(
            sensorListener, gyroscope, SensorManager.SENSOR_DELAY_GAME)
    }

    // 传感器数据监听器
    val sensorListener = TouchSensorListener(this, 1)
}
