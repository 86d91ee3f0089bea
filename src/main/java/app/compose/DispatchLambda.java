/*
 * Packs many small one-argument callbacks into one class: the constructor stores a receiver, an
 * argument and an integer kind, and invoke casts the input, receiver and argument to the types
 * that kind expects before running that branch. Branches cover effect setup that returns a
 * PairedDisposable or a session holder, completion handlers that take a Throwable and undo a
 * registration, drawing and placement steps, drag and scroll handling, and view-model actions for
 * login, account deletion and profile editing. The kind chosen at construction must match the
 * runtime types of receiver, argument and input, or a cast fails with ClassCastException when
 * invoke runs. Branches that return neither a disposable nor a holder return Unit.INSTANCE.
 */
package app.compose;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.callbacks.CallbackLambda;
import account.delete.MultiActionLambda;
import account.delete.VerifyCodeCheckJob;
import app.account.tasks.BirthdayPickerScreens;
import app.account.tasks.HiddenState;
import app.account.tasks.UserInfoUpdateLambda;
import app.device.flow.WifiSelectionStore;
import app.dialog2.ItemListDialog;
import app.dialog3.FunctionPickerDialog;
import app.feedback.FeedbackFragment;
import app.glasses.settings.LambdaDispatcher;
import app.graphics.AppViewHolder;
import app.graphics.GraphicsBrush;
import app.graphics.GraphicsPath;
import app.login.ui.LoginSuccessEvent;
import app.misc2.ErrorReporter;
import app.misc2.VelocityTracking;
import app.core.ComponentHolder;
import arrays.ArrayHelpers;
import broadcast.LocalBroadcastManager;
import broadcast.ReceiverRecord;
import calls.CallHandle;
import channels.EventChannel;

import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel;

import collection.MutableVector;
import kotlin.Unit;
import coroutines.CoroutineJob;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import effects.PairedDisposable;
import kotlin.jvm.functions.Function1;
import geometry.OffsetMath;
import gestures.DragCallback;
import gestures.DragDelta;
import gestures.DragStopped;
import gestures.DraggableDefaults;
import gestures.DraggableNode;
import gestures.Orientation;
import gestures.PendingDelta;
import gestures.ScrollRequest;
import gestures.ScrollableNode;
import gestures.ScrollingLogic;
import gestures.ScrollingLogicHolder;
import hooks.VectorHolder;
import input.LoudnessHolder;
import insets.InsetsListener;
import insets.WindowInsetsHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import layout.Placeable;
import layout.PlacementScope;
import lazylayout.MeasuredItem;
import timber.log.Timber;
import math.MathUtils;
import motion.ScrollController;
import net.ConnectionOwner;
import node.DrawScope;
import node.NodeHelpers;
import platform.ChoreographerHolder;
import platform.CompositionLocals;
import platform.ConfigurationCallbacks;
import platform.DensityCallbacks;
import platform.FrameCallback;
import platform.FrameClock;
import platform.InputSessionHolder;
import platform.TextInputHost;
import platform.ViewConfiguration;
import pointer.DispatchState;
import pointer.PointerChange;
import pointer.PointerInteropFilter;
import registry.ItemRegistry;
import registry.RegistryItem;
import render.DrawHelpers;
import runtime.EffectScope;
import runtime.FloatState;
import runtime.LocalKey;
import androidx.compose.runtime.MutableState;
import cn.taltenex.mercury.R;
import scroll.OverscrollEffect;
import scroll.ScrollNode;
import scrolling.ScrollHolder;
import scrolling.ScrollTarget;
import snapshots.StateList;
import text.StringContainsUtils;
import textedit.TextService;
import textedit.TextSession;
import textinput.TextRequest;
import touch.TouchHandler;
import tracking.TrackedItems;
import unit.IntOffsets;
import unit.Velocity;
import units.Offsets;
import units.Velocities;
import velocity.AxisVelocityTracker;
import velocity.VelocityTracker;
import viewcompat.ViewAnimationCompat;
import viewcompat.ViewCompatHelpers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/** Single-argument callback whose behaviour is selected by {@code kind}. */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke; any value not matched by cases 0 to 28, negative values
     * included, falls to the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Receiver and argument are stored as given and cast only inside invoke, so a pairing that
     * does not fit kind fails on the first call, not here.
     */
    public DispatchLambda(Object receiver, Object argument, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 22: invoke passes the chosen number to onSelected and then dismisses the
     * dialog.
     */
    public DispatchLambda(Function1 onSelected, FunctionPickerDialog dialog) {
        super(1);
        this.kind = 22;
        this.receiver = (Lambda) onSelected;
        this.argument = dialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                EffectScope effectScope = (EffectScope) input;
                AnimationGroup group = (AnimationGroup) this.receiver;
                StateList children = group.children;
                ChildAnimation child = (ChildAnimation) this.argument;
                // Adds the child to the group's observed child list when the effect starts; the
                // returned PairedDisposable is built from the same group and child and is handed
                // back as the teardown object.
                children.add(child);
                return new PairedDisposable(group, child, 6);
            case 1:
                String str4 = (String) input;
                Intrinsics.checkNotNullParameter(str4, "it");
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                KuGouPhoneLoginViewModel loginViewModel = (KuGouPhoneLoginViewModel) this.receiver;
                Intent intent = new Intent("kugou_login_success");
                LocalBroadcastManager manager = LocalBroadcastManager.getInstance(loginViewModel.application);
                // Does the work of a local broadcast send under the receivers lock: it looks up
                // the receivers registered for the intent's action, tests each one's filter, and
                // queues the matches for delivery through the manager's handler.
                synchronized (manager.receivers) {
                    String action = intent.getAction();
                    String strResolveTypeIfNeeded = intent.resolveTypeIfNeeded(manager.appContext.getContentResolver());
                    Uri data = intent.getData();
                    String scheme = intent.getScheme();
                    Set<String> categories = intent.getCategories();
                    // The flag bit tested here only turns on verbose logging of the matching steps
                    // below; it does not change which receivers match.
                    boolean z = (intent.getFlags() & 8) != 0;
                    if (z) {
                        Log.v("LocalBroadcastManager", "Resolving type " + strResolveTypeIfNeeded + " scheme " + scheme + " of intent " + intent);
                    }
                    ArrayList arrayList = (ArrayList) manager.actions.get(intent.getAction());
                    if (arrayList != null) {
                        if (z) {
                            Log.v("LocalBroadcastManager", "Action list: " + arrayList);
                        }
                        int size = arrayList.size();
                        ArrayList arrayList2 = null;
                        for (int i2 = 0; i2 < size; i2++) {
                            ReceiverRecord record = (ReceiverRecord) arrayList.get(i2);
                            if (z) {
                                Log.v("LocalBroadcastManager", "Matching against filter " + record.filter);
                            }
                            // A record already marked broadcasting is skipped, so the same record
                            // object appearing twice in the action list is matched at most once
                            // per send.
                            if (record.broadcasting) {
                                if (z) {
                                    Log.v("LocalBroadcastManager", "  Filter's target already added");
                                }
                            } else {
                                // A non-negative result means the filter accepted the intent; a
                                // negative one is a rejection, which the logging branch maps to
                                // the part that failed.
                                int iMatch = record.filter.match(action, strResolveTypeIfNeeded, scheme, data, categories, "LocalBroadcastManager");
                                if (iMatch >= 0) {
                                    if (z) {
                                        Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(iMatch));
                                    }
                                    if (arrayList2 == null) {
                                        arrayList2 = new ArrayList();
                                    }
                                    arrayList2.add(record);
                                    record.broadcasting = true;
                                } else if (z) {
                                    Log.v("LocalBroadcastManager", "  Filter did not match: ".concat(iMatch != -4 ? iMatch != -3 ? iMatch != -2 ? iMatch != -1 ? "unknown reason" : "type" : "data" : "action" : "category"));
                                }
                            }
                        }
                        // Clears the broadcasting marks on all matched records before queuing, so
                        // the next send can match them again.
                        if (arrayList2 != null) {
                            for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                                ((ReceiverRecord) arrayList2.get(i3)).broadcasting = false;
                            }
                            // The pending entry pairs the intent with its matched receivers; a
                            // message is posted only if none is already waiting, so back-to-back
                            // sends share one queued message.
                            manager.pendingBroadcasts.add(new ComponentHolder(intent, (List) arrayList2, 4));
                            if (!manager.handler.hasMessages(1)) {
                                manager.handler.sendEmptyMessage(1);
                            }
                        }
                    }
                }
                WifiSelectionStore wifiSelectionStore2 = loginViewModel.loginEvent;
                LoginSuccessEvent loginSuccess = LoginSuccessEvent.INSTANCE;
                wifiSelectionStore2.getClass();
                wifiSelectionStore2.compareAndSet(null, loginSuccess);
                return Unit.INSTANCE;
            case 2:
                DrawScope drawScope = (DrawScope) input;
                // Draws the node's own content first so that the path is drawn on top of it.
                drawScope.drawContent();
                DrawHelpers.drawPath(drawScope, ((AppViewHolder) this.receiver).path, (GraphicsBrush) this.argument, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 3:
                DrawScope drawScope2 = (DrawScope) input;
                drawScope2.drawContent();
                // Same as kind 2, except the path comes straight from the receiver instead of from
                // an AppViewHolder.
                DrawHelpers.drawPath(drawScope2, (GraphicsPath) this.receiver, (GraphicsBrush) this.argument, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 4:
                Throwable th = (Throwable) input;
                RegistryItem registryItem = (RegistryItem) this.argument;
                ((ItemRegistry) this.receiver).remove(registryItem);
                return Unit.INSTANCE;
            case 5:
                PlacementScope placementScope = (PlacementScope) input;
                ScrollNode scrollNode = (ScrollNode) this.argument;
                // The negated progress times the extent gives the horizontal shift, for example
                // progress 0.25 and extent 200 give -50, which moves the placeable 50 pixels
                // toward the start.
                float scrolled = -scrollNode.progress.get().floatValue();
                int offset = MathUtils.roundToInt(scrollNode.getExtent() * scrolled);
                PlacementScope.placeRelative(placementScope, (Placeable) this.receiver, offset, 0, null, 12);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((IOException) input, "it");
                ConnectionOwner connectionOwner = (ConnectionOwner) this.receiver;
                CallHandle callHandle = (CallHandle) this.argument;
                // Marks the call failed while holding the owner's monitor, so the change is
                // serialized with any other code that synchronizes on the same owner.
                synchronized (connectionOwner) {
                    callHandle.markFailed();
                }
                return Unit.INSTANCE;
            case 7:
                // On completion, cancels both the platform CancellationSignal and the coroutine
                // job, whatever the throwable is.
                Throwable th3 = (Throwable) input;
                ((CancellationSignal) this.receiver).cancel();
                ((CoroutineJob) this.argument).cancel(null);
                return Unit.INSTANCE;
            case 8:
                MotionEvent motionEvent2 = (MotionEvent) input;
                int actionMasked = motionEvent2.getActionMasked();
                PointerInteropFilter filter = (PointerInteropFilter) this.argument;
                // Action 0 is ACTION_DOWN: only the down event decides, from the handler's boolean
                // result, whether the gesture is marked Dispatching; for later events the handler
                // runs and its result is ignored.
                if (actionMasked == 0) {
                    TouchHandler touchHandler = filter.onTouchEvent;
                    // onTouchEvent is a late-initialized property, so reading it before it is set
                    // throws instead of passing null on.
                    if (touchHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    ((LoudnessHolder) this.receiver).dispatchState = touchHandler.invoke(motionEvent2).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    TouchHandler touchHandler2 = filter.onTouchEvent;
                    if (touchHandler2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    touchHandler2.invoke(motionEvent2);
                }
                return Unit.INSTANCE;
            case 9:
                // On completion the scroll request is removed from the holder's vector.
                Throwable th4 = (Throwable) input;
                ((MutableVector) ((VectorHolder) this.receiver).vector).remove((ScrollRequest) this.argument);
                return Unit.INSTANCE;
            case 10:
                PointerChange pointerChange = (PointerChange) input;
                VelocityTracker velocityTracker = (VelocityTracker) this.receiver;
                // Feeds the last pointer change into the tracker before the release velocity is
                // computed, so that change counts toward the result.
                VelocityTracking.addPointerChange(velocityTracker, pointerChange);
                LocalKey configurationLocal = CompositionLocals.localViewConfiguration;
                DraggableNode draggableNode = (DraggableNode) this.argument;
                // The maximum fling velocity from the current view configuration is used as the
                // cap on both axes; a cap that is zero or negative fails the check below.
                float maxFlingVelocity = ((ViewConfiguration) NodeHelpers.currentValueOf(draggableNode, configurationLocal)).getMaximumFlingVelocity();
                long maximumVelocity = Velocities.velocity(maxFlingVelocity, maxFlingVelocity);
                if (!(Velocity.getX(maximumVelocity) > 0.0f) || !(Velocity.getY(maximumVelocity) > 0.0f)) {
                    ErrorReporter.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + Velocity.format(maximumVelocity));
                    throw null;
                }
                float maxX = Velocity.getX(maximumVelocity);
                AxisVelocityTracker xTracker = (AxisVelocityTracker) velocityTracker.xTracker;
                // Each axis tracker computes its own velocity, given that axis's cap, and the two
                // results are packed into one velocity value.
                float fB = xTracker.calculateVelocity(maxX);
                float maxY = Velocity.getY(maximumVelocity);
                AxisVelocityTracker yTracker = (AxisVelocityTracker) velocityTracker.yTracker;
                long releaseVelocity = Velocities.velocity(fB, yTracker.calculateVelocity(maxY));
                // Resets both trackers' samples and index and the last timestamp, so the next drag
                // starts from an empty history.
                ArrayHelpers.fill(xTracker.samples, null);
                xTracker.index = 0;
                ArrayHelpers.fill(yTracker.samples, null);
                yTracker.index = 0;
                velocityTracker.lastTimestamp = 0L;
                EventChannel channel = draggableNode.channel;
                if (channel != null) {
                    DragCallback noOp = DraggableDefaults.noOp;
                    // NaN components are replaced by 0 before DragStopped is sent, for example
                    // (NaN, 120) becomes (0, 120); nothing is sent when the node has no channel.
                    long stopVelocity = Velocities.velocity(Float.isNaN(Velocity.getX(releaseVelocity)) ? 0.0f : Velocity.getX(releaseVelocity),
                            !Float.isNaN(Velocity.getY(releaseVelocity)) ? Velocity.getY(releaseVelocity) : 0.0f);
                    channel.trySend(new DragStopped(stopVelocity));
                }
                return Unit.INSTANCE;
            case 11:
                long j = ((DragDelta) input).value;
                ScrollableNode scrollableNode = (ScrollableNode) this.argument;
                // reverseDirection flips the sign of the drag delta before the axis component is
                // picked, so a delta of (10, 30) on a reversed vertical node gives -30.
                long jI = OffsetMath.times(j, scrollableNode.reverseDirection ? -1.0f : 1.0f);
                Orientation orientation = scrollableNode.orientation;
                DragCallback noOpCallback = DraggableDefaults.noOp;
                float axisDelta = orientation == Orientation.Vertical ? OffsetMath.getY(jI) : OffsetMath.getX(jI);
                ScrollController controller = ((ScrollHolder) this.receiver).controller;
                ScrollTarget target = (ScrollTarget) controller.target;
                // The controller consumes the axis delta; its result becomes the target's offset
                // and the target's velocity is reset to 0.
                float consumed = controller.consume(axisDelta);
                ScrollController targetController = target.controller;
                ((FloatState) targetController.offsetState).set(consumed);
                ((FloatState) targetController.velocityState).set(0.0f);
                return Unit.INSTANCE;
            case 12:
                long j2 = ((DragDelta) input).value;
                long available;
                if (((ScrollingLogic) this.argument).orientation == Orientation.Horizontal) {
                    available = OffsetMath.copy(0.0f, 1, j2);
                } else {
                    available = OffsetMath.copy(0.0f, 2, j2);
                }
                ScrollingLogic logic = ((ScrollingLogicHolder) this.receiver).logic;
                // The source is recorded before the path is chosen, because the overscroll branch
                // passes logic.latestSource on.
                logic.latestSource = 1;
                OverscrollEffect overscrollEffect = logic.overscrollEffect;
                // Overscroll is applied only when an effect exists and the content can scroll at
                // least one way; otherwise the delta goes straight to dispatchScroll.
                if (overscrollEffect != null && (logic.scrollableState.canScrollForward() || logic.scrollableState.canScrollBackward())) {
                    overscrollEffect.applyToScroll(available, logic.latestSource, logic.performScroll);
                } else {
                    ScrollingLogic.dispatchScroll(logic, logic.scrollScope, available, 1);
                }
                return Unit.INSTANCE;
            case 13:
                ((Number) input).longValue();
                // Resets the accumulated amount to 0 before handing the old value to the callback,
                // so each call delivers only what built up since the previous one; the long input
                // does not affect the result.
                PendingDelta pendingDelta = (PendingDelta) this.receiver;
                float f3 = pendingDelta.accumulated;
                pendingDelta.accumulated = 0.0f;
                Float accumulated = f3;
                ((Function1) this.argument).invoke(accumulated);
                return Unit.INSTANCE;
            case 14:
                String str5 = (String) input;
                Intrinsics.checkNotNullParameter(str5, "it");
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                DeleteAccountViewModel deleteViewModel = (DeleteAccountViewModel) this.receiver;
                // Without bound phone info the delete event is emitted with true at once;
                // otherwise the code is stored and checked in a coroutine launched in the view
                // model's scope.
                if (deleteViewModel.findPhoneBindInfo() == null) {
                    Timber.e("bindNamePhone is null");
                    deleteViewModel._deleteEvents.tryEmit(Boolean.TRUE);
                } else {
                    deleteViewModel.verifyCode = str5;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(deleteViewModel), null, null, new VerifyCodeCheckJob(deleteViewModel, str5, null), 3);
                }
                return Unit.INSTANCE;
            case 15:
                final String str6 = (String) input;
                Intrinsics.checkNotNullParameter(str6, "it");
                // The element is read from the ObjectRef at call time, so a replaced UserInfo is
                // seen; for nickname "Ann", input "Anna" sets true and input "Ann" sets false.
                Boolean nameChanged = !Intrinsics.areEqual(((UserInfo) ((ObjectRef) this.receiver).element).getNickName(), str6);
                ((MutableState) this.argument).setValue(nameChanged);
                return Unit.INSTANCE;
            case 16:
                Integer selectedIndex = (Integer) input;
                ((UserInfoUpdateLambda) this.receiver).invoke(selectedIndex);
                HiddenState closed = HiddenState.INSTANCE;
                SimpleDateFormat dateFormat = BirthdayPickerScreens.BIRTHDAY_FORMAT;
                ((MutableState) this.argument).setValue(closed);
                return Unit.INSTANCE;
            case 17:
                String str7 = (String) input;
                Intrinsics.checkNotNullParameter(str7, "it");
                ((UserInfoUpdateLambda) this.receiver).invoke(str7);
                HiddenState closedAfterText = HiddenState.INSTANCE;
                SimpleDateFormat dateFormatForText = BirthdayPickerScreens.BIRTHDAY_FORMAT;
                ((MutableState) this.argument).setValue(closedAfterText);
                return Unit.INSTANCE;
            case 18:
                Integer i5 = ((Number) input).intValue();
                ((MultiActionLambda) this.receiver).invoke(i5);
                HiddenState closedAfterAction = HiddenState.INSTANCE;
                SimpleDateFormat dateFormatForAction = BirthdayPickerScreens.BIRTHDAY_FORMAT;
                ((MutableState) this.argument).setValue(closedAfterAction);
                return Unit.INSTANCE;
            case 19:
                EffectScope insetsScope = (EffectScope) input;
                WindowInsetsHolder insetsHolder = (WindowInsetsHolder) this.receiver;
                int accessCount = insetsHolder.accessCount;
                View view = (View) this.argument;
                // Listeners are installed only on the first access; each later access only
                // increases the count, and every access returns a PairedDisposable tied to the
                // same holder and view.
                if (accessCount == 0) {
                    WeakHashMap viewMap = ViewCompatHelpers.viewMap;
                    InsetsListener insetsListener = insetsHolder.insetsListener;
                    ViewAnimationCompat.setWindowInsetsAnimationCallback(view, insetsListener);
                    // Insets are requested right away only while the view is attached; the
                    // attach-state listener is registered just after.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(insetsListener);
                    ViewCompatHelpers.setOnApplyWindowInsetsListener(view, insetsListener);
                }
                insetsHolder.accessCount++;
                return new PairedDisposable(insetsHolder, view, 9);
            case 20:
                Intrinsics.checkNotNullParameter((View) input, "it");
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.receiver;
                FragmentActivity activity = feedbackFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                String string = feedbackFragment.getString(R.string.contract_tip);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Removes every "*" from the tip text before passing it to the dialog.
                String strJ = StringContainsUtils.replace(string, "*", "");
                // The view model's current frequency index goes to the dialog together with the
                // item list held in argument.
                int i6 = feedbackFragment.getViewModel().frequencyIndex;
                int dispatchKind = 18;
                new ItemListDialog(activity, strJ, (List) this.argument, i6, false, new LambdaDispatcher(feedbackFragment, dispatchKind)).show();
                return Unit.INSTANCE;
            case 21:
                final EffectScope trackingScope = (EffectScope) input;
                final TrackedItems trackedItems = (TrackedItems) this.receiver;
                Collection items = trackedItems.items;
                Object item = this.argument;
                // Removes the item from the tracked collection when the effect starts and returns
                // a PairedDisposable built from the same owner and item.
                items.remove(item);
                return new PairedDisposable(trackedItems, item, 11);
            case 22:
                // Forwards the selected number to the callback before the dialog is dismissed.
                Integer i8 = ((Number) input).intValue();
                ((Function1) ((Lambda) this.receiver)).invoke(i8);
                ((FunctionPickerDialog) this.argument).dismiss();
                return Unit.INSTANCE;
            case 23:
                PlacementScope placementScope2 = (PlacementScope) input;
                ArrayList measuredItems = (ArrayList) this.receiver;
                int itemCount = measuredItems.size();
                for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                    MeasuredItem measuredItem = (MeasuredItem) measuredItems.get(itemIndex);
                    // Integer.MIN_VALUE in mainAxisLayoutSize marks an item whose position has not
                    // been set yet, so placing it throws.
                    if (measuredItem.mainAxisLayoutSize == Integer.MIN_VALUE) {
                        throw new IllegalArgumentException("position() should be called first");
                    }
                    List list = measuredItem.placeables;
                    int size2 = list.size();
                    for (int i9 = 0; i9 < size2; i9++) {
                        Placeable placeable = (Placeable) list.get(i9);
                        // offsets holds two ints for each placeable, so the pair for placeable i9
                        // is at indexes 2*i9 and 2*i9+1.
                        int i10 = i9 * 2;
                        int[] iArr = measuredItem.offsets;
                        long position = Offsets.of(iArr[i10], iArr[i10 + 1]);
                        boolean reverseLayout = measuredItem.reverseLayout;
                        boolean vertical = measuredItem.isVertical;
                        // With reverseLayout the main-axis coordinate becomes main size minus
                        // offset minus the placeable's main-axis size, for example a vertical item
                        // with main size 1000, y 100 and height 50 gets y 850; the packed long
                        // keeps the first coordinate in the high 32 bits and the second in the low
                        // 32 bits.
                        if (reverseLayout) {
                            int mainX;
                            if (vertical) {
                                mainX = (int) (position >> 32);
                            } else {
                                mainX = measuredItem.mainAxisLayoutSize - (int) (position >> 32) - (vertical ? placeable.height : placeable.width);
                            }
                            position = Offsets.of(mainX,
                                    vertical ? measuredItem.mainAxisLayoutSize - (int) (position & 0xffffffffL) - (vertical ? placeable.height : placeable.width) : (int) (position & 0xffffffffL));
                        }
                        // The visual offset is added after any mirroring, then vertical items use
                        // placeAt while horizontal ones use placeRelativeAt.
                        long jD = IntOffsets.plus(position, measuredItem.visualOffset);
                        if (vertical) {
                            PlacementScope.placeAt(placementScope2, placeable, jD);
                        } else {
                            PlacementScope.placeRelativeAt(placementScope2, placeable, jD);
                        }
                    }
                }
                ((MutableState) this.argument).getValue();
                return Unit.INSTANCE;
            case 24:
                final EffectScope configurationScope = (EffectScope) input;
                Context context = (Context) this.receiver;
                Context applicationContext = context.getApplicationContext();
                ConfigurationCallbacks configurationCallbacks = (ConfigurationCallbacks) this.argument;
                // Callbacks are registered on the application context, and the returned
                // PairedDisposable keeps the original context and the callbacks together.
                applicationContext.registerComponentCallbacks(configurationCallbacks);
                return new PairedDisposable(context, configurationCallbacks, 12);
            case 25:
                final EffectScope densityScope = (EffectScope) input;
                Context densityContext = (Context) this.receiver;
                Context densityApplicationContext = densityContext.getApplicationContext();
                DensityCallbacks densityCallbacks = (DensityCallbacks) this.argument;
                densityApplicationContext.registerComponentCallbacks(densityCallbacks);
                return new PairedDisposable(densityContext, densityCallbacks, 13);
            case 26:
                CoroutineScope coroutineScope = (CoroutineScope) input;
                final TextInputHost textInputHost = (TextInputHost) this.argument;
                // Wraps the host in a callback and builds a new session holder from the text
                // service and that callback.
                CallbackLambda callbackLambda = new CallbackLambda(textInputHost, 14);
                final TextService textService = (TextService) this.receiver;
                return new InputSessionHolder(textService, callbackLambda);
            case 27:
                final Throwable th5 = (Throwable) input;
                final InputSessionHolder sessionHolder = (InputSessionHolder) this.receiver;
                // Under the holder's lock, marks it disposed, disposes the live session of each
                // request still reachable through its weak reference, and clears the list; after
                // the lock is released, the host's client is stopped.
                synchronized (sessionHolder.lock) {
                    sessionHolder.disposed = true;
                    MutableVector requests = sessionHolder.requests;
                    int i11 = requests.size;
                    if (i11 > 0) {
                        Object[] objArr = requests.content;
                        int i12 = 0;
                        // A do-while works here because the size was checked to be positive just
                        // above.
                        do {
                            TextRequest textRequest = (TextRequest) ((WeakReference) objArr[i12]).get();
                            if (textRequest != null) {
                                TextSession textSession = textRequest.session;
                                if (textSession != null) {
                                    textRequest.dispose(textSession);
                                    textRequest.session = null;
                                }
                            }
                        } while (++i12 < i11);
                    }
                    sessionHolder.requests.clear();
                }
                ((TextInputHost) this.argument).service.client.stop();
                return Unit.INSTANCE;
            case 28:
                Throwable th7 = (Throwable) input;
                FrameClock frameClock = (FrameClock) this.receiver;
                FrameCallback frameCallback = (FrameCallback) this.argument;
                // The callback is removed under the clock's lock, so removal cannot interleave
                // with other code that holds the same lock.
                synchronized (frameClock.lock) {
                    frameClock.callbacks.remove(frameCallback);
                }
                return Unit.INSTANCE;
            // Kinds not listed above, negative ones included, land here and remove the frame
            // callback from the held Choreographer.
            default:
                Throwable th8 = (Throwable) input;
                ((Choreographer) ((ChoreographerHolder) this.receiver).choreographer).removeFrameCallback((FrameCallback) this.argument);
                return Unit.INSTANCE;
        }
    }
}
