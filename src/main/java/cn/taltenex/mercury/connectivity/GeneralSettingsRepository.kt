/*
 * Keeps the glasses' reported settings and device states as flows in one singleton. When first
 * used, it starts a set of independent collectors on BleRequestPipeline. Each collector picks one
 * request type and, for "get" payloads, parses the JSON with Gson into a read-only StateFlow.
 * General settings take a separate path: they are checked for a sending device, stored, re-emitted
 * on a shared flow, and their language tag is applied to the app locale and saved to SettingsStore
 * whenever it changes.
 */
package cn.taltenex.mercury.connectivity

import com.blankj.utilcode.util.GsonUtils
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import cn.taltenex.mercury.common.pipeline.Payload
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import app.connectivity3.SettingsStore
import ta.x_2
import zf.d_2

/**
 * Holds the general settings and related states reported by the glasses over the BLE request
 * pipeline and exposes them as flows.
 */
object GeneralSettingsRepository {

    /**
     * Compared with each payload's cmd; the collectors act only on CMD_GET payloads and leave
     * every other command's payload unparsed.
     */
    private const val CMD_GET = "get"
    private const val CMD_SET = "set"

    /**
     * SupervisorJob keeps the collectors independent: an exception that escapes one launchIn job
     * cancels only that job, and the other collectors keep running.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    // Internal state - only this repository can modify it
    private val _settingsStateFlow = MutableStateFlow(GeneralSettingsRequest.GeneralSettings())
    /**
     * Holds a default GeneralSettings until the first accepted request arrives; as a StateFlow it
     * drops a new value equal to the current one.
     */
    val generalSettings: StateFlow<GeneralSettingsRequest.GeneralSettings> = _settingsStateFlow.asStateFlow()

    /**
     * Unlike the StateFlow, this re-emits equal consecutive settings. It has no replay, so a late
     * subscriber misses earlier values. Emit suspends only when a subscriber leaves 5 values
     * unread.
     */
    private val _settingsSharedFlow =
        MutableSharedFlow<GeneralSettingsRequest.GeneralSettings>(extraBufferCapacity = 5)
    val settingsSharedFlow: SharedFlow<GeneralSettingsRequest.GeneralSettings> = _settingsSharedFlow.asSharedFlow()

    /**
     * Starts from Shortcuts(), which is forward quick_shot and backward translate, until a get
     * payload parses.
     */
    private val shortcutsFlow = MutableStateFlow(Shortcuts())
    val shortcuts: StateFlow<Shortcuts> = shortcutsFlow.asStateFlow()

    private val _actionButtonState = MutableStateFlow(ActionButton())
    val actionButtonState: StateFlow<ActionButton> = _actionButtonState.asStateFlow()

    /**
     * This and the flows below start from their type's default() until a matching get request is
     * parsed.
     */
    private val _inputInteractConfig = MutableStateFlow(InputInteractConfig.default())
    val inputInteractConfig: StateFlow<InputInteractConfig> = _inputInteractConfig.asStateFlow()

    private val _cameraAppConfig = MutableStateFlow(CameraAppConfig.default())
    val cameraAppConfig: StateFlow<CameraAppConfig> = _cameraAppConfig.asStateFlow()

    private val _aiSpeechConfig = MutableStateFlow(AISpeechConfig.default())
    val aiSpeechConfig: StateFlow<AISpeechConfig> = _aiSpeechConfig.asStateFlow()

    private val _phoneRecordState = MutableStateFlow(PhoneRecordState.default())
    val phoneRecordState: StateFlow<PhoneRecordState> = _phoneRecordState.asStateFlow()

    private val _glassesBoxState = MutableStateFlow(GlassesBoxState.default())
    val glassesBoxState: StateFlow<GlassesBoxState> = _glassesBoxState.asStateFlow()

    private val _aiSwitchState = MutableStateFlow(AISwitchState.default())
    val aiSwitchState: StateFlow<AISwitchState> = _aiSwitchState.asStateFlow()

    private val _aiSpeechModeState = MutableStateFlow(AISpeechMode.default())
    val aiSpeechModeState: StateFlow<AISpeechMode> = _aiSpeechModeState.asStateFlow()

    private val _aiPlanSwitchState = MutableStateFlow(AIPlanState.default())
    val aiPlanSwitchState: StateFlow<AIPlanState> = _aiPlanSwitchState.asStateFlow()

    // Observing and parsing the requests coming from the glasses
    init {
        // General settings: update the state, then keep the app language in sync with the glasses
        BleRequestPipeline
            .observe()
            .onStart { d_2.a.a("Observing general settings of the glasses..") }
            .filter { it is GeneralSettingsRequest }
            // Only what the glasses sent (the link sets its device); the feedback screen's own pushes have none.
            .filter { it.device != null && (it as GeneralSettingsRequest).generalSettings != null }
            .map { request ->
                try {
                    (request as GeneralSettingsRequest).generalSettings
                } catch (e: x_2) {
                    // Turns a failed read into null, which the next filterNotNull step then drops.
                    null
                }
            }
            .filterNotNull()
            .onEach { settings ->
                d_2.a.f("general settings updated: $settings")
                // The state is set before the emit, so a subscriber to the shared flow sees
                // generalSettings already updated. If the buffer is full, the emit suspends and
                // also delays the language step.
                _settingsStateFlow.value = settings
                // After this, distinctUntilChanged applies the language only when the tag differs
                // from the last tag this collector saw, so the first accepted settings always set
                // the locale.
                _settingsSharedFlow.emit(settings)
            }
            .map { it.language }
            .distinctUntilChanged()
            .onEach { setLanguage(Locale.forLanguageTag(it)) }
            .launchIn(scope)

        // Works like observeRequest, but written out because the shortcut is parsed into
        // shortcutsFlow with a non-null assertion.
        BleRequestPipeline
            .observe()
            .filter { it is ShortcutsRequest }
            .map { (it as ShortcutsRequest).payload }
            .onEach { payload ->
                if (payload.cmd == CMD_GET) {
                    try {
                        val shortcuts = GsonUtils.getGson().fromJson(payload.data, Shortcuts::class.java)
                        shortcutsFlow.value = shortcuts!!
                    } catch (e: x_2) {
                        d_2.a.c(e)
                    }
                }
            }.launchIn(scope)

        // Same pattern as observeRequest, and it reports parse failures with a message.
        BleRequestPipeline
            .observe()
            .filter { it is ActionButtonRequest }
            .map { (it as ActionButtonRequest).payload }
            .onEach { payload ->
                if (payload.cmd == CMD_GET) {
                    try {
                        _actionButtonState.value = GsonUtils.getGson().fromJson(payload.data, ActionButton::class.java)
                    } catch (e: x_2) {
                        d_2.a.b("Parse action button payload failed", e)
                    }
                }
            }.launchIn(scope)

        // Each call launches its own pipeline collector. For example, a get payload on a
        // MarsGetTalteNexAIRequest becomes the AISwitchState in aiSwitchState.
        observeRequest<InputInteractConfig, InputInteractConfigRequest>(_inputInteractConfig) { it.payload }

        observeRequest<CameraAppConfig, CameraAppConfigRequest>(_cameraAppConfig) { it.payload }

        observeRequest<AISpeechConfig, AISpeechConfigRequest>(_aiSpeechConfig) { it.payload }

        observeRequest<PhoneRecordState, PhoneRecordStateRequest>(_phoneRecordState) { it.payload }

        observeRequest<GlassesBoxState, GlassesBoxStateRequest>(_glassesBoxState) { it.payload }

        observeRequest<AISwitchState, MarsGetTalteNexAIRequest>(_aiSwitchState) { it.payload }

        observeRequest<AISpeechMode, AISpeechModeRequest>(_aiSpeechModeState) { it.payload }

        observeRequest<AIPlanState, MarsGetAIPlanRequest>(_aiPlanSwitchState) { it.payload }
    }

    /**
     * Parses the payload of every "get" request of type [R] as [T] and stores it in [state].
     */
    private inline fun <reified T : Any, reified R : Any> observeRequest(
        state: MutableStateFlow<T>,
        crossinline payloadOf: (R) -> Payload
    ) {
        // Reified parameters let `is R` and T::class.java be checked at runtime. payloadOf is
        // crossinline because it is called inside the map lambda.
        BleRequestPipeline
            .observe()
            .filter { it is R }
            .map { payloadOf(it as R) }
            .onEach { payload ->
                if (payload.cmd == CMD_GET) {
                    try {
                        d_2.a.a("observeRequest-- ${R::class.simpleName} payload :$payload")
                        // A parse failure caught here leaves the previous state value unchanged.
                        state.value = GsonUtils.getGson().fromJson(payload.data, T::class.java)
                    } catch (e: x_2) {
                        d_2.a.b("Parse ${T::class.simpleName} payload failed", e)
                    }
                }
            }.launchIn(scope)
    }

    /**
     * The AppCompat locale call runs on Main. The language tag is saved after that call returns,
     * on the caller's dispatcher.
     */
    private suspend fun setLanguage(locale: Locale) {
        withContext(Dispatchers.Main) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
        }
        val languageTag = locale.toLanguageTag()
        SettingsStore.setLanguage(languageTag)
    }

    @Keep
    data class InputInteractConfig(
        val tripleLongClick: Int,
        val slide: Int,
        val actionButtonClick: Int,
        val actionButtonLongClick: Int
    ) {
        companion object {
            const val CMD_GET = "get"
            const val CMD_SET = "set"

            /**
             * Marks an input that triggers no action.
             */
            const val NONE = -1
            const val TAKE_PHOTO = 1
            const val RECORD_VIDEO = 2
            const val VERSION_LLM = 3
            const val PLAY_RECOMMENDED_SONG_LIST = 4
            const val TALTENEX_DJ = 5
            const val SLIDE_CHANGE_VOLUME = 6
            const val SLIDE_CHANGE_SONG = 7
            const val TAKE_MULTIPLE_SHOTS = 8
            const val SOUND_RECORDING = 9

            fun default() = InputInteractConfig(
                PLAY_RECOMMENDED_SONG_LIST,
                SLIDE_CHANGE_VOLUME,
                TAKE_PHOTO,
                RECORD_VIDEO
            )
        }
    }

    /**
     * All parameters have defaults, so Kotlin generates a no-arg constructor that Gson can use,
     * and a shortcut missing from the JSON keeps its default.
     */
    @Keep
    data class Shortcuts(
        val forward: String = SHORTCUTS_QUICK_SHOT,
        val backward: String = SHORTCUTS_TRANSLATE
    ) {
        companion object {
            const val SHORTCUTS_QUICK_SHOT = "quick_shot"
            const val SHORTCUTS_QUICK_SHOT_CONTINUOUS = "quick_shot_continuous"
            const val SHORTCUTS_VIDEO_TAPE = "video_tape"
            const val SHORTCUTS_TIME_LAPSE = "time_lapse"
            const val SHORTCUTS_TRANSLATE = "translate"
            const val SHORTCUTS_NEARBY = "nearby"
        }
    }

    /**
     * Defaults to APP_NOTES, for example when the parsed JSON has no app field.
     */
    @Keep
    data class ActionButton(val app: String = APP_NOTES) {
        companion object {
            const val APP_TRANSLATE = "translate"
            const val APP_NOTES = "notes"
            const val APP_CAMERA_ALIPAY = "cameraAndAlipay"
            const val APP_CAMERA = "camera"
        }
    }

    /**
     * default() is horizontal, 60 seconds, location on. This class has no no-arg constructor, so
     * Gson leaves fields missing from the JSON at false or 0, not at these defaults.
     */
    @Keep
    data class CameraAppConfig(
        val isHorizontal: Boolean,
        val maxDurationInSeconds: Int,
        val recordLocation: Boolean
    ) {
        companion object {
            fun default() = CameraAppConfig(
                true,
                60,
                true
            )
        }
    }

    /**
     * toneType holds one of the codes 1 to 4; default() uses TONE_FEMALE (2).
     */
    @Keep
    data class AISpeechConfig(
        val toneType: Int
    ) {
        companion object {
            const val TONE_MALE = 1
            const val TONE_FEMALE = 2
            const val TONE_YOUNG_MALE = 3
            const val TONE_YOUNG_FEMALE = 4

            fun default() = AISpeechConfig(TONE_FEMALE)
        }
    }

    /**
     * default() pairs isRecording false with startTime -1.
     */
    @Keep
    data class PhoneRecordState(val isRecording: Boolean, val startTime: Long) {
        companion object {
            fun default() = PhoneRecordState(false, -1)
        }
    }

    /**
     * default() reports the glasses as out of the box, with box battery 0 and not charging.
     */
    @Keep
    data class GlassesBoxState(
        val inBox: Boolean,
        val boxBatteryLevel: Int,
        val isCharging: Boolean
    ) {
        companion object {
            fun default() = GlassesBoxState(false, 0, false)
        }
    }

    /**
     * default() keeps the AI switch off until the glasses report it.
     */
    @Keep
    data class AISwitchState(val enable: Boolean) {
        companion object {
            fun default() = AISwitchState(false)
        }
    }

    /**
     * type holds a mode code. default() uses -1 (NOT_SUPPORTED), which is distinct from the real
     * modes 0 and 1.
     */
    @Keep
    data class AISpeechMode(val type: Int) {
        companion object {
            const val NOT_SUPPORTED = -1
            const val TAP2TALK = 0
            const val DUPLEX = 1

            fun default() = AISpeechMode(NOT_SUPPORTED)
        }
    }

    /**
     * default() keeps the AI plan off until a get payload parses.
     */
    @Keep
    data class AIPlanState(val enable: Boolean) {
        companion object {
            fun default() = AIPlanState(false)
        }
    }
}
