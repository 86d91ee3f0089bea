/*
 * Shared base for gallery sync tasks: it turns connection state machine transitions into import
 * view states for the UI, and lets callers cancel or retry through the global task manager.
 * Transitions arrive through onConnectTransitionChange and onWaiting, which write into viewState.
 * getImportViewState exposes a flow derived from a read-only view of that same state. Subclasses
 * supply the media detection members and resetViewState. Storage and analytics are fetched from
 * the app component at construction and are used only when a failed connection is reported.
 */
package cn.taltenex.mercury.gallery.x3.transfertask;

import app.analytics.AppAnalytics;

import com.blankj.utilcode.util.Utils;

import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils;
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine;
import cn.taltenex.mercury.gallery.transfer.task.TransferTask;
import cn.taltenex.mercury.gallery.transfer.task.TransferTaskManager;
import cn.taltenex.mercury.gallery.x3.GalleryViewModel;

import app.di.AppComponentImpl;

import kotlinx.coroutines.flow.Flow;
import flow.FlowOperator;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import flow.StateFlowImpl;
import flow.StateFlowView;
import flow.StateFlows;

import kotlin.jvm.functions.Function0;

import injection.ComponentLookup;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import com.tinder.StateMachine;

import app.storage.Storage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 相册同步传输任务的公共抽象
 */
public abstract class GalleryTransferTask extends TransferTask implements MediaDetector {
    public static final int $stable = 8;

    /**
     * Starts as null until the first transition or waiting call sets a value; each writer here
     * replaces the whole value instead of merging into it.
     */
    @NotNull
    private final MutableStateFlow viewState = StateFlows.mutableStateFlow(null);

    @NotNull
    private final Flow importViewState;

    @Nullable
    private Function0 onPendingMediasReady;

    @NotNull
    private final Storage storage;

    @NotNull
    private final AppAnalytics appAnalytics;

    public GalleryTransferTask() {
        super();
        // 导入界面状态由只读的视图状态派生
        StateFlowView readOnlyViewState = new StateFlowView(viewState);
        // The derived flow reads through a read-only wrapper, so consumers of getImportViewState
        // cannot write back into viewState.
        this.importViewState = new FlowOperator(readOnlyViewState, 2);
        // Both dependencies come from the component bound to the application context at
        // construction, not from constructor parameters.
        this.storage = ((AppComponentImpl) ComponentLookup.fromContext(Utils.getApp())).getStorage();
        this.appAnalytics = ((AppComponentImpl) ComponentLookup.fromContext(Utils.getApp())).getAppAnalytics();
    }

    /**
     * Cancels this task by its id in the shared manager, then sets the task state flow to Idle
     * directly.
     */
    public final void cancel() {
        TransferTaskManager.INSTANCE.cancel(getId());
        ((StateFlowImpl) get_taskStateFlow()).setValue(TransferTask.State.Idle.INSTANCE);
    }

    @NotNull
    public final Flow<GalleryViewModel.ImportViewState> getImportViewState() {
        return this.importViewState;
    }

    @Nullable
    public final Function0 getOnPendingMediasReady() {
        return this.onPendingMediasReady;
    }

    @Override
    @NotNull
    public StateFlow<Boolean> getSupportsNew() {
        // Uses the interface default, which yields a state flow holding true.
        return MediaDetector.DefaultImpls.getSupportsNew(this);
    }

    @NotNull
    public final MutableStateFlow getViewState() {
        return viewState;
    }

    @Override
    public void onConnectStateChange(@NotNull TransferStateMachine.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }

    @Override
    public void onConnectTransitionChange(@NotNull StateMachine.Transition.Valid transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        Timber.i("onConnectTransitionChange:" + transition.getToState() + ", event:" + transition.getEvent());
        // A drop to Idle caused by anything but an explicit Stop counts as a failure. The error
        // code is -4 for LanConnectFailed, -2 for a NotAllReady event equal to one built with
        // bleDisconnected, and -3 for any other event. A Stop that leads to Idle matches neither
        // branch and leaves the view state unchanged.
        Object state = transition.getToState();
        if ((state instanceof TransferStateMachine.State.Idle) && !(transition.getEvent() instanceof TransferStateMachine.Event.Stop)) {
            MutableStateFlow viewState = this.viewState;
            Object event = transition.getEvent();
            GalleryViewModel.ImportViewState.ImportError value = Intrinsics.areEqual(event, TransferStateMachine.Event.LanConnectFailed.INSTANCE)
                    ? new GalleryViewModel.ImportViewState.ImportError(null, -4)
                    : Intrinsics.areEqual(event, new TransferStateMachine.Event.NotAllReady("bleDisconnected"))
                            ? new GalleryViewModel.ImportViewState.ImportError(null, -2)
                            : new GalleryViewModel.ImportViewState.ImportError(null, -3);
            StateFlowImpl mutableStateFlow = (StateFlowImpl) viewState;
            // 不比较旧值，直接更新状态
            mutableStateFlow.updateState(null, value);
            // The last transfer event is reported only on this failure path.
            GalleryTrackUtils.reportTransferLastEvent(appAnalytics, storage);
            return;
        }
        if (!(state instanceof TransferStateMachine.State.Idle)) {
            // A sub-message is set only on entering ConnectingP2p: JmdnsConnecting if the event
            // was JmdnsConnect, P2pConnecting otherwise. Every other non-idle state gets null.
            TransferStateMachine.SubMsg subMsg = Intrinsics.areEqual(transition.getToState(), TransferStateMachine.State.ConnectingP2p.INSTANCE) ? Intrinsics.areEqual(transition.getEvent(), TransferStateMachine.Event.JmdnsConnect.INSTANCE) ? TransferStateMachine.SubMsg.JmdnsConnecting.INSTANCE : TransferStateMachine.SubMsg.P2pConnecting.INSTANCE : null;
            MutableStateFlow viewState2 = this.viewState;
            // The target state is cast to TransferStateMachine.State, so transitions reaching this
            // point must carry that type.
            GalleryViewModel.ImportViewState.Connecting value2 = new GalleryViewModel.ImportViewState.Connecting((TransferStateMachine.State) transition.getToState(), subMsg);
            StateFlowImpl mutableStateFlow2 = (StateFlowImpl) viewState2;
            mutableStateFlow2.updateState(null, value2);
        }
    }

    @Override
    public void onWaiting() {
        // Runs the base waiting logic first, then shows Waiting in the import view state.
        super.onWaiting();
        MutableStateFlow viewState = this.viewState;
        GalleryViewModel.ImportViewState.Waiting value = GalleryViewModel.ImportViewState.Waiting.INSTANCE;
        ((StateFlowImpl) viewState).setValue(value);
    }

    /**
     * Subclasses decide what the view state is put back to.
     */
    public abstract void resetViewState();

    public final void retry() {
        // Retries through the shared manager without passing this task's id.
        TransferTaskManager.INSTANCE.retry();
    }

    /**
     * Stores a callback for when pending media are ready; nothing in this class invokes it.
     */
    public final void setOnPendingMediasReady(@Nullable Function0 function0) {
        this.onPendingMediasReady = function0;
    }
}
