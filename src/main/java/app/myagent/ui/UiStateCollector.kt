/*
 * Applies each value emitted by a Kotlin flow to one screen, view model or helper, with the
 * integer case chosen at construction deciding both how the value is cast and what it changes. A
 * single emit method branches on that case; cases 22, 23 and 25 hand off to the three private
 * helpers, while the rest update views, adapters, state holders or navigation inline. Both the
 * target and the value are cast unchecked, so each instance must pair a case with the exact target
 * type and value type that its branch expects, or collection fails with a ClassCastException. No
 * state is kept between emissions beyond what the targets themselves hold.
 */
package app.myagent.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import anet.channel.l_2
import app.account2.LauncherResponseUtils
import app.animation2.AnimatorHelper
import app.collection.EntryCollection
import app.connectivity2.ConnectionEvent
import app.connectivity2.ConnectState as ConnectionState
import app.connectivity2.Disconnected
import app.connectivity2.FileHistoryViewModel
import app.connectivity2.HistoryViewModel
import app.connectivity2.NetworkChanged
import app.connectivity2.NetworkLost
import app.connectivity2.StateDone
import app.connectivity2.StateIdle
import app.connectivity2.StateLoading
import app.connectivity2.StateReady
import androidx.core.util.Consumer as ValueConsumer
import app.countdown.CountdownResult
import app.countdown.EmptyResult
import app.countdown.ErrorResult
import app.countdown.LoadingResult
import app.countdown.SuccessResult
import app.countdown2.AppActivityManager
import app.countdown3.TextDialogFragment
import app.dialog2.ConfirmDialog2
import app.text.DispatchLambda
import app.fota.UpdateManager
import app.glass.PrompterMessageRouter
import app.guide.GuideCompleteFragment
import app.guide.GuideFragment
import app.guide.GuideFragment2
import app.guide.GuideFragment3
import app.guide.GuidePanelHost
import app.guide.GuideSimpleFragment
import app.guide.GuideStepFragment
import app.guide.GuideStepRunnable
import app.guide.GuideTipFragment
import app.guide.collect.ViewStateO as BindState
import app.guide.collect.GuideViewState
import app.guide.collect.TakenOffState.instance as PanelState
import app.guide.collect.SimpleGuideState.instance as SimpleState
import app.guide.collect.GuideState as ViewState
import app.update.FotaUpdateStore as HomeScreenData
import app.lifecycle.ToastUtils
import timber.log.Timber
import app.reminder.AddReminderFragment
import app.state.UpdateMessage as FetchedState
import app.state.P_2 as StateCollector
import app.tasks2.DispatchRunnable
import app.zalvalix.ui.LoadPrefsCoroutine
import app.zalvalix.ui.ImportFailedDialogRunnable as RemoteControlTask
import app.lorromex.PrompterSettings.INSTANCE as PrompterSettings
import app.text.StringUtils
import app.ui.compose.SliderState
import app.ui.input.CodecViewHolder
import app.ui.input.InputMethodHelper
import cn.taltenex.mercury.R
import cn.taltenex.mercury.connectivity.ConnectivityComponent
import cn.taltenex.mercury.connectivity.ConnectivityStore
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.main.ai.AgentDetailActivity
import cn.taltenex.mercury.main.ai.AgentDetailBean
import cn.taltenex.mercury.main.ai.AgentListBean
import cn.taltenex.mercury.main.ai.AiFragment
import cn.taltenex.mercury.main.ai.myagent.MyAgentActivity
import cn.taltenex.mercury.main.mars.guide.GuideActivity
import cn.taltenex.mercury.main.mars.guide.GuideViewModel
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel
import cn.taltenex.mercury.main.mars.guide.widget.DynamicRadiusCardView
import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideActivity
import cn.taltenex.mercury.network.NetworkResponse
import cn.taltenex.mercury.remember.MemoListActivity
import cn.taltenex.mercury.remember.entity.PagedData
import cn.taltenex.mercury.remember.entity.RememberData
import remember.ui.AllMemoFragment as AllFragment
import remember.ui.ExpiredMemoFragment as ExpiredFragment
import remember.ui.PlanFragment
import remember.ui.TimedMemoFragment as UntimedFragment
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import flow.ItemAdded
import flow.ItemDeleted
import flow.ItemDismissed
import flow.ItemInserted
import flow.ItemMoved
import flow.ItemRemoved
import flow.ItemUpdated
import flow.ListChangeEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import mars.noviceguide.coroutines.NoviceGuideActivityLambda
import mars.noviceguide.coroutines.NoviceGuideEvent
import mars.noviceguide.coroutines.StepCompleted
import mars.noviceguide.coroutines.StepSkipped

/**
 * Flow collector shared by several screens; [caseIndex] selects how each emitted value
 * is applied to [target].
 */
class UiStateCollector(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * Asks the target to load again, passing true, unless its current state is already a
     * FetchedState; any other current state starts a new load each time a value arrives. The
     * emitted value itself is ignored.
     */
    private suspend fun reloadUnlessFetched() {
        val collector = target as StateCollector
        if (collector.state.current() !is FetchedState) {
            collector.load(true)
        }
    }

    /**
     * Mirrors a list change event into the entry collection. Added, inserted and updated events
     * are stored themselves, while removed, deleted, moved and dismissed events remove the event
     * they are paired with. An event of any other type matches no branch and changes nothing.
     */
    private fun updateEntries(value: Any?) {
        val event = value as ListChangeEvent
        val entries = target as EntryCollection
        when (event) {
            is ItemAdded -> entries.add(event)
            is ItemRemoved -> entries.remove(event.pairedEvent)
            is ItemInserted -> entries.add(event)
            is ItemDeleted -> entries.remove(event.pairedEvent)
            is ItemUpdated -> entries.add(event)
            is ItemMoved -> entries.remove(event.pairedEvent)
            is ItemDismissed -> entries.remove(event.pairedEvent)
        }
    }

    /**
     * Fills the agent detail header. The author line is the localized author label joined with the
     * author name, and the update line is the start of the update time joined with the localized
     * updated label. When the update time is null the update-time view is left untouched, so it
     * keeps whatever text it had before.
     */
    private fun showAgentDetail(value: Any?) {
        val detail = value as AgentDetailBean
        val agentDetailActivity = target as AgentDetailActivity
        val author = StringUtils.concatTwo(agentDetailActivity.getString(R.string.agent_author), detail.author)
        (agentDetailActivity.binding.tvAuthor as TextView).text = author
        val updateTime = detail.updateTime
        if (updateTime != null) {
            // take(10) keeps at most ten characters, so a 19-character timestamp string is cut to
            // its first 10, and a shorter string is used whole.
            val updateText = StringUtils.concatTwo(updateTime.take(10), agentDetailActivity.getString(R.string.agent_updated))
            (agentDetailActivity.binding.tvUpdateTime as TextView).text = updateText
        }
    }

    /**
     * Dispatches on caseIndex. Every branch casts value and target to the types it needs, and any
     * index not listed falls to the final else, which treats the target as an AiFragment.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Case 0 handles one page of the agent list. The activity's page counter decides
                // the path: page 1 replaces the whole list or swaps to the empty or failure
                // layout, while later pages append to the adapter and only update its load state.
                val response = value as NetworkResponse<*, *>
                Timber.e("fetch data success")
                val activity = target as MyAgentActivity
                if (LauncherResponseUtils.isSuccess(response)) {
                    // dataOrNull may yield null, and the bean's data may be null too; both
                    // collapse into dataBean being null, which the page checks below treat like an
                    // empty list.
                    val bean = LauncherResponseUtils.dataOrNull(response) as AgentListBean?
                    val dataBean = bean?.data
                    if (activity.page == 1) {
                        if (dataBean != null && !dataBean.isEmpty()) {
                            (activity.binding.contentLayout as LinearLayout).visibility = View.GONE
                            (activity.binding.recyclerView as RecyclerView).visibility = View.VISIBLE
                            (activity.binding.container as LinearLayout).visibility = View.GONE
                            // The toolbar's action label, which the screen hides while it loads.
                            (activity.toolBarBinding.actionTextView as TextView).visibility = View.VISIBLE
                            // setItems replaces whatever the adapter held, so a response that
                            // lands on page 1 does not keep rows from earlier pages.
                            activity.myAgentAdapter.setItems(dataBean)
                        } else {
                            MyAgentActivity.showEmptyState(activity)
                        }
                    } else {
                        if (dataBean != null && !dataBean.isEmpty()) {
                            // addItems appends after the existing rows and finishLoadMore ends the
                            // pending load. An empty or missing later page instead switches the
                            // load state to showEmpty without touching the rows already shown.
                            activity.myAgentAdapter.addItems(dataBean)
                            activity.myAgentAdapter.loadState().finishLoadMore()
                        } else {
                            activity.myAgentAdapter.loadState().showEmpty()
                        }
                    }
                } else if (activity.page == 1) {
                    (activity.binding.contentLayout as LinearLayout).visibility = View.GONE
                    (activity.binding.recyclerView as RecyclerView).visibility = View.GONE
                    (activity.binding.container as LinearLayout).visibility = View.VISIBLE
                } else {
                    // A failed later page keeps the rows already loaded and only reports the error
                    // through the load state; a failed first page instead hides the content layout
                    // and list and shows the container layout.
                    activity.myAgentAdapter.loadState().showError()
                }
            }

            1 -> {
                // Case 1 reacts to the result of creating a reminder in the add-reminder dialog.
                // Loading and empty results are ignored; success shows a toast, refreshes the memo
                // list and dismisses the dialog; an error logs, shows a toast and leaves the
                // dialog open.
                val result = value as CountdownResult
                when (result) {
                    is LoadingResult, is EmptyResult -> Unit
                    is SuccessResult -> {
                        val dialog = target as AddReminderFragment
                        // The default success text is replaced when the reminder has a time that
                        // is not in the future. For example, a reminderTime of 1000 ms checked at
                        // a current time of 2000 ms takes the second message, while a null
                        // reminder or a null time keeps the first.
                        var msg = "备忘录创建成功"
                        val reminder = dialog.reminder
                        if (reminder != null) {
                            val reminderTime = reminder.reminderTime
                            if (reminderTime != null && reminderTime.toLong() <= System.currentTimeMillis()) {
                                msg = "设置时间已经过去，所以提醒将不会响起"
                            }
                        }
                        // When the dialog has no context the toast is skipped, while the list
                        // refresh and the dismiss below still run.
                        val context = dialog.context
                        if (context != null) {
                            AppActivityManager.showToast(context, msg)
                        }
                        // The callback's owner is cast to MemoListActivity, so the callback must
                        // belong to that activity. If the activity's current fragment is usable,
                        // only that fragment reloads; otherwise the activity refreshes its
                        // fragments through refreshFragments.
                        val callback = dialog.resultCallback
                        if (callback != null) {
                            val activity = callback.owner as MemoListActivity
                            if (MemoListActivity.isFragmentUsable(activity.currentFragment)) {
                                Timber.d("requestData,loadMore=false,currentFragment=" + activity.currentFragment)
                                val frag = activity.currentFragment
                                if (frag != null && MemoListActivity.isFragmentUsable(frag)) {
                                    val current = activity.currentFragment
                                    // The fragment type picks the refresh call: the all and plan
                                    // fragments refresh their data, the expired fragment refreshes
                                    // through its view model, and any other type is handled as
                                    // UntimedFragment.
                                    if (current is AllFragment) {
                                        (current as AllFragment).refreshData()
                                    } else if (current is PlanFragment) {
                                        (current as PlanFragment).refreshData()
                                    } else if (current is ExpiredFragment) {
                                        (current as ExpiredFragment).getViewModel().refresh()
                                    } else {
                                        (current as UntimedFragment).refreshData()
                                    }
                                }
                            } else {
                                activity.refreshFragments()
                            }
                        }
                        // Dismissal comes after the refresh is requested, and it runs whether or
                        // not a result callback was set.
                        dialog.dismiss()
                    }
                    is ErrorResult -> {
                        val dialog = target as AddReminderFragment
                        // The error's message is only logged; the toast shows a fixed text that
                        // does not include it.
                        Timber.e("创建备忘录失败: " + result.error.message)
                        Toast.makeText(dialog.context, "创建失败: 请稍后重试", Toast.LENGTH_SHORT).show()
                    }
                    else -> Unit
                }
            }

            2 -> {
                // Case 2 settles the all-memos fragment once a page stops loading. Emissions with
                // isLoading true are skipped entirely, so the refresh layout is not finished until
                // a value with isLoading false arrives.
                val data = value as PagedData<RememberData>
                if (!data.isLoading) {
                    val error = data.error
                    val fragment = target as AllFragment
                    if (error != null) {
                        // isRefresh picks which gesture to end, finishRefresh for a pull-down
                        // refresh and finishLoadMore for a load-more, and the same choice is made
                        // on both the error and the success path.
                        if (fragment.isRefresh) {
                            (fragment.binding.refreshLayout as SmartRefreshLayout).finishRefresh()
                        } else {
                            (fragment.binding.refreshLayout as SmartRefreshLayout).finishLoadMore()
                        }
                        fragment.showError(data.error, DispatchLambda(fragment, 20))
                    } else {
                        if (fragment.isRefresh) {
                            (fragment.binding.refreshLayout as SmartRefreshLayout).finishRefresh()
                        } else {
                            (fragment.binding.refreshLayout as SmartRefreshLayout).finishLoadMore()
                        }
                        // submitMemos receives the whole list with true, and the content-or-empty
                        // choice below is made on that same list.
                        fragment.adapter!!.submitMemos(data.data, true)
                        if (data.data.isNotEmpty()) {
                            fragment.showContent()
                        } else {
                            fragment.showEmptyState()
                        }
                    }
                }
            }

            3 -> {
                // Cases 3 to 5 apply one pattern to the expired, plan and untimed memo fragments:
                // the loading indicator is ended first on both paths, then an error shows the
                // error view, a non-empty list shows content and updates the list, and an empty
                // list shows the empty state. Unlike case 2 they do not check isLoading, so a
                // value still marked as loading is handled like a finished one.
                val data = value as PagedData<RememberData>
                val fragment = target as ExpiredFragment
                if (data.error != null) {
                    fragment.finishLoading()
                    fragment.showError(data.error, DispatchLambda(fragment, 21))
                } else {
                    fragment.finishLoading()
                    if (data.data.size > 0) {
                        fragment.showContent()
                        fragment.updateList()
                    } else {
                        fragment.showEmptyState()
                    }
                }
            }

            4 -> {
                val data = value as PagedData<RememberData>
                // The plan fragment ends its refresh with finishRefreshing and reloads its rows
                // with refreshList; the decisions match case 3.
                val fragment = target as PlanFragment
                if (data.error != null) {
                    fragment.finishRefreshing()
                    fragment.showError(data.error, DispatchLambda(fragment, 24))
                } else {
                    fragment.finishRefreshing()
                    if (data.data.size > 0) {
                        fragment.showContent()
                        fragment.refreshList()
                    } else {
                        fragment.showEmptyState()
                    }
                }
            }

            5 -> {
                val data = value as PagedData<RememberData>
                // Same flow as case 3, applied to the fragment imported as UntimedFragment.
                val fragment = target as UntimedFragment
                if (data.error != null) {
                    fragment.finishLoading()
                    fragment.showError(data.error, DispatchLambda(fragment, 25))
                } else {
                    fragment.finishLoading()
                    if (data.data.size > 0) {
                        fragment.showContent()
                        fragment.updateList()
                    } else {
                        fragment.showEmptyState()
                    }
                }
            }

            6 -> {
                // The emitted string is used only for logging; every emission triggers
                // fetchFotaInfo on the update manager.
                val info = value as String
                Timber.i("fetchFotaInfoAfterSuccess collect = $info")
                (target as UpdateManager).fetchFotaInfo()
            }

            7 -> {
                // Case 7 drives the guide activity. Each state picks the fragment to show, while
                // the previous state, held in currentState, decides whether leaving the bind step
                // animates views and whether the image view is hidden on completion.
                val viewState = value as ViewState
                Timber.i("viewState: $viewState")
                val activity = target as GuideActivity
                // The image view is made visible at the start of every state, so the branches that
                // hide it (pairing, and idle right after pairing) undo this step for that
                // emission.
                if ((activity.binding.imageView as ImageView).visibility != View.VISIBLE) {
                    (activity.binding.imageView as ImageView).visibility = View.VISIBLE
                }
                // This compares against the state from the previous emission, which is why
                // currentState is only overwritten at the end. For example, going from BindState
                // to guideState calls animateViews(true), while BindState followed by BindState
                // does not.
                if (activity.currentState is BindState && viewState !is BindState) {
                    activity.animateViews(true)
                }
                when {
                    // States are compared with == against fixed instances and the first match
                    // wins; a state equal to none of them switches no fragment but is still stored
                    // as currentState.
                    viewState == BindState -> {
                        activity.switchFragment(GuideFragment::class, true)
                        // The bind state sets the three text views and resets their alpha to 1, so
                        // they are fully opaque even if they were faded before.
                        val first = activity.getString(R.string.guide_bind_title)
                        val second = activity.getString(R.string.guide_bind_description)
                        val third = activity.getString(R.string.guide_bind_hint)
                        (activity.binding.titleView as TextView).text = first
                        (activity.binding.descriptionView as TextView).text = second
                        (activity.binding.hintView as TextView).text = third
                        (activity.binding.titleView as TextView).alpha = 1f
                        (activity.binding.descriptionView as TextView).alpha = 1f
                        (activity.binding.hintView as TextView).alpha = 1f
                    }

                    viewState == PanelState -> {
                        activity.switchFragment(GuidePanelHost::class, true)
                    }

                    viewState == GuideViewState.guideState -> {
                        activity.switchFragment(GuideStepFragment::class, true)
                    }
                    viewState == GuideViewState.connectedState -> {
                        activity.switchFragment(GuideFragment2::class, true)
                    }
                    viewState == GuideViewState.wearingState -> {
                        activity.switchFragment(GuideFragment3::class, true)
                    }
                    // The simple state calls animateViews(false) before switching, in addition to
                    // any animateViews(true) already run above when leaving BindState.
                    viewState == SimpleState -> {
                        activity.animateViews(false)
                        activity.switchFragment(GuideSimpleFragment::class, true)
                    }
                    viewState == GuideViewState.pairingState -> {
                        GuideActivity.hideImageView(activity)
                        activity.switchFragment(GuideCompleteFragment::class, true)
                    }
                    viewState == GuideViewState.phoneIdleState -> {
                        // Only the phone-idle tip passes false as switchFragment's second
                        // argument; every other state in this when passes true.
                        activity.switchFragment(GuideTipFragment::class, false)
                    }
                    viewState == GuideViewState.idleState -> {
                        // Idle completes the guide. The image view is hidden only when the
                        // previous state was pairing, then the completion command is sent and the
                        // guide is marked complete for the current device.
                        if (activity.currentState == GuideViewState.pairingState) {
                            GuideActivity.hideImageView(activity)
                        }
                        GuideViewModel.sendGuideCommand("cmd_guide_complete")
                        val device = l_2.f(ConnectivityComponent.INSTANCE) as Device?
                        if (device != null) {
                            // The preference key is the device address followed by
                            // "_guide_complete", so each device keeps its own completion flag;
                            // when no device is returned nothing is stored.
                            HomeScreenData.getPreferences().edit().putBoolean(device.address + "_guide_complete", true).apply()
                        }
                        // A pending action marks that sync must be restarted, here with false,
                        // before the activity closes.
                        if (activity.guideViewModel.hasPendingAction) {
                            (activity.settingsViewModelLazy.value as SettingsViewModel).restartSync(false)
                        }
                        // finish() does not end this method, so currentState is still assigned
                        // below.
                        activity.finish()
                    }
                }
                // Stored after every emission, including the idle one that finishes the activity.
                activity.currentState = viewState
            }

            8 -> {
                // Case 8 acts only on the connected state and plays the connected fragment's
                // entrance.
                val viewState = value as ViewState
                Timber.i("onViewCreated: $viewState")
                if (viewState == GuideViewState.connectedState) {
                    val fragment = target as GuideFragment2
                    // When the tethering value is false, the view model's hasPendingAction is set
                    // and sync restarts with true; case 7 checks a hasPendingAction flag when the
                    // guide reaches idle.
                    if (!ConnectivityStore.tethering.value) {
                        (fragment.guideViewModel.value as GuideViewModel).hasPendingAction = true
                        (fragment.settingsViewModel.value as SettingsViewModel).restartSync(true)
                    }
                    (fragment.binding.mainView as TextView).alpha = 0f
                    (fragment.binding.footerView as LinearLayout).alpha = 0f
                    (fragment.binding.headerView as LinearLayout).alpha = 0f
                    (fragment.binding.detailView as LinearLayout).alpha = 0f

                    // Four 500 ms fades start together with delays of 0, 200, 400 and 600 ms, so
                    // they appear one after another and the last ends at 1100 ms. The alphas are
                    // set to 0 first so no view shows before its own fade begins.
                    val animator1 = ObjectAnimator.ofFloat(fragment.binding.mainView as TextView, "alpha", 0f, 1f).apply {
                        duration = 500L
                    }
                    val animator2 = ObjectAnimator.ofFloat(fragment.binding.footerView as LinearLayout, "alpha", 0f, 1f).apply {
                        duration = 500L
                        startDelay = 200L
                    }
                    val animator3 = ObjectAnimator.ofFloat(fragment.binding.headerView as LinearLayout, "alpha", 0f, 1f).apply {
                        duration = 500L
                        startDelay = 2 * 200L
                    }
                    val animator4 = ObjectAnimator.ofFloat(fragment.binding.detailView as LinearLayout, "alpha", 0f, 1f).apply {
                        duration = 500L
                        startDelay = 3 * 200L
                    }

                    AnimatorSet().apply {
                        playTogether(animator1, animator2, animator3, animator4)
                        start()
                    }
                }
            }

            9 -> {
                // Case 9 reacts to whether the state is phone idle. Any other state dismisses the
                // object held in stateHolder and clears the reference, so a later non-idle state
                // does not dismiss it a second time.
                val isPhoneIdle = (value as ViewState) == GuideViewState.phoneIdleState
                val f = target as GuideTipFragment
                if (isPhoneIdle) {
                    (f.binding.c as LinearLayout).visibility = View.VISIBLE
                } else {
                    val dialog = f.stateHolder
                    if (dialog != null) {
                        dialog.dismiss()
                        f.stateHolder = null
                    }
                }
            }

            10 -> {
                // Case 10 plays the completion fragment's entrance in the pairing state and pauses
                // its video for any other state, but only if the video is playing.
                val viewState = value as ViewState
                Timber.i("onViewCreated: $viewState")
                val fragment = target as GuideCompleteFragment
                if (viewState == GuideViewState.pairingState) {
                    (fragment.binding.mainView as VideoView).seekTo(1)
                    val restartRunnable = DispatchRunnable(fragment, 2)
                    (fragment.binding.mainView as VideoView).postDelayed(restartRunnable, 600L)
                    (fragment.binding.mainView as VideoView).alpha = 0f
                    (fragment.binding.cardView as DynamicRadiusCardView).alpha = 0f
                    (fragment.binding.headerView as TextView).alpha = 0f
                    (fragment.binding.detailView as TextView).alpha = 0f
                    (fragment.binding.footerView as TextView).alpha = 0f
                    // The header call passes no delay; the card waits 200 ms, the detail and
                    // footer 400 ms and the video 600 ms, each fading over 500 ms.
                    val headerAnimator = AnimatorHelper.fadeAlpha(fragment.binding.headerView as TextView, 0f, 1f, 500L)
                    val cardAnimator = AnimatorHelper.fadeAlpha(fragment.binding.cardView as DynamicRadiusCardView, 0f, 1f, 500L, 200L)
                    val videoAnimator = AnimatorHelper.fadeAlpha(fragment.binding.mainView as VideoView, 0f, 1f, 500L, 200L * 3)
                    val delay = 200L * 2
                    val detailAnimator = AnimatorHelper.fadeAlpha(fragment.binding.detailView as TextView, 0f, 1f, 500L, delay)
                    AnimatorHelper.playTogether(
                        headerAnimator,
                        cardAnimator,
                        videoAnimator,
                        detailAnimator,
                        AnimatorHelper.fadeAlpha(fragment.binding.footerView as TextView, 0f, 1f, 500L, delay)
                    )
                } else {
                    if ((fragment.binding.mainView as VideoView).isPlaying) {
                        (fragment.binding.mainView as VideoView).pause()
                    }
                }
            }

            11 -> {
                // Case 11 plays the wearing fragment's entrance only in the wearing state.
                val viewState = value as ViewState
                Timber.i("onViewCreated: $viewState")
                if (viewState == GuideViewState.wearingState) {
                    val fragment = target as GuideFragment3
                    (fragment.binding.tvWearTitle as TextView).alpha = 0f
                    (fragment.binding.tvGoGuide as TextView).alpha = 0f
                    (fragment.binding.cvContent as DynamicRadiusCardView).alpha = 0f
                    (fragment.binding.layoutGuide as LinearLayout).alpha = 0f
                    (fragment.binding.imgvMv as ImageView).alpha = 0f
                    // The title and go-guide text fade together with no delay, both over 500 ms.
                    val wearTitleAnimator = ObjectAnimator.ofFloat(fragment.binding.tvWearTitle as TextView, "alpha", 0f, 1f).apply { duration = 500L }
                    val goGuideAnimator = ObjectAnimator.ofFloat(fragment.binding.tvGoGuide as TextView, "alpha", 0f, 1f).apply { duration = 500L }
                    val contentAnimator = ObjectAnimator.ofFloat(
                        fragment.binding.cvContent as DynamicRadiusCardView,
                        "alpha",
                        0f,
                        1f
                    ).apply { duration = 500L
                        startDelay = 200L
                    }
                    val layoutGuideAnimator = ObjectAnimator.ofFloat(
                        fragment.binding.layoutGuide as LinearLayout,
                        "alpha",
                        0f,
                        1f
                    ).apply { duration = 500L
                        // The later delays depend on whether the content card is visible, so a
                        // hidden card does not leave a pause in the sequence. With the card
                        // visible the layout waits 400 ms and the image 600 ms; with it hidden
                        // they wait 200 ms and 400 ms.
                        startDelay = if ((fragment.binding.cvContent as DynamicRadiusCardView).visibility == View.VISIBLE) 2 * 200L else 200L
                    }
                    val imgvMvAnimator = ObjectAnimator.ofFloat(
                        fragment.binding.imgvMv as ImageView,
                        "alpha",
                        0f,
                        1f
                    ).apply { duration = 500L
                        startDelay = (if ((fragment.binding.cvContent as DynamicRadiusCardView).visibility == View.VISIBLE) 3L else 2L) * 200L
                    }
                    AnimatorSet().apply {
                        playTogether(wearTitleAnimator, goGuideAnimator, contentAnimator, layoutGuideAnimator, imgvMvAnimator)
                        start()
                    }
                }
            }

            12 -> {
                // Case 12 updates the step fragment per state: the guide state schedules a
                // GuideStepRunnable 300 ms later only while the loading image is visible, the bind
                // state sets the top title, and the pairing state sets up the video, marks the
                // fragment started and shows the loading image. Other states do nothing here.
                val viewState = value as ViewState
                Timber.i("onViewCreated: $viewState")
                val f = target as GuideStepFragment
                when {
                    viewState == GuideViewState.guideState -> {
                        if (f.binding.ivLoading.visibility == View.VISIBLE) {
                            val restartRunnable = GuideStepRunnable(f, 2)
                            f.binding.ivLoading.postDelayed(restartRunnable, 300L)
                        }
                    }
                    viewState == BindState -> {
                        val title = f.getString(R.string.guide_bind_top_title)
                        f.binding.tvTopTitle.text = title
                    }
                    viewState == GuideViewState.pairingState -> {
                        // Pairing leaves the loading image visible, which makes the visibility
                        // check in the guide-state branch pass on a later emission.
                        f.setupVideo()
                        f.started = true
                        f.binding.ivLoading.visibility = View.VISIBLE
                        f.hideHint()
                    }
                }
            }

            13 -> {
                // INVISIBLE rather than GONE keeps the view's layout space when the value is
                // false.
                val isWear = value as Boolean
                val f = target as GuideFragment
                // The log joins the wear flag and isVisible with no separator, so true and false
                // are printed as "truefalse".
                Timber.i("isWear: $isWear${f.isVisible}")
                if (isWear) {
                    (f.binding.c as DynamicRadiusCardView).visibility = View.VISIBLE
                } else {
                    (f.binding.c as DynamicRadiusCardView).visibility = View.INVISIBLE
                }
            }

            14 -> {
                // Case 14: a completed step finishes the novice-guide activity, and a skipped step
                // opens a confirmation dialog whose first callback runs NoviceGuideActivityLambda
                // with 0 and whose second callback is empty. Other events are ignored.
                val event = value as NoviceGuideEvent
                val activity = target as MarsNoviceGuideActivity
                if (event is StepCompleted) {
                    activity.finish()
                } else if (event is StepSkipped) {
                    val title = activity.getString(R.string.guide_skip_title)
                    val message = activity.getString(R.string.guide_exit_step_message)
                    val cancelText = activity.getString(R.string.ui_state_collector_cancel_text)
                    val confirmText = activity.getString(R.string.action_cancel)
                    ConfirmDialog2(
                        activity,
                        title,
                        message,
                        cancelText,
                        confirmText,
                        { NoviceGuideActivityLambda(activity, 0).invoke() }, {}
                    ).show()
                }
            }

            15 -> {
                // Case 15 acts only on Disconnected, and runOnUiThread makes the task run on the
                // main thread whichever thread the flow emits on.
                when (value as ConnectionEvent) {
                    is NetworkChanged -> Unit
                    is Disconnected -> {
                        val activity = target as RemoteControlActivity
                        activity.runOnUiThread(RemoteControlTask(activity, 1))
                    }
                    is NetworkLost -> Unit
                }
            }

            16 -> {
                // Case 16 follows the connection state of the prompter screen. Ready clears
                // stateFlag and, on a tablet, turns preview on and launches the preference-loading
                // coroutine; loading and done both stop the prompt, show a disconnect message in a
                // dialog and clear stateFlag; idle and any other state do nothing.
                val state = value as ConnectionState
                val activity = target as ZalvalixActivity
                when (state) {
                    StateReady -> {
                        if (activity.isTablet.value) {
                            PrompterSettings.setPreview(true)
                            activity.lifecycleScope.launch(block = LoadPrefsCoroutine(2, null))
                        }
                        activity.stateFlag.value = false
                    }

                    StateIdle -> Unit

                    StateLoading -> {
                        PrompterMessageRouter.setPromptRunning(false)
                        // The tablet check picks between two disconnect strings; the text is
                        // passed under the "arg_text" key and the dialog is shown with the tag
                        // "ImportFailedDialog".
                        val msg = if (activity.isTablet.value) {
                            activity.getString(R.string.prompter_glasses_disconnected_tablet)
                        } else {
                            activity.getString(R.string.prompter_glasses_disconnected)
                        }
                        val dialog = TextDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("arg_text", msg)
                        dialog.arguments = bundle
                        dialog.show(activity.supportFragmentManager, "ImportFailedDialog")
                        activity.stateFlag.value = false
                    }

                    StateDone -> {
                        PrompterMessageRouter.setPromptRunning(false)
                        val msg = if (activity.isTablet.value) {
                            activity.getString(R.string.prompter_glasses_disconnected_tablet)
                        } else {
                            activity.getString(R.string.prompter_glasses_disconnected)
                        }
                        val dialog = TextDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("arg_text", msg)
                        dialog.arguments = bundle
                        dialog.show(activity.supportFragmentManager, "ImportFailedDialog")
                        activity.stateFlag.value = false
                    }

                    else -> Unit
                }
            }

            17 -> {
                // Case 17 shows a toast only when the value is exactly 1; null and any other
                // number are ignored. The target is used as a plain Context for both the string
                // and the drawable.
                val err = value as Int?
                if (err != null && err == 1) {
                    val context = target as Context
                    val message = context.getString(R.string.agent_add_failed)
                    ToastUtils.showToast(context, message, context.getDrawable(R.mipmap.wifi_state_collector_image_2))
                }
            }

            18 -> {
                // Cases 18 and 19 publish the emitted list as the new value of a view model's
                // state, replacing it whole rather than merging it.
                val data = value as List<*>
                (target as HistoryViewModel).history.value = data
            }

            19 -> {
                val data = value as List<*>
                (target as FileHistoryViewModel).mutableItems.value = data
            }

            20 -> {
                // Any Number is accepted and converted, so an Int 3 becomes 3.0f and a Double is
                // narrowed to float.
                val data = (value as Number).toFloat()
                (target as SliderState).state.value = data
            }

            21 -> {
                val holder = target as CodecViewHolder
                // UPSIDE_DOWN_CAKE is API level 34; on older versions the emission is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    InputMethodHelper.clearFocus(holder.getInputMethodManager(), holder.first as View)
                }
            }

            // Case 22 ignores the value and only decides whether to reload.
            22 -> reloadUnlessFetched()

            23 -> updateEntries(value)

            // Case 24 forwards the value unchanged to a consumer.
            24 -> (target as ValueConsumer<Any?>).accept(value)

            25 -> showAgentDetail(value)

            else -> {
                // The default case fills up to three memo preview rows on the AI fragment. The
                // outer check uses the page's own data, but the rows come from filterData(1), so a
                // non-empty page whose filtered list is empty still ends with the empty text
                // shown.
                val data = value as PagedData<RememberData>
                val fragment = target as AiFragment
                if (data.data.size > 0) {
                    // The number of memo rows shown and their texts both come from
                    // filterData(1), read in order. For example, a size of 2 shows rows 1 and
                    // 2 and hides row 3, and 3 or more shows all three.
                    val filtered = fragment.rememberViewModel.filterData(1)
                    val size = filtered.size
                    when (size) {
                        // Each size case sets every row group and the empty text explicitly, so
                        // the result never depends on what a previous emission left visible.
                        0 -> {
                            (fragment.binding.groupMemo1 as Group).visibility = View.GONE
                            (fragment.binding.groupMemo2 as Group).visibility = View.GONE
                            (fragment.binding.groupMemo3 as Group).visibility = View.GONE
                            (fragment.binding.tvEmpty as TextView).visibility = View.VISIBLE
                        }

                        1 -> {
                            (fragment.binding.tvEmpty as TextView).visibility = View.GONE
                            (fragment.binding.tvMemo1 as TextView).text = filtered[0].content
                            (fragment.binding.groupMemo1 as Group).visibility = View.VISIBLE
                            (fragment.binding.groupMemo2 as Group).visibility = View.GONE
                            (fragment.binding.groupMemo3 as Group).visibility = View.GONE
                        }

                        2 -> {
                            (fragment.binding.tvEmpty as TextView).visibility = View.GONE
                            (fragment.binding.tvMemo1 as TextView).text = filtered[0].content
                            (fragment.binding.groupMemo1 as Group).visibility = View.VISIBLE
                            (fragment.binding.tvMemo2 as TextView).text = filtered[1].content
                            (fragment.binding.groupMemo2 as Group).visibility = View.VISIBLE
                            (fragment.binding.groupMemo3 as Group).visibility = View.GONE
                        }

                        else -> {
                            (fragment.binding.tvEmpty as TextView).visibility = View.GONE
                            (fragment.binding.tvMemo1 as TextView).text = filtered[0].content
                            (fragment.binding.groupMemo1 as Group).visibility = View.VISIBLE
                            (fragment.binding.tvMemo2 as TextView).text = filtered[1].content
                            (fragment.binding.groupMemo2 as Group).visibility = View.VISIBLE
                            (fragment.binding.tvMemo3 as TextView).text = filtered[2].content
                            (fragment.binding.groupMemo3 as Group).visibility = View.VISIBLE
                        }
                    }
                } else {
                    (fragment.binding.groupMemo1 as Group).visibility = View.GONE
                    (fragment.binding.groupMemo2 as Group).visibility = View.GONE
                    (fragment.binding.groupMemo3 as Group).visibility = View.GONE
                    (fragment.binding.tvEmpty as TextView).visibility = View.VISIBLE
                }
            }
        }
    }
}
