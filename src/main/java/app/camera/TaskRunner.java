/*
 * Runs a deferred action chosen by an integer kind, so many unrelated callers can post one
 * Runnable type. run() switches on kind, casts payload to the type that case expects, performs one
 * action and returns. The pairing of kind and payload is kept only by the constructors' callers,
 * and a mismatched payload fails at its cast when run() executes. Kinds 0 to 28 have their own
 * cases, and every other value goes to the default branch, which expects a
 * ConstraintTrackingWorker. Both fields are final, so a task's action is fixed at construction.
 */
package app.camera;

import android.net.ConnectivityManager;
import android.util.Log;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import workers.CoroutineWorker;
import workers.ConstraintTrackingWorker;

import cn.taltenex.mercury.main.glasses.CustomerServiceActivity;
import cn.taltenex.mercury.main.mars.fota.UpdateActivity;

import com.amap.api.col._3nl.q6_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.ralsadex.photos.editor.view.GroupView;

import io.flutter.plugin.common.EventChannel;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import util.Checks;
import util.Threads;

import app.misc2.ErrorReporter;

import platform.NodeInfo;
import platform.NodeSnapshot;
import platform.OwnerView;

import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsNode;
import semantics.SemanticsProps;

import contentcapture.SparseArrayHolder;

import maps.IntMap;

import autofill.AutofillIds;
import autofill.CaptureSessionHolder;
import autofill.ContentCaptureApi;

import text.StyledText;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;

import coroutines.CoroutineJob;
import coroutines.TaskDispatcher;

import workimpl.WorkManagerCore;

import work.BaseWorker;
import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;

import model.WorkSpecEntry;
import model.WorkSpecStore;

import app.query.SwitchRowBinding;

import constraints.ConstraintsChecker;

import concurrent.ListenableResult;

import executors.SimpleExecutor;

import processing.OutputEdge;
import processing.Renderer;
import processing.SurfaceRequestHolder;
import processing.SurfaceSource;
import processing.TextRunnable;

import capture.CaptureNode;
import capture.CaptureRequestTask;
import capture.Closeable2;
import capture.ImageQueue;
import capture.QueuedImage;

import imaging.FrameProcessor;

import device.flow.WorkConstraintsTrackers;

import actions.PendingAction;

import editor.text.TextEditorFragment;

import app.countdown2.ShowNotificationAction;

import plugins.PluginHandler;

import app.connectivity.NetworkStateStream;

import app.tasks2.ConstraintTags;
import app.tasks2.DispatchRunnable;

import futures.CancelledFuture;
import futures.Future2;

import cache.EdgeMap;

import timber.log.Timber;

// Runs one of several deferred actions on its payload, chosen by kind.
public final class TaskRunner implements Runnable {
    /**
     * Its runtime type must be the one the kind's case casts to, such as a LinkedHashSet of
     * SyncCaptureSession for kind 3 or an ImageQueue for kind 12.
     */
    public final Object payload;
    /**
     * Values 0 through 28 pick a case. Any other value, including negatives, reaches the default
     * branch.
     */
    public final int kind;

    /**
     * The second argument is not stored. This constructor always produces kind 1, so run() calls
     * a() on the observer.
     */
    public TaskRunner(androidx.camera.core.impl.X_2 observer, androidx.camera.core.impl.Z_2 unused) {
        kind = 1;
        payload = observer;
    }

    /**
     * No check ties k to the type of p.
     */
    public TaskRunner(Object p, int k) { payload = p; kind = k; }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((androidx.camera.core.impl.i_2) this.payload).a();
                return;
            case 1:
                ((androidx.camera.core.impl.X_2) this.payload).a();
                return;
            case 2: {
                // A cancelled reopen task does nothing. Otherwise the camera's state is checked
                // against REOPENING before either open call is made.
                ReopenTask reopenTask = (ReopenTask) this.payload;
                if (!reopenTask.cancelled) {
                    Checks.checkState(null, ((CameraStateCallback) reopenTask.callback).camera.state == CameraState.REOPENING);
                    // shouldResumeActively chooses between tryForceOpen and tryOpen, and both are
                    // passed true.
                    if (((CameraStateCallback) reopenTask.callback).shouldResumeActively()) {
                        ((CameraStateCallback) reopenTask.callback).camera.tryForceOpen(true);
                    } else {
                        ((CameraStateCallback) reopenTask.callback).camera.tryOpen(true);
                    }
                }
                return;
            }
            case 3:
                // LinkedHashSet iteration follows insertion order, so sessions are told they
                // closed in the order they were added, each passed itself as the argument.
                for (SyncCaptureSession session : (LinkedHashSet<SyncCaptureSession>) this.payload) {
                    session.notifyClosed(session);
                }
                return;
            case 4: {
                SyncCaptureSession session = (SyncCaptureSession) this.payload;
                session.notifyFinished(session);
                return;
            }
            case 5:
                SessionController.finishClose((SessionController) this.payload);
                return;
            case 6:
                ((Closeable2) this.payload).close();
                return;
            case 7:
                CoroutineWorker.a((CoroutineWorker) this.payload);
                return;
            case 8: {
                CustomerServiceActivity activity = (CustomerServiceActivity) this.payload;
                // The request manager is bound to the activity and then asked to load the string
                // held in qrCodeNew.
                com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.b(activity).e(activity);
                String qrCodeNew = activity.qrCodeNew;
                // throwUninitializedPropertyAccessException throws, so the throw null after it is
                // not reached. The same holds for the binding check below.
                if (qrCodeNew == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("qrCodeNew");
                    throw null;
                }
                com.bumptech.glide.j_2 n = requestManager.n(qrCodeNew);
                ViewGroupBinding binding = activity.binding;
                if (binding != null) {
                    // The loaded request targets the binding's qrCodeImage view.
                    n.E((ImageView) binding.qrCodeImage);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 9:
                ((CarouselLayoutManager) this.payload).requestLayout();
                return;
            case 10: {
                PendingAction action = (PendingAction) this.payload;
                action.invoke();
                return;
            }
            case 11: {
                PendingAction action = (PendingAction) this.payload;
                action.invoke();
                return;
            }
            case 12: {
                ImageQueue imageQueue = (ImageQueue) this.payload;
                // Clearing inFlight and handing over pending happen under imageQueue.lock, so no
                // other holder of that lock sees one without the other.
                synchronized (imageQueue.lock) {
                    imageQueue.inFlight = null;
                    QueuedImage pending = imageQueue.pending;
                    if (pending != null) {
                        // pending is cleared before submit so the same image is not left queued
                        // while it is also being submitted.
                        imageQueue.pending = null;
                        imageQueue.submit(pending);
                    }
                }
                return;
            }
            case 13:
                ((CaptureNode) this.payload).release();
                return;
            case 14: {
                FrameProcessor processor = (FrameProcessor) this.payload;
                processor.stop();
                return;
            }
            case 15: {
                TextEditorFragment fragment = (TextEditorFragment) this.payload;
                // Tab 0 selects the first child with false. Any other tab selects the child at
                // that index with true, so tabIndex 2 selects child 2 with true.
                if (fragment.viewModel.tabIndex == 0) {
                    GroupView panel = fragment.textPanel;
                    panel.selectView(panel.getChildAt(0), false);
                    return;
                }
                GroupView viewGroup = fragment.textPanel;
                viewGroup.selectView(viewGroup.getChildAt(fragment.viewModel.tabIndex), true);
                return;
            }
            case 16: {
                SparseArrayHolder holder = (SparseArrayHolder) this.payload;
                // Nothing runs while the holder is disabled, and checkPending is then left as it
                // was.
                if (holder.isEnabled()) {
                    OwnerView view = holder.view;
                    // Layout is forced before the semantics tree is read so the added, removed and
                    // text checks see the current tree.
                    view.measureAndLayout(true);
                    holder.checkForAdded(view.getSemanticsOwner().rootNode(), holder.previousRoot);
                    holder.checkForRemoved(view.getSemanticsOwner().rootNode(), holder.previousRoot);
                    IntMap currentNodes = holder.currentNodes();
                    int[] keys = currentNodes.keys;
                    long[] metadata = currentNodes.metadata;
                    // With a metadata array of length 3, lastGroup is 1. A length of 1 gives -1,
                    // and both passes are skipped.
                    int lastGroup = metadata.length - 2;
                    IntMap previousNodes = holder.previousNodes;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Walk the hash map's metadata words; each byte marks a slot, below 0x80 means occupied.
                        while (true) {
                            long slots = metadata[group];
                            // The mask test lets a whole group of eight slots be skipped without
                            // inspecting its bytes one by one.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every group before lastGroup this yields 8. At group ==
                                // lastGroup the shifted sign bit makes it 7, so with lastGroup 1,
                                // group 0 scans 8 slots and group 1 scans 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        // Keys are stored eight per group, so slot 3 of group 2
                                        // reads keys[19].
                                        int nodeId = keys[(group << 3) + slot];
                                        NodeSnapshot previous = (NodeSnapshot) previousNodes.get(nodeId);
                                        NodeInfo current = (NodeInfo) currentNodes.get(nodeId);
                                        SemanticsNode node = current != null ? current.node : null;
                                        // Every key in the current map must resolve to a node. A
                                        // missing one is reported through ErrorReporter.fail.
                                        if (node == null) {
                                            ErrorReporter.fail("no value for specified key");
                                            throw null;
                                        }
                                        SemanticsConfig config = node.getConfig();
                                        int id = node.getId();
                                        LinkedHashMap props = config.props;
                                        // A node with no earlier snapshot has its text reported
                                        // unconditionally. A node seen before is reported only
                                        // when its first text entry changed.
                                        if (previous == null) {
                                            for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                                Object key = entry.getKey();
                                                SemanticsKey textKey = SemanticsProps.text;
                                                if (Intrinsics.areEqual(key, textKey)) {
                                                    List list = (List) props.get(textKey);
                                                    // Only the first StyledText of the list is used.
                                                    // When the list is absent or empty, String.valueOf
                                                    // receives null and yields "null".
                                                    String text = String.valueOf(list != null
                                                            ? (StyledText) CollectionUtils.firstOrNull(list) : null);
                                                    // Without a capture session nothing is sent, and the
                                                    // walk carries on to the next entry.
                                                    CaptureSessionHolder sessionHolder = holder.session;
                                                    if (sessionHolder != null) {
                                                        ContentCaptureSession captureSession = sessionHolder.session;
                                                        // The content capture id is derived from the host
                                                        // view's autofill id and the semantics node id.
                                                        AutofillId autofillId = ContentCaptureApi.newAutofillId(captureSession,
                                                                AutofillIds.of(sessionHolder.view), id);
                                                        if (autofillId == null) {
                                                            ErrorReporter.fail("Invalid content capture ID");
                                                            throw null;
                                                        }
                                                        ContentCaptureApi.notifyViewTextChanged(captureSession, autofillId, text);
                                                    }
                                                }
                                            }
                                        } else {
                                            for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                                SemanticsKey key = (SemanticsKey) entry.getKey();
                                                SemanticsKey textKey = SemanticsProps.text;
                                                if (Intrinsics.areEqual(key, textKey)) {
                                                    List oldList = (List) previous.config.props.get(textKey);
                                                    StyledText oldText = oldList != null
                                                            ? (StyledText) CollectionUtils.firstOrNull(oldList) : null;
                                                    List newList = (List) props.get(textKey);
                                                    StyledText newText;
                                                    if (newList != null) {
                                                        newText = (StyledText) CollectionUtils.firstOrNull(newList);
                                                    } else {
                                                        newText = null;
                                                    }
                                                    // areEqual treats two nulls as equal, so a node that
                                                    // still has no text sends nothing.
                                                    if (!Intrinsics.areEqual(oldText, newText)) {
                                                        String text = String.valueOf(newText);
                                                        CaptureSessionHolder sessionHolder = holder.session;
                                                        if (sessionHolder != null) {
                                                            ContentCaptureSession captureSession = sessionHolder.session;
                                                            AutofillId autofillId = ContentCaptureApi.newAutofillId(captureSession,
                                                                    AutofillIds.of(sessionHolder.view), id);
                                                            if (autofillId == null) {
                                                                ErrorReporter.fail("Invalid content capture ID");
                                                                throw null;
                                                            }
                                                            ContentCaptureApi.notifyViewTextChanged(captureSession, autofillId, text);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting brings the next slot's metadata byte into the low
                                    // eight bits tested at the top of the loop.
                                    slots >>= 8;
                                }
                                // A partial count means the last group was just scanned, so the
                                // walk ends.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The snapshot map is rebuilt from scratch from the current nodes, so the next
                    // run diffs against this run's state and dropped nodes leave no stale entries.
                    previousNodes.clear();
                    IntMap nodes = holder.currentNodes();
                    int[] nodeKeys = nodes.keys;
                    Object[] values = nodes.values;
                    long[] nodeMetadata = nodes.metadata;
                    int lastNodeGroup = nodeMetadata.length - 2;
                    if (lastNodeGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = nodeMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastNodeGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        int nodeId = nodeKeys[index];
                                        // values shares the index with keys, so the same slot
                                        // gives the node for that id.
                                        SemanticsNode node = ((NodeInfo) values[index]).node;
                                        IntMap latest = holder.currentNodes();
                                        previousNodes.set(nodeId, new NodeSnapshot(node, latest));
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastNodeGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    SemanticsNode root = view.getSemanticsOwner().rootNode();
                    IntMap latestNodes = holder.currentNodes();
                    // The root snapshot is replaced only after both passes, so checkForAdded and
                    // checkForRemoved next time compare against this run's tree.
                    holder.previousRoot = new NodeSnapshot(root, latestNodes);
                    holder.checkPending = false;
                }
                return;
            }
            case 17: {
                ShowNotificationAction showNotificationAction = (ShowNotificationAction) this.payload;
                try {
                    // A failure is logged under the notification tag and then rethrown, so the
                    // caller still receives it.
                    showNotificationAction.invoke();
                    return;
                } catch (Exception e) {
                    Timber.tag("AppNotificationManager");
                    Timber.e(e, "在UI线程中显示对话框失败");
                    throw e;
                }
            }
            case 18: {
                EditText editText = (EditText) this.payload;
                Intrinsics.checkNotNullParameter(editText, "$editText");
                // A field that is not yet attached and laid out is left untouched, and no later
                // retry is scheduled here.
                if (editText.isAttachedToWindow() && editText.isLaidOut()) {
                    editText.requestFocus();
                    // The cursor moves to the end of existing text, and an empty field is not
                    // touched.
                    if (editText.getText().length() > 0) {
                        editText.setSelection(editText.getText().length());
                    }
                    InputMethodManager inputMethodManager = editText.getContext().getSystemService(InputMethodManager.class);
                    if (inputMethodManager != null) {
                        // A null service skips the
                        // keyboard.
                        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                return;
            }
            case 19:
                ((ImageView) ((q6_2) this.payload).b).setRotation(0.0f);
                return;
            case 20: {
                UpdateActivity activity2 = (UpdateActivity) this.payload;
                // The timeout acts only if the screen is still in the INTSTALL_REBOOT state when
                // it fires. Otherwise it is a no-op.
                if (activity2.viewShowType == UpdateActivity.ViewShowType.INTSTALL_REBOOT) {
                    Timber.tag(activity2.logTag);
                    Timber.i("reboot timeout");
                    UpdateActivity.showInstallFailed(activity2);
                }
                return;
            }
            case 21: {
                NetworkStateStream connectionState = (NetworkStateStream) this.payload;
                EventChannel.EventSink eventSink = connectionState.eventSink;
                ConnectivityManager connectivityManager = (ConnectivityManager) connectionState.config.connectivityManager;
                // Capabilities of the currently active network are converted by
                // TaskScheduler.toConnectivityTypes and pushed to the Flutter event sink.
                eventSink.success(TaskScheduler.toConnectivityTypes(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())));
                return;
            }
            case 22: {
                PluginHandler handler = (PluginHandler) this.payload;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                handler.pending = false;
                return;
            }
            case 23:
                ((SurfaceSource) this.payload).close();
                return;
            case 24: {
                Renderer renderer = (Renderer) this.payload;
                // closing is set before drain so the drain runs with the renderer already marked
                // as closing.
                renderer.closing = true;
                renderer.drain();
                return;
            }
            case 25:
                ((CaptureRequestTask) this.payload).execute();
                return;
            case 26: {
                SurfaceRequestHolder requestHolder = (SurfaceRequestHolder) this.payload;
                requestHolder.invalidate();
                return;
            }
            case 27: {
                androidx.camera.core.impl.D_2 d = (androidx.camera.core.impl.D_2) this.payload;
                d.b();
                return;
            }
            case 28: {
                // Field d of the payload is cast to EdgeMap. A null map makes this kind a no-op.
                AbstractMap edges = (EdgeMap) ((q6_2) this.payload).d;
                if (edges != null) {
                    Collection<OutputEdge> values = (Collection<OutputEdge>) edges.values();
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        OutputEdge edge = (OutputEdge) it.next();
                        // Every edge is disconnected and then marked closed, with the main-thread
                        // check repeated before each one.
                        Threads.checkMainThread();
                        edge.disconnect();
                        edge.closed = true;
                    }
                }
                return;
            }
            default: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.payload;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // A worker whose future already holds a CancelledFuture value does nothing. Every
                // other path completes future d with a retry or failure result, or hands
                // completion to the delegate's listener.
                if (!(constraintTrackingWorker.d.value instanceof CancelledFuture)) {
                    Object className = constraintTrackingWorker.getInputData().a
                            .get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    // A missing or non-String class name becomes null and takes the error path
                    // below.
                    String str = className instanceof String ? (String) className : null;
                    WorkLogger logger = WorkLogger.get();
                    Intrinsics.checkNotNullExpressionValue(logger, "get()");

                    String str3 = "No worker to delegate to.";
                    if (str != null && str.length() != 0) {
                        // The factory result is stored in field e. A null result means no delegate
                        // could be built, which ends in failure.
                        if ((constraintTrackingWorker.e = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), str, constraintTrackingWorker.a)) == null) {
                            logger.debug(ConstraintTags.tag, str3);
                            Future2 future = constraintTrackingWorker.d;
                            Intrinsics.checkNotNullExpressionValue(future, "future");
                            future.set(new FailureResult());
                        } else {
                            WorkManagerCore workManager = WorkManagerCore.getInstance(constraintTrackingWorker.getApplicationContext());
                            WorkSpecStore workSpecDao = workManager.database.workSpecs();
                            String workId = constraintTrackingWorker.getId().toString();
                            Intrinsics.checkNotNullExpressionValue(workId, "id.toString()");
                            // Without a stored work spec there are no constraints to track, so the
                            // work fails.
                            WorkSpecEntry workSpec = workSpecDao.findById(workId);

                            if (workSpec == null) {
                                Future2 future = constraintTrackingWorker.d;
                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                future.set(new FailureResult());
                            } else {
                                SwitchRowBinding trackers = workManager.trackers;
                                Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                                ConstraintsChecker constraintsTracker = new ConstraintsChecker(trackers);
                                TaskDispatcher dispatcher = (TaskDispatcher) (Object) ((SwitchRowBinding) workManager.taskExecutor).dispatcher;
                                Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                                // Constraint tracking starts with the worker passed in. The
                                // listener below runs DispatchRunnable with the returned job once
                                // future d completes.
                                CoroutineJob job =
                                        WorkConstraintsTrackers.startTracking(constraintsTracker, workSpec, dispatcher, constraintTrackingWorker);

                                constraintTrackingWorker.d.addListener(new DispatchRunnable(job, 0), new SimpleExecutor(1));

                                // Constraints are checked once here. If they are met the delegate
                                // starts now, and if they are not met the work asks for a retry.
                                if (constraintsTracker.allMet(workSpec)) {
                                    logger.debug(ConstraintTags.tag, "Constraints met for delegate ".concat(str));
                                    try {
                                        BaseWorker delegate = constraintTrackingWorker.e;
                                        Intrinsics.checkNotNull(delegate);
                                        ListenableResult startResult = delegate.startWork();
                                        Intrinsics.checkNotNullExpressionValue(startResult, "delegate!!.startWork()");
                                        // The delegate's result is followed on the background
                                        // executor through a TextRunnable of kind 2.
                                        startResult.addListener(new TextRunnable(constraintTrackingWorker, startResult, 2), constraintTrackingWorker.getBackgroundExecutor());
                                    } catch (Throwable th) {
                                        String tag = ConstraintTags.tag;
                                        String message = Strings.join3("Delegated worker ", str, " threw exception in startWork.");
                                        // The stack trace reaches Log.d only when logger.level is
                                        // at most 3.
                                        if (logger.level <= 3) {
                                            Log.d(tag, message, th);
                                        }
                                        // Under lock b, field c decides the outcome of a failed
                                        // start: true gives a retry and false gives a failure.
                                        synchronized (constraintTrackingWorker.b) {
                                            if (constraintTrackingWorker.c) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.");
                                                Future2 future = constraintTrackingWorker.d;
                                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                                future.set(new RetryResult());
                                            } else {
                                                Future2 future = constraintTrackingWorker.d;
                                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                                future.set(new FailureResult());
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(ConstraintTags.tag, "Constraints not met for delegate " + str + ". Requesting retry.");
                                    Future2 future = constraintTrackingWorker.d;
                                    Intrinsics.checkNotNullExpressionValue(future, "future");
                                    future.set(new RetryResult());
                                }
                            }
                        }
                    } else {
                        // A null or empty class name is logged at error level, unlike the
                        // debug-level log used when the factory returns null.
                        logger.error(ConstraintTags.tag, str3);
                        Future2 future = constraintTrackingWorker.d;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(new FailureResult());
                    }
                }
                return;
            }
        }
    }
}
