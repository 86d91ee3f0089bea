/*
 * Turns the screen into a touch surface for the connected device and gives haptic feedback on
 * taps, page buttons, the slider and layout clicks. onCreate pushes TouchResponse codes 1 and 100
 * through BleResponsePipeline, and onDestroy pushes code 2. Gyroscope readings are copied into the
 * public tilt fields, but only between onResume and onPause. A two-step guide overlay is built
 * when the launch intent keeps isCountdown true. The activity leaves through navigateBack on the
 * exit button, on back, or when ConnectStateMachine reports DISCONNECTED. formatElapsedTime turns
 * the unread word count and the chosen speed into the hour, minute and second text shown on
 * screen.
 */
package cn.taltenex.mercury.zalvalix.ui.activity

import app.history.ui.GuideStepAdapter as GuidePagerAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.zalvalix.ui.BaseStatusBarActivity as BaseActivity
import cn.taltenex.mercury.R
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.State
import cn.taltenex.mercury.connectivity.TouchResponse
import cn.taltenex.mercury.main.MainActivity
import cn.taltenex.mercury.zalvalix.model.local.entity.GuideStep
import cn.taltenex.mercury.zalvalix.model.local.entity.GuideStepType
import cn.taltenex.mercury.zalvalix.model.local.entity.Speed
import cn.taltenex.mercury.zalvalix.ui.customize.GuideOverlayView
import cn.taltenex.mercury.zalvalix.viewmodel.BleConnectingViewModel
import databinding.ActivityRemoteControlBinding
import app.guide2.GuideController as GuideManager
import guide.GuidePageChangeCallback
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import org.libpag.PAGFile
import session.SessionHolder
import settings.TeleprompterSettings
import state.DeviceState
import zalvalix.ZalvalixRepository
import app.connectivity2.ZalvalixViewModel
import util.DisplayUtil

class RemoteControlActivity : BaseActivity() {
    private lateinit var prefs: ZalvalixRepository
    /**
     * Comes from the "sourceTab" extra and defaults to "home". It chooses where navigateBack goes
     * and is passed on to the edit screen in onLoadFailed.
     */
    private var sourceTab = "home"
    /**
     * Stays true for countdownMillis after creation, and single taps are ignored while it is true.
     * Its value from the intent also decides whether the guide overlay is built.
     */
    private var isCountdown = true
    var lastTick: Long = 0
    private var sensorManager: SensorManager? = null
    private var gyroscope: Sensor? = null
    /**
     * Hold the last gyroscope values for axes 0, 1 and 2. They are plain JVM fields so that other
     * classes can read them without accessors.
     */
    @JvmField var tiltX = 0f
    @JvmField var tiltY = 0f
    @JvmField var tiltZ = 0f
    @JvmField var gestureDetector: GestureDetector? = null
    private var vibrator: Vibrator? = null
    private lateinit var tickEffect: VibrationEffect
    private lateinit var doubleClickEffect: VibrationEffect
    private lateinit var heavyClickEffect: VibrationEffect
    /**
     * Length in milliseconds of the window after creation in which single taps give no tick.
     */
    val countdownMillis = 1500
    private var wrapCounter = 0
    @JvmField var lastEventTime = -1L
    @JvmField var lastGestureTime = -1L

    lateinit var binding: ActivityRemoteControlBinding
    val mainViewModel: ZalvalixViewModel by viewModels()
    val bleViewModel: BleConnectingViewModel by viewModels()

    /**
     * Only copies the three axis values into the tilt fields; accuracy changes are ignored.
     */
    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            tiltX = event.values[0]
            tiltY = event.values[1]
            tiltZ = event.values[2]
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoteControlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setOnApplyWindowInsets(binding.root)
        prefs = ZalvalixRepository.getInstance(this)

        intent.extras?.getString("FileHistory")
        sourceTab = intent.extras?.getString("sourceTab") ?: "home"
        // If extras exist but lack the key, Bundle.getBoolean returns false. The default of true
        // therefore applies only when there are no extras at all.
        isCountdown = intent.extras?.getBoolean("isCountdown") ?: true

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        gyroscope = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)

        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // Predefined effects need API 29 or later, and they are built once here so each handler
        // can reuse them.
        tickEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
        doubleClickEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK)
        heavyClickEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK)

        binding.tvClockTime.text = TeleprompterSettings.clockTime
        binding.tvScreenMonitoringTime.text = getString(R.string.screenMonitoringTime, formatElapsedTime())

        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed before 1500 ms
        // pass. The flag change does not affect the guide check below, which has already run by
        // then.
        lifecycleScope.launch {
            delay(countdownMillis.toLong())
            isCountdown = false
        }

        // region Touch
        gestureDetector = GestureDetector(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    // Double taps always vibrate, but single taps are ignored during the
                    // countdown.
                    if (isCountdown) return true
                    vibrator?.vibrate(tickEffect)
                    return true
                }

                override fun onDoubleTap(event: MotionEvent): Boolean {
                    vibrator?.vibrate(doubleClickEffect)
                    return true
                }
            },
        )

        // The touch area's listener: the gesture detector, then down, up and move sent to the glasses.
        binding.vRoot.setOnTouchListener(app.zalvalix.ui.ActivityTouchListener(this, 0))

        // Code 1 and then code 100 are pushed with zero coordinates as soon as the screen is
        // created. Code 2 is pushed in onDestroy.
        BleResponsePipeline.push(TouchResponse(1, 0f, 0f, 0f))
        BleResponsePipeline.push(TouchResponse(100, 0f, 0f, 0f))

        // Each settings update recomputes the remaining-time text from the current word counts and
        // speed.
        TeleprompterSettings.updates.onEach {
            binding.tvScreenMonitoringTime.text = getString(R.string.screenMonitoringTime, formatElapsedTime())
        }.launchIn(lifecycleScope)

        binding.sbMonitoringStatus.setOnValueChangeListener {
            // Cancelling first stops a running vibration, so fast slider moves give one fresh tick
            // each instead of stacking.
            vibrator?.cancel()
            vibrator?.vibrate(tickEffect)
        }

        binding.ivNextPageButton.setOnClickListener {
            vibrator?.vibrate(tickEffect)
        }

        binding.ivPreviousPageButton.setOnClickListener {
            vibrator?.vibrate(tickEffect)
        }

        // exit
        binding.ivExitButton.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            navigateBack()
        }

        binding.clZalvalixLayout.setOnClickListener {
            vibrator?.vibrate(heavyClickEffect)
        }

        binding.clOledColorLayout.setOnClickListener {
            vibrator?.vibrate(heavyClickEffect)
        }

        // countdown
        if (isCountdown) {
            val steps = listOf(
                GuideStep(PAGFile.Load(assets, "slide_bmp.pag"), GuideStepType.PAG, null, getString(R.string.hintsZalvalixOperationSlip)),
                GuideStep(PAGFile.Load(assets, "doubleclick_bmp.pag"), GuideStepType.PAG, null, getString(R.string.tipsZalvalixOperationDoubleTap)),
            )

            // Every view field of the controller is set before showStep or startCountdown can run.
            // The layout is inflated with decorView as parent only for layout params and is
            // attached later by addView.
            val guideManager = GuideManager(this, steps)
            val decorView = window.decorView as ViewGroup
            val guideLayout = LayoutInflater.from(this).inflate(R.layout.guide_layout, decorView, false)
            guideManager.guideLayout = guideLayout
            // The !! calls throw if guide_layout lacks any of these ids.
            guideManager.overlayView = guideLayout.findViewById<GuideOverlayView>(R.id.overlay_view)!!
            guideManager.dotsContainer = guideManager.guideLayout.findViewById<LinearLayout>(R.id.dots_container)!!
            guideManager.viewPager = guideManager.guideLayout.findViewById<ViewPager2>(R.id.view_pager)!!
            guideManager.nextStep = guideManager.guideLayout.findViewById<TextView>(R.id.next_step)!!
            guideManager.tvCountdown = guideManager.guideLayout.findViewById<TextView>(R.id.step_title)!!
            guideManager.viewPager.adapter = GuidePagerAdapter(steps)
            val pageChangeCallback = GuidePageChangeCallback(guideManager)
            guideManager.pageChangeCallback = pageChangeCallback
            guideManager.viewPager.registerOnPageChangeCallback(pageChangeCallback)
            // The overlay swallows clicks so they do not reach the views below
            guideManager.overlayView.setOnClickListener { }
            // The next-step button hands control to the controller's countdown, and the page
            // callback lets it follow swipes.
            guideManager.nextStep.setOnClickListener { guideManager.startCountdown() }

            // One indicator dot per step, the first one wider
            steps.forEachIndexed { index, _ ->
                val dot = ImageView(this)
                // The first dot is 20×6 dp and the others are 6×6 dp, each with 6 dp side margins.
                // With these two steps that gives one wide dot and one round dot.
                val params = if (index == 0) {
                    LinearLayout.LayoutParams(DisplayUtil.dpToPx(20f), DisplayUtil.dpToPx(6f)).apply {
                        setMargins(DisplayUtil.dpToPx(6f), 0, DisplayUtil.dpToPx(6f), 0)
                    }
                } else {
                    LinearLayout.LayoutParams(DisplayUtil.dpToPx(6f), DisplayUtil.dpToPx(6f)).apply {
                        setMargins(DisplayUtil.dpToPx(6f), 0, DisplayUtil.dpToPx(6f), 0)
                    }
                }
                dot.layoutParams = params
                dot.setImageResource(if (index == 0) R.drawable.remote_control_activity_image_2 else R.drawable.remote_control_activity_image)
                guideManager.dotsContainer.addView(dot)
            }

            decorView.addView(guideManager.guideLayout)
            // The overlay is attached in either case, but step 0 is shown only when the
            // showRemoteGuide setting is on.
            if (TeleprompterSettings.showRemoteGuide) {
                guideManager.showStep(0)
            }
        }
        // endregion Touch

        ConnectStateMachine.stateFlow.filter { it === State.DISCONNECTED }.onEach {
            navigateBack()
        }.launchIn(lifecycleScope)
        lifecycleScope.launch {
            // Collects and discards every value for as long as lifecycleScope lives.
            bleViewModel.notifyFilesTransmitted.collect { }
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered at game rate only while the activity is resumed. The !!
        // relies on onCreate having set sensorManager.
        sensorManager!!.registerListener(sensorListener, gyroscope, SensorManager.SENSOR_DELAY_GAME)
    }

    override fun onPause() {
        super.onPause()
        sensorManager!!.unregisterListener(sensorListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        BleResponsePipeline.push(TouchResponse(2, 0f, 0f, 0f))
    }

    /**
     * When fileHistoryId is -1 the activity only finishes. Otherwise it opens ZalvalixEditActivity
     * in edit mode for that file with the dialog flag and source tab, then finishes.
     */
    override fun onLoadFailed() {
        Timber.d("Glasses zalvalix Prompt Die")

        when (TeleprompterSettings.fileHistoryId) {
            -1L -> {}
            else -> {
                val intent = Intent(this, ZalvalixEditActivity::class.java)
                intent.putExtra("fileHistoryId", TeleprompterSettings.fileHistoryId)
                intent.putExtra("isCreateMode", false)
                intent.putExtra("showExistingDialog", TeleprompterSettings.showExistingFileDialog)
                intent.putExtra("sourceTab", sourceTab)
                startActivity(intent)
            }
        }
        finish()
    }

    /**
     * Returns an empty string when no words remain or when the difference is negative, because no
     * branch then reaches an append. Example at 240 words per minute with 15000 words left: 62.5
     * becomes 62 minutes, which gives 1 hour and 2 minutes, and the leftover 120 words give 30
     * seconds. Each part ends with a space.
     */
    fun formatElapsedTime(): String {
        val sb = StringBuilder()
        val spentTime = TeleprompterSettings.totalWords - TeleprompterSettings.readWords
        if (spentTime.toInt() == 0) return sb.toString()
        val wordCount = when (TeleprompterSettings.speed) {
            Speed.SPEED_180 -> 180
            Speed.SPEED_220 -> 220
            Speed.SPEED_240 -> 240
            Speed.SPEED_260 -> 260
            Speed.SPEED_300 -> 300
        }
        val mode = RoundingMode.HALF_UP
        // toInt truncates after the four-decimal HALF_UP division, so 500 words at 220 gives 2
        // minutes, not 3.
        val spentMinute = BigDecimal(spentTime).divide(BigDecimal(wordCount), 4, mode).toInt()
        val remain = spentTime % wordCount
        val spentHour = BigDecimal(spentMinute).divide(BigDecimal(60), 4, mode).toInt()
        val minRemain = spentMinute % 60
        // The leftover words are converted into a fraction of a minute and then into seconds. For
        // example, 60 of 220 gives 0.2727, which times 60 truncates to 16.
        val secRemain = BigDecimal(remain).divide(BigDecimal(wordCount), 4, mode).multiply(BigDecimal(60)).toInt()

        if (spentMinute >= 60) {
            sb.append(getString(R.string.spentHour, spentHour)).append(" ")
        }
        if (spentMinute >= 1) {
            sb.append(getString(R.string.spentMinute, minRemain)).append(" ")
        }

        if (remain >= 1) {
            sb.append(getString(R.string.spentSecond, secRemain)).append(" ")
        }
        return sb.toString()
    }

    /**
     * MainActivity is started only when the navigation bar state is visible, sourceTab is "home"
     * or "ai", and SessionHolder.current is set. The activity finishes in every case.
     */
    private fun navigateBack() {
        // 导航栏
        if (DeviceState.navigationBarVisibility.state.value) {
            when (sourceTab) {
                "home" -> {
                    if (SessionHolder.current != null) {
                        val intent = Intent(this, MainActivity::class.java)
                        intent.putExtra("EXTRA_DATA", "")
                        startActivity(intent)
                    }
                }
                "ai" -> {
                    if (SessionHolder.current != null) {
                        val intent = Intent(this, MainActivity::class.java)
                        intent.putExtra("EXTRA_DATA", "")
                        startActivity(intent)
                    }
                }
            }
        }
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigateBack()
    }

    // 屏幕配置变更时调用
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    // 窗口得到焦点时调用 (启动手势行为)
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Excludes the whole window from system gesture handling, so edge swipes reach the
            // touch surface.
            val surface = Rect(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE)
            window.decorView.systemGestureExclusionRects = listOf(surface)
        }
    }

    @Suppress("DEPRECATION")
    fun getAppVersion(): String {
        // Returns "Unknown" when the package lookup throws NameNotFoundException.
        var version = "Unknown"
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            version = packageInfo.versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return version
    }

    /**
     * Returns the next value as text, starting at "1". After "9999" it wraps to "0".
     */
    fun getNextCounterValue(): String {
        wrapCounter++
        if (wrapCounter > 9999) {
            wrapCounter = 0
        }
        return wrapCounter.toString()
    }

    companion object {
        // Class constants the Java callers read before using the class (0, a marker only).
        const val initialIndex = 0
        const val initMarker = 0
    }
}
