/*
 * Turns each (RemoteRecordState, Long) pair into UI on the MarsGlassesFragment: it restyles the
 * banner and mic icon, shows toasts on status transitions, and for pairs with an unseen second
 * value shows end or unable-to-record toasts. It keeps state across calls in the fragment.
 * recordState holds the previous event so transitions can be detected. The class-level
 * lastTimestamp drops repeats. lastStateFlag and pendingRecordRefresh each hold back the reason
 * toasts until one event has passed. All of this runs only while the model equals
 * DisconnectedState; otherwise the button is only re-enabled.
 */
package app.mars.glasses

import android.view.View
import app.lifecycle.showToast
import cn.taltenex.mercury.R
import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import com.taltenex.notes.record.EndReason
import com.taltenex.notes.record.RecordStatus
import com.taltenex.notes.record.RemoteRecordState
import com.taltenex.notes.record.UnableRecordReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zf.d_2

class RecordStateHandler(private val fragment: MarsGlassesFragment) {

    /**
     * pair.second is compared with MarsGlassesFragment.lastTimestamp to drop repeated events. The
     * fragment's binding must be non-null on the main path, since it is dereferenced with !!.
     */
    suspend operator fun invoke(pair: Pair<RemoteRecordState, Long>) {

        d_2.a.f("recordState:${pair.first}")

        // This reads recordState before it is overwritten near the end of invoke, so it gives the
        // previous state.
        d_2.a.f("remoteRecordState:${fragment.recordState}")

        // The button is disabled on this path and enabled on the else path, so each event sets it
        // from the current model value.
        if (fragment.marsGlassesViewModel.model.value == DisconnectedState) {
            fragment.setButtonEnabled(false)
            // !! throws a NullPointerException if binding is null.
            val requireBinding = fragment.binding!!
            val currentState = pair.first
            // This is captured before recordState is reassigned at the end. Assigning earlier
            // would make previous equal current, so no transition check below could ever pass.
            val previousState = fragment.recordState


            // RECORDING shows the footer row and hides the status, description and tab views.
            // Every other status, END included, takes the else branch that restores them.
            if (currentState.recordStatus == RecordStatus.RECORDING) {
                requireBinding.footerRow.visibility = View.VISIBLE
                requireBinding.statusText.visibility = View.GONE
                requireBinding.descriptionText.visibility = View.GONE
                requireBinding.tabRow.visibility = View.GONE

                requireBinding.bannerLayout.setBackgroundResource(R.drawable.bg_mic)
                requireBinding.frameContainer.setBackgroundResource(R.drawable.ic_mic_bg)
                requireBinding.micIcon.setImageResource(R.drawable.mic_bg)
                // The icon stays hidden unless a type branch below sees a fresh change into
                // RECORDING with owner 1. Types 1 and 3 also require isAnimationRunning() for
                // that.
                requireBinding.micIcon.visibility = View.GONE

                // For a recordType other than 1, 2 or 3, timeText is left unchanged and no toast
                // or icon swap happens.
                when (currentState.recordType) {
                    1 -> {
                        requireBinding.timeText.text =
                            fragment.getString(R.string.record_type_ordinary_record)
                        // This passes only on a change into RECORDING from a different known
                        // status. A null previousState, as on the first event, or a repeated
                        // RECORDING event skips it.
                        if (previousState != null && previousState.recordStatus != currentState.recordStatus && currentState.recordStatus == RecordStatus.RECORDING && currentState.owner == 1) {
                            if (fragment.isAnimationRunning()) {
                                requireBinding.micIcon.clearAnimation()

                                // The icon swap runs on the main dispatcher; invoke suspends here
                                // until it finishes, then continues.
                                withContext(Dispatchers.Main) {
                                    requireBinding.micIcon.setImageResource(R.drawable.bg_mic)
                                    requireBinding.micIcon.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                    2 -> {
                        requireBinding.timeText.text = fragment.getString(R.string.burst_shooting)

                        if (previousState != null && previousState.recordStatus != currentState.recordStatus && currentState.recordStatus == RecordStatus.RECORDING && currentState.owner == 1) {
                            // Unlike types 1 and 3, this branch clears the animation and swaps the
                            // icon without checking isAnimationRunning().
                            fragment.requireContext().showToast(
                                R.string.burst_shooting_toast_start_record
                            )
                            requireBinding.micIcon.clearAnimation()
                            withContext(Dispatchers.Main) {
                                requireBinding.micIcon.setImageResource(R.drawable.ic_burst_shooting)
                                requireBinding.micIcon.visibility = View.VISIBLE
                            }
                        }
                    }

                    3 -> {
                        requireBinding.timeText.text = fragment.getString(R.string.ambient_recording)

                        if (previousState != null && previousState.recordStatus != currentState.recordStatus && currentState.recordStatus == RecordStatus.RECORDING && currentState.owner == 1) {
                            // The toast shows on any qualifying transition, but the icon swap
                            // below also needs a running animation.
                            fragment.requireContext().showToast(
                                R.string.record_type_ambient_record_toast_start_record
                            )
                            if (fragment.isAnimationRunning()) {

                                requireBinding.micIcon.clearAnimation()

                                withContext(Dispatchers.Main) {
                                    requireBinding.micIcon.setImageResource(R.drawable.ic_ambient_recording_mic)
                                    requireBinding.micIcon.visibility = View.VISIBLE
                                }
                            }
                        }

                    }
                }

            } else {
                requireBinding.bannerLayout.setBackgroundResource(R.drawable.bg_default)
                requireBinding.frameContainer.setBackgroundResource(android.R.color.transparent) // 恢复默认背景
                requireBinding.micIcon.setImageResource(R.drawable.ic_mic)
                requireBinding.micIcon.visibility = View.VISIBLE
                requireBinding.footerRow.visibility = View.GONE
                requireBinding.statusText.visibility = View.VISIBLE
                requireBinding.descriptionText.visibility = View.VISIBLE
                requireBinding.tabRow.visibility = View.VISIBLE

                // The end toast shows only on a change into END from a different known status. A
                // repeated END or a null previousState shows nothing, and unlike the recording
                // branches, owner is not checked.
                if (previousState != null && previousState.recordStatus != currentState.recordStatus && currentState.recordStatus == RecordStatus.END) {

                    fragment.requireContext().showToast(R.string.toast_record_end)

                    if (fragment.isAnimationRunning()) {

                        requireBinding.micIcon.clearAnimation()

                        withContext(Dispatchers.Main) {
                            requireBinding.micIcon.setImageResource(R.drawable.mic_bg)
                            requireBinding.micIcon.visibility = View.VISIBLE
                        }
                    }
                }

            }
            val current = pair

            d_2.a.f("isGetRecordStateWhenConnect:${fragment.lastStateFlag}")
            d_2.a.f("isFirst:${fragment.skipNextResumeAnimation}")
            d_2.a.f("isRecordResume: ${fragment.pendingRecordRefresh}，lastHandledRecordEventTimestamp = ${MarsGlassesFragment.lastTimestamp}, it.second = ${pair.second}")

            // Reason toasts need all of the following: skipNextResumeAnimation, lastStateFlag and
            // pendingRecordRefresh all false, a previous state, a resumed fragment, and a new
            // pair.second. Example: if lastTimestamp is 500 and pair.second is 500, the event is
            // skipped; if pair.second is 620, it is handled and lastTimestamp becomes 620.
            if (!fragment.skipNextResumeAnimation && !fragment.lastStateFlag && !fragment.pendingRecordRefresh && fragment.recordState != null && (MarsGlassesFragment.lastTimestamp != current.second) && fragment.resumed) {

                // This is stored before any toast, so a repeat of this value is dropped. It is
                // read through the class, so every fragment instance shares it.
                MarsGlassesFragment.lastTimestamp = current.second

                // This does not depend on a status transition: any event passing the gate with
                // owner 1 resets a running animation to mic_bg.
                if (current.first.owner == 1) {
                    if (fragment.isAnimationRunning()) {

                        fragment.binding!!.micIcon.clearAnimation()

                        withContext(Dispatchers.Main) {
                            requireBinding.micIcon.setImageResource(R.drawable.mic_bg)
                            requireBinding.micIcon.visibility = View.VISIBLE
                        }
                    }

                }

                // Handle remote record end reason
                if (current.first.endReason == EndReason.RECORDING_IN_PROGRESS.value || current.first.endReason == EndReason.NOT_STARTED_RECORDING.value) {

                } else if (current.first.endReason == EndReason.USER_NORMAL_END.value) {

                } else if (current.first.endReason == EndReason.HAS_REACHED_MAX_RECORD_TIME.value) {
                    // The endReason chain shows toasts only for max record time, insufficient
                    // storage, low battery, overcooling and overheating. Every toast in both
                    // chains needs owner 1. The listed empty branches and any unmatched value show
                    // nothing.
                    if (current.first.owner == 1) {
                        fragment.requireContext().showToast(
                            R.string.toast_record_end_reason_has_reached_max_record_time
                        )
                    }
                } else if (current.first.endReason == EndReason.INSUFFICIENT_STORAGE_SPACE.value) {
                    if (current.first.owner == 1) {
                        fragment.requireContext().showToast(
                            R.string.toast_record_end_reason_insufficient_storage_space
                        )
                    }
                } else if (current.first.endReason == EndReason.CALL_NORMAL_END.value || current.first.endReason == EndReason.CALL_GLASS_LEG_MERGING.value) {

                } else if (current.first.endReason == EndReason.LOW_BATTERY.value) {
                    if (current.first.owner == 1) {
                        fragment.requireContext().showToast(
                            R.string.toast_record_end_reason_low_battery
                        )
                    }
                } else if (current.first.endReason == EndReason.BLUETOOTH_PAIRING.value || current.first.endReason == EndReason.FOTA_UPDATE.value || current.first.endReason == EndReason.USER_GUID.value || current.first.endReason == EndReason.SHUTDOWN.value || current.first.endReason == EndReason.AMBIENT_RECORDING_END_BECAUSE_CALL.value || current.first.endReason == EndReason.AMBIENT_RECORDING_END_BECAUSE_NETWORK_CALL.value || current.first.endReason == EndReason.NETWORK_CALL_END_BECAUSE_CALL.value || current.first.endReason == EndReason.CALL_END_BECAUSE_OTHER_CALL.value || current.first.endReason == EndReason.FACTORY_RESET.value || current.first.endReason == EndReason.TRANSMISSION_MODE.value) {

                } else if (current.first.endReason == EndReason.OVERCOOLING_PROTECTION.value) {
                    if (current.first.owner == 1) {
                        fragment.requireContext().showToast(
                            R.string.toast_record_end_reason_overcooling_protection
                        )
                    }
                } else if (current.first.endReason == EndReason.LIGHT_SLEEP.value || current.first.endReason == EndReason.DEEP_SLEEP.value) {
                } else if (current.first.endReason == EndReason.OVERHEATING_PROTECTION.value) {
                    if (current.first.owner == 1) {
                        fragment.requireContext().showToast(
                            R.string.toast_record_end_reason_overheating_protection
                        )
                    }
                }

                // This chain is checked independently of endReason, so one event can raise two
                // toasts. Its toasts pass bg_toast, while the endReason toasts do not.
                if (current.first.unableRecordReason == UnableRecordReason.USER_NORMAL_START_RECORD.value) {

                } else if (current.first.unableRecordReason == UnableRecordReason.INSUFFICIENT_STORAGE_SPACE.value) {
                    if (current.first.owner == 1) {
                        fragment.requireContext().showToast(
                            R.string.toast_unable_record_reason_insufficient_storage_space,
                            fragment.requireActivity().getDrawable(R.drawable.bg_toast)
                        )
                    }
                } else if (current.first.unableRecordReason == UnableRecordReason.LOW_BATTERY.value) {
                    if (current.first.owner == 1) {
                        fragment.requireContext().showToast(
                            R.string.toast_unable_record_reason_low_battery,
                            fragment.requireActivity().getDrawable(R.drawable.bg_toast)
                        )
                    }
                } else if (current.first.unableRecordReason == UnableRecordReason.OVERCOOLING_PROTECTION.value) {
                    if (current.first.owner == 1) {
                        fragment.requireContext().showToast(
                            R.string.toast_unable_record_reason_overcooling_protection,
                            fragment.requireActivity().getDrawable(R.drawable.bg_toast)
                        )
                    }
                } else if (current.first.unableRecordReason == UnableRecordReason.OVERHEATING_PROTECTION.value) {
                    if (current.first.owner == 1) {
                        fragment.requireContext().showToast(
                            R.string.toast_unable_record_reason_overcooling_protection_new,
                            fragment.requireActivity().getDrawable(R.drawable.bg_toast)
                        )
                    }
                } else if (current.first.unableRecordReason == UnableRecordReason.LIGHT_SLEEP.value) {
                    if (current.first.owner == 1) {
                        fragment.requireContext().showToast(
                            R.string.toast_unable_record_reason_light_sleep,
                            fragment.requireActivity().getDrawable(R.drawable.bg_toast)
                        )
                    }
                } else if (current.first.unableRecordReason == UnableRecordReason.DEEP_SLEEP.value) {

                } else if (current.first.unableRecordReason == UnableRecordReason.RECORD_VIDEO.value) {
                    if (current.first.owner == 1) {
                        fragment.requireContext().showToast(
                            R.string.toast_unable_record_reason_record_video,
                            fragment.requireActivity().getDrawable(R.drawable.bg_toast)
                        )
                    }
                } else if (current.first.unableRecordReason == UnableRecordReason.SHUTDOWN.value || current.first.unableRecordReason == UnableRecordReason.BLUETOOTH_PAIRING.value || current.first.unableRecordReason == UnableRecordReason.FOTA_UPDATE.value || current.first.unableRecordReason == UnableRecordReason.USER_GUID.value || current.first.unableRecordReason == UnableRecordReason.FACTORY_RESET.value) {

                } else if (current.first.unableRecordReason == UnableRecordReason.LIVE_AI.value) {
                    if (current.first.owner == 1) {
                        fragment.requireContext().showToast(
                            R.string.toast_unable_record_reason_live_ai,
                            fragment.requireActivity().getDrawable(R.drawable.bg_toast)
                        )
                    }
                } else if (current.first.unableRecordReason == UnableRecordReason.BURST.value) {
                    if (current.first.owner == 1) {
                        fragment.requireContext().showToast(
                            R.string.toast_unable_record_reason_burst,
                            fragment.requireActivity().getDrawable(R.drawable.bg_toast)
                        )
                    }
                }
            }

            // This runs on every event on this path, including ones the gate rejected, and becomes
            // previousState for the next call.
            fragment.recordState = pair.first

            // While skipNextResumeAnimation is false, lastStateFlag is cleared after the first
            // event it held back. The next event with a new pair.second can then show reason
            // toasts.
            if (!fragment.skipNextResumeAnimation && fragment.lastStateFlag) {
                fragment.lastStateFlag = false
            }

            // Same one-event rule: if pendingRecordRefresh is true, this event skipped the reason
            // toasts and the flag now becomes false.
            if (!fragment.skipNextResumeAnimation && fragment.pendingRecordRefresh) {
                fragment.pendingRecordRefresh = false
            }

        } else {
            // This path changes no views and leaves recordState as it was. The next event on the
            // main path is therefore compared with the last state seen there.
            d_2.a.f("viewModel.connectState.value:${fragment.marsGlassesViewModel.model.value}")
            fragment.setButtonEnabled(true)
        }

    }
}
