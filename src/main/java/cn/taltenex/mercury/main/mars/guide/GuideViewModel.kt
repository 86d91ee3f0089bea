/*
 * Runs the guide flow: it holds four GuideItem pages (three pages of steps and a final page with
 * no steps), the current page and step indices, and the guide's page state. The glasses report
 * guide actions through BleRequestPipeline, and a result is passed on to actionResultFlow only
 * while the state equals GuideRunning and the command matches the current step's command. A lost
 * connection pauses a running step and clears any pending resume. Taking the glasses off
 * interrupts a running step and keeps it in previousState, so that putting them back on restores
 * it. advanceGuide moves through the steps of a page before it moves to the next page, and
 * saveState and restoreSavedState hold a state across a pause.
 */
package cn.taltenex.mercury.main.mars.guide

import app.guide.collect.BindingConstants as GuideState
// The guide starts on its first page (GuideFragment's state); GuideViewState.idleState is its end (complete, finish).
import app.guide.collect.ViewStateO as GuideIdle
import app.guide.collect.InterruptedState.instance as GuideInterrupted
import app.guide.collect.InterruptedState.instance as GuidePaused
import app.guide.collect.GuideViewState.guideState as GuideRunning

import app.guide.GuideFragment
import app.guide.GuideFragment2
import app.guide.GuideFragment3
import app.guide.GuideCompleteFragment

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import android.util.Log

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import misc.getAppInstance

import cn.taltenex.mercury.MyApplication
import cn.taltenex.mercury.R
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.GeneralStatusRepository
import cn.taltenex.mercury.connectivity.UserGuideRequest
import cn.taltenex.mercury.connectivity.UserGuideResponse
import cn.taltenex.mercury.main.mars.guide.fragments.GuideDesInfo
import cn.taltenex.mercury.main.mars.guide.fragments.GuideInfo
import cn.taltenex.mercury.main.mars.guide.fragments.GuideItem

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GuideViewModel : ViewModel() {

    /**
     * Filled once in init, in display order. pageIndex selects an entry here, and itemIndex
     * selects an entry in that entry's datas.
     */
    @JvmField val guideItems = ArrayList<GuideItem>()
    @JvmField var setupGuideName = "set_up_guide"
    /**
     * A reported action counts as a success only when its data equals this string exactly. Any
     * other value, including null, gives isSuccess false.
     */
    private val successValue = "success"
    /**
     * The state to return to when a removal or call ends.
     */
    @JvmField var previousState: GuideState? = null
    /**
     * Written only by saveState and read by restoreSavedState. Restoring does not clear it, so the
     * same state can be restored more than once.
     */
    @JvmField var savedState: GuideState? = null
    /**
     * Set by the wearing handler when the glasses are taken off during a step, so putting them back
     * on resumes the step.
     */
    @JvmField var hasPendingAction = false

    @JvmField val logTag = "GuideViewModel"

    /**
     * Static helpers, callable from Java without a view model instance.
     */
    companion object {
        // Replies to the glasses with a user-guide response for the given command
        @JvmStatic fun sendGuideCommand(cmd: String) {
            BleResponsePipeline.push(UserGuideResponse(Payload(cmd)))
        }

        @JvmStatic fun loadGuideImage(view: ImageView) {
            val resourceId = R.raw.guide_double_click_play_music
            val resourcePath = "${view.context.packageName}/$resourceId"
            val resourceUri = Uri.parse("android.resource://${resourcePath}")

            // Show the first frame of the guide video
            val options = RequestOptions()
                .frame(1)
            // as(Drawable) makes Glide decode the video frame into a Drawable, which is then set
            // on the ImageView.
            Glide.with(view.context)
                .`as`(Drawable::class.java)
                .load(resourceUri)
                .apply(options)
                .into(view)
        }
    }

    /**
     * One reported guide action. cmd is the command as the glasses sent it, and isSuccess is true
     * only when the payload data was the success string.
     */
    @Keep
    data class GuideActionResult(
        val cmd: String,
        val isSuccess: Boolean,
    )

    /**
     * Starts at GuideIdle. The BLE handler forwards results only while this equals GuideRunning,
     * and the connection and wearing handlers write it directly.
     */
    @JvmField val pageState =
        Be.W0_2(MutableStateFlow<Any?>(GuideIdle)) // State of the guide page
    @JvmField val pageStateFlow =
        Be.D0_2(pageState) // Read-only state for the UI to observe

    /**
     * Starts at 0, the first page. The value is held as Any?, so every read in this class casts it
     * to Int.
     */
    @JvmField val pageIndex = app.device.flow.MutableFlowState(MutableStateFlow<Any?>(0))
    @JvmField val pageIndexFlow = Be.D0_2(pageIndex)

    /**
     * Starts at -1, meaning no step is selected on the page yet. The BLE lookup's getOrNull
     * returns null for -1, so no result is emitted until advanceGuide moves it to 0.
     */
    @JvmField val itemIndex = app.device.flow.MutableFlowState(MutableStateFlow<Any?>(-1))
    @JvmField val itemIndexFlow = Be.D0_2(itemIndex)

    /**
     * replay = 1 makes a new collector receive the last result at once. extraBufferCapacity = 5
     * lets up to six results queue before emit suspends, since the default overflow policy
     * suspends the sender.
     */
    private val actionResults = MutableSharedFlow<GuideActionResult>(1, 5)
    val actionResultFlow = actionResults.asSharedFlow()

    /**
     * Starts false. busyFlow exposes it read-only through asStateFlow.
     */
    @JvmField val busy = Be.W0_2(MutableStateFlow<Any?>(false))
    val busyFlow = busy.asStateFlow()

    /**
     * Does nothing when no state was saved. Otherwise it writes the saved state back as the
     * current page state.
     */
    fun restoreSavedState() {
        savedState?.let {
            pageState.value = it
        }
    }

    /**
     * Saves the current state unless the guide is already paused with a state saved, so that a
     * second call does not overwrite the saved state with the pause marker. It then always sets
     * the paused state. GuideInterrupted and GuidePaused import the same
     * InterruptedState.instance, so the check also recognizes the state this method set itself.
     * Example: running, first call gives savedState = GuideRunning and state paused; second call
     * finds the state is GuideInterrupted and savedState is set, so savedState stays GuideRunning.
     */
    fun saveState() {
        if (pageState.value != GuideInterrupted || savedState == null) {
            // pageState is typed Any?, so this cast requires the current value to be a GuideState.
            savedState = pageState.value as GuideState
        }
        pageState.value = GuidePaused
    }

    /**
     * Pages are added in display order: seven steps, then two, then two, then a completion page
     * with none. Each step's command must equal the string the glasses send for that action, or
     * its results are never forwarded.
     */
    init {
        guideItems.add(
            GuideItem(
                MyApplication.instance.getString(R.string.mars_guide_one_pixel_page_title),
                GuideFragment::class,
                arrayListOf(
                    GuideInfo(
                        rawId = R.raw.guide_double_click_play_music,
                        title = MyApplication.instance.getString(R.string.mars_guide_resume_play_one_task),
                        titleIcon = R.drawable.template_guide_range_day,
                        contentText = MyApplication.instance.getString(R.string.mars_guide_resume_play_two_task),
                        command = "double_click_play_music",
                    ),
                    GuideInfo(
                        rawId = R.raw.guide_slide_change_volume,
                        title = MyApplication.instance.getString(R.string.mars_guide_change_volume_one_task),
                        titleIcon = R.drawable.template_guide_range_volume,
                        contentText = MyApplication.instance.getString(R.string.mars_guide_change_volume_two_task),
                        command = "slide_change_volume",
                        desList = listOf(
                            GuideDesInfo(
                                desIconLeft = R.drawable.guide_slide_change_volume_range_day,
                                desContent = MyApplication.instance.getString(R.string.mars_guide_change_volume_three_task),
                                desIconRight = R.drawable.guide_change_volume_three_postfix,
                            ),
                            GuideDesInfo(
                                desIconLeft = R.drawable.guide_slide_change_volume_range_day,
                                desContent = MyApplication.instance.getString(R.string.mars_guide_change_volume_four_task),
                                desIconRight = R.drawable.guide_change_volume_four_postfix,
                            ),
                        )
                    ),
                    GuideInfo(
                        rawId = R.raw.guide_triple_click_next_music,
                        title = MyApplication.instance.getString(R.string.mars_guide_switch_next_music_one_task),
                        titleIcon = R.drawable.template_guide_range_next_music,
                        contentText = MyApplication.instance.getString(R.string.mars_guide_switch_next_music_two_task),
                        command = "triple_click_next_music",
                    ),
                    GuideInfo(
                        rawId = R.raw.guide_double_click_pause_music,
                        title = MyApplication.instance.getString(R.string.mars_guide_pause_music_one_task),
                        titleIcon = R.drawable.template_guide_range_pause_music,
                        contentText = MyApplication.instance.getString(R.string.mars_guide_pause_music_two_task),
                        command = "double_click_pause_music",
                    ),
                    GuideInfo(
                        rawId = R.raw.guide_dedicated_filming,
                        title = MyApplication.instance.getString(R.string.mars_guide_dedicated_filming_one_task),
                        titleIcon = R.drawable.template_guide_range_night,
                        contentText = MyApplication.instance.getString(R.string.mars_guide_dedicated_filming_two_task),
                        command = "action_button_click_capture",
                        desList = listOf(
                            GuideDesInfo(
                                desIconLeft = R.drawable.guide_dedicated_filming_range,
                                desContent = MyApplication.instance.getString(R.string.mars_guide_dedicated_filming_three_task),
                            ),
                        )
                    ),
                    GuideInfo(
                        rawId = R.raw.guide_recording,
                        title = MyApplication.instance.getString(R.string.mars_guide_quick_record_one_task),
                        titleIcon = R.drawable.template_guide_range_record,
                        contentText = MyApplication.instance.getString(R.string.mars_guide_quick_record_two_task),
                        command = "action_button_long_click_record",
                        desList = listOf(
                            GuideDesInfo(
                                desIconLeft = R.drawable.guide_dedicated_filming_range,
                                desContent = MyApplication.instance.getString(R.string.mars_guide_quick_record_three_task),
                            ),
                        )
                    ),
                    GuideInfo(
                        rawId = R.raw.guide_stop_recording,
                        title = MyApplication.instance.getString(R.string.mars_guide_stop_record_one_task),
                        titleIcon = R.drawable.template_guide_range_record,
                        contentText = MyApplication.instance.getString(R.string.mars_guide_stop_record_two_task),
                        command = "action_button_click_record_pause",
                    ),
                )
            )
        )

        // Both assistant steps use the same video and title and set needRepeat = false. They
        // differ in content text, tips and command.
        guideItems.add(
            GuideItem(
                getAppInstance().getString(R.string.welcome_guide_ai_title),
                GuideFragment2::class,
                arrayListOf(
                    GuideInfo(
                        rawId = R.raw.guide_assistant_question,
                        title = MyApplication.instance.getString(R.string.welcome_guide_ai_one_task),
                        titleIcon = R.drawable.template_guide_range_assistant,
                        contentText = MyApplication.instance.getString(R.string.welcome_guide_ai_two_task),
                        command = "assistant_question",
                        desList = listOf(
                            GuideDesInfo(
                                desIconLeft = R.drawable.guide_assistant_question_range_night,
                                desContent = MyApplication.instance.getString(R.string.welcome_guide_ai_three_task),
                            ),
                            GuideDesInfo(
                                desIconLeft = R.drawable.guide_assistant_question_range_day,
                                desContent = MyApplication.instance.getString(R.string.welcome_guide_ai_four_task),
                            ),
                        ),
                        needRepeat = false,
                    ),
                    GuideInfo(
                        rawId = R.raw.guide_assistant_question,
                        title = MyApplication.instance.getString(R.string.welcome_guide_ai_one_task),
                        titleIcon = R.drawable.template_guide_range_assistant,
                        contentText = MyApplication.instance.getString(R.string.welcome_guide_ai_five_task),
                        command = "assistant_open_camera",
                        desList = listOf(
                            GuideDesInfo(
                                desIconLeft = R.drawable.guide_assistant_question_range_night,
                                desContent = MyApplication.instance.getString(R.string.welcome_guide_ai_three_task),
                            ),
                            GuideDesInfo(
                                desIconLeft = R.drawable.guide_assistant_open_camera_range,
                                desContent = MyApplication.instance.getString(R.string.welcome_guide_ai_six_task),
                            ),
                        ),
                        desTips = MyApplication.instance.getString(R.string.welcome_guide_ai_seven_task),
                        needRepeat = false,
                    )
                )
            )
        )



        // Third page, with two steps whose commands both begin with triple_long_click.
        guideItems.add(
            GuideItem(
                MyApplication.instance.getString(R.string.mars_guide_one_pixel_title),
                GuideFragment3::class,
                arrayListOf(
                    GuideInfo(
                        rawId = R.raw.guide_triple_long_click_play_recommend,
                        title = MyApplication.instance.getString(R.string.mars_guide_play_recommend_one_task),
                        titleIcon = R.drawable.template_guide_range_day,
                        contentText = MyApplication.instance.getString(R.string.mars_guide_play_recommend_two_task),
                        command = "triple_long_click_play_recommend",
                    ),
                    GuideInfo(
                        rawId = R.raw.guide_triple_long_click_pause_recommend,
                        title = MyApplication.instance.getString(R.string.mars_guide_pause_recommend_one_task),
                        titleIcon = R.drawable.template_guide_range_day,
                        contentText = MyApplication.instance.getString(R.string.mars_guide_pause_recommend_two_task),
                        command = "triple_long_click_pause_recommend",
                    ),
                )
            )
        )

        // The completion page has an empty step list. On it, advanceGuide skips the step branch,
        // and because it is the last page the call returns without change.
        guideItems.add(
            GuideItem(
                getAppInstance().getString(R.string.help_and_feedback_complete_title),
                GuideCompleteFragment::class,
                arrayListOf(
                )
            )
        )

        // Guide actions reported by the glasses
        BleRequestPipeline
            .observe()
            .filterIsInstance<UserGuideRequest>()
            .map { it.payload }
            .onEach { payload ->
                val cmd = payload.cmd
                // Compares the payload data with successValue, so any data other than that exact
                // string gives isSuccess false.
                val isSuccess = payload.data == successValue
                Log.i(
                    logTag,
                    "observeUserGuideRequest: $payload  ${pageStateFlow.value} "
                )
                // Actions that arrive while the guide is idle, paused or interrupted are dropped
                // without being logged a second time.
                if (pageStateFlow.value == GuideRunning) {
                    // getOrNull on both levels turns out-of-range indices into null instead of an
                    // exception. This includes itemIndex -1 and a page with no steps.
                    val currentInfo = guideItems.getOrNull(pageIndex.value as Int)
                        ?.datas
                        ?.getOrNull(itemIndex.value as Int)
                    // Only the current step's command counts. A repeat of an earlier step's
                    // command, or a command from another page, is ignored.
                    if (currentInfo != null && currentInfo.command == cmd) {
                        val result = GuideActionResult(cmd, isSuccess)
                        // Runs inside the collector in viewModelScope, so a full buffer suspends
                        // the handling of later BLE requests until collectors catch up.
                        actionResults.emit(result)
                    }
                }
            }
            .launchIn(viewModelScope)

        // Collecting a StateFlow delivers its current value first. If the glasses are not
        // connected when the view model is created, this reset runs at once.
        ConnectStateMachine
            .stateFlow
            .onEach { state ->
                Log.i(logTag, "state(connect) = $state")
                // Reads the flow's current value. Any state other than Connected counts as a lost
                // connection.
                if (ConnectStateMachine.stateFlow.value != ConnectStateMachine.State.Connected) {
                    // Connection lost: leave the running step and drop any pending resume
                    if (pageStateFlow.value == GuideRunning) {
                        pageState.value = GuidePaused
                    }
                    // Clearing both means that reconnecting and putting the glasses back on does
                    // not restore a step from before the disconnect.
                    hasPendingAction = false
                    previousState = null
                }
            }
            .launchIn(viewModelScope)

        // distinctUntilChanged skips repeated updates with the same wearing value. The first value is
        // handled.
        GeneralStatusRepository
            .generalStatus
            .filterNotNull()
            .map { it.deviceWearingState == 1 }
            .distinctUntilChanged()
            .onEach { state ->
                Log.i(logTag, "state(isWearing) = $state")
                // true means deviceWearingState was 1. Any other value counts as taken off.
                if (state) {
                    // Put back on: resume the interrupted step
                    if (hasPendingAction) {
                        // If a disconnect has cleared previousState, nothing is restored, but the
                        // pending flag is still cleared.
                        previousState?.let { pageState.value = it }
                        hasPendingAction = false
                    }
                } else if (pageStateFlow.value == GuideRunning) {
                    // Taken off during a step: interrupt it
                    previousState = pageState.value as GuideState
                    // Set after the running state is stored in previousState, so the put-back
                    // branch has a state to restore. Trace: running, taken off gives previousState
                    // = GuideRunning, state interrupted, pending true; put back on gives state
                    // GuideRunning again and pending false.
                    pageState.value = GuideInterrupted
                    hasPendingAction = true
                }
            }
            .launchIn(viewModelScope)

        // observeGeneralStatus: the glasses' wearing state (1 = worn) goes to busy, which shows the
        // first page's card (GuideFragment) and brings a paused guide back (GuidePanelHost).
        Be.M_2(7, app.glasses.settings.WrappedFlow(Be.a0_2(GeneralStatusRepository.generalStatus, 2), 12)
            .distinctUntilChanged(), app.guide.collect.WearingStateObserver(this, null))
            .launchIn(viewModelScope)

        // observeGeneralStatus: while the glasses report a call (phoneState not 0) the guide shows
        // its in-call tip page (GuideTipFragment), and goes back to the page it left when the call
        // ends.
        Be.M_2(7, app.glasses.settings.WrappedFlow(Be.a0_2(GeneralStatusRepository.generalStatus, 2), 13)
            .distinctUntilChanged(), app.guide.collect.PhoneIdleObserver(this, null))
            .launchIn(viewModelScope)
    }

    /**
     * Moves to the next step of the current page, or, after the page's last step, to the next page
     * with itemIndex reset to -1. At the last page it returns without change. Example: on page 0,
     * which has 7 steps, itemIndex 6 gives 7 < 7 false, so the page becomes 1 and the item becomes
     * -1. The next call gives 0 < 2 true, so the item becomes 0. pageIndex is written before
     * itemIndex, so a collector of pageIndexFlow can briefly see the new page with the old item
     * index.
     */
    fun advanceGuide() {
        if (itemIndex.value as Int + 1 < guideItems[pageIndex.value as Int].datas.size) {
            itemIndex.value = itemIndex.value as Int + 1
        } else {
            if (pageIndex.value as Int + 1 < guideItems.size) {
                pageIndex.value = pageIndex.value as Int + 1
                itemIndex.value = -1
            } else {
                return
            }
        }
    }
}
