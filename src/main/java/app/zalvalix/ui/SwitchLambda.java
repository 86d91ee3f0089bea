/*
 * A single zero-argument function object serving many unrelated callbacks. The constructor stores
 * a receiver, an argument and an id, and invoke casts the two objects to whatever types the
 * selected case needs. The cases launch coroutines, route back presses to view models, start or
 * finish activities, remove listeners and observers, and carry out layout, semantics and
 * accessibility steps on a node tree. Most cases return Unit, but cases 9, 22, 23 and 28 return a
 * computed value. Each id must be paired with receiver and argument objects of the matching types,
 * or the casts throw ClassCastException.
 */
package app.zalvalix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import accessibility.NodeInfoWrapper;
import phonenumber.PhoneDialogState;
import account.verify.PasswordStep;
import account.security.ui.BackEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import animation.AnimatedValue;
import app.collect.MutableVector;
import app.connectivity2.FileHistoryActionCoroutine;
import app.connectivity2.FileHistoryViewModel;
import app.connectivity2.ZalvalixViewModel;
import Be.MutableStateFlow2;
import app.feedback.ui.WifiSelectCallback;
import app.glass.PrompterMessageRouter;
import account.login.coroutines.LoginUiState;
import app.misc.Bounds;
import app.pairing.ui.CompletionTask;
import pairing.SeriesTask;
import app.lorromex.PrompterSettings;
import app.ui.compose.AccessibilityDelegate;
import app.ui.compose.ComposeView2;
import app.ui.compose.ScrollObservation;
import app.ui.compose.SemanticsNodeEntry;
import chain.NodeChain;
import channels.ValueSink;
import dispatch.AppScope;
import wifi.ui.WifiSetupViewModel;
import foundation.ContentNode;
import foundation.ScrollingNode;
import geometry.RectFactory;
import geometry.SizeConversions;
import graphics.DrawLayer;
import indication.IndicationNode;
import indication.IndicationResult;
import indication.IndicationStyle;
import interop.EmbeddedViewHolder;
import interop.ViewHolderBase;
import layout.LayoutLocals;
import layout.PlaceableItem;
import layout.PlacementScope;
import timber.log.Timber;
import modifier.ModifierNode;
import editor.EditorLauncher;
import node.ChainTail;
import node.Coordinator;
import node.DelegateScope;
import node.DelegatingNode;
import node.LayoutTreeNode;
import node.NodeDelegate;
import node.NodePlacer;
import node.NodeUtils;
import node.ObserverHolder;
import node.OwnerUtils;
import node.PlacementRequest;
import node.SemanticsProvider;
import ranges.ValueRange;
import runtime.LocalProvider;
import runtime.MutableStateValue;
import runtime.StateValue;
import androidx.lifecycle.LifecycleObserver;
import semantics.ScrollAxisRange;
import semantics.SemanticsConfiguration;
import semantics.SemanticsNode;
import shapes.StyledRange;
import textinput.TextValue;
import textrange.TextRangeValue;
import unit.OffsetMath;
import unit.ScreenDensity;

import cn.taltenex.mercury.account.security.password.PasswordViewModel;
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginActivity;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel;
import cn.taltenex.mercury.main.mars.stream.setting.CompleteKuGouInfoActivity;
import cn.taltenex.mercury.main.me.feedback.dialog.FeedBackNetworkSwitchDialogActivity;
import cn.taltenex.mercury.pair.PairActivity;
import cn.taltenex.mercury.pair.PairPanelState;
import cn.taltenex.mercury.pair.PairViewModel;
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;
import cn.taltenex.mercury.widget.dialog.DialogActivity;
import cn.taltenex.mercury.widget.dialog.DialogViewModel;

import java.util.HashMap;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import ye.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/* Shared body for several small lambdas; the id selects which one runs. */
public final class SwitchLambda extends Lambda implements Function0 {
    /**
     * Ids 0 to 28 have their own cases; any other value falls to the default text-state update.
     */
    public final int id;
    public final Object receiver;
    public final Object argument;

    public SwitchLambda(Object receiver, Object argument, int id) {
        // The 0 passed to the Kotlin Lambda base declares that this function takes no parameters.
        super(0);
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Stays null unless case 28 finds bounds, so that case can return null.
        Bounds bounds = null;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.id) {
            // Case 0: receiver is the scope to launch in, and argument is the activity that shows
            // the transfer-stopped dialog.
            case 0:
                {
                    Timber.i("UniversalProgressDialog closeClick");
                    FileTransferEndCoroutine coroutine = new FileTransferEndCoroutine((BaseProgressActivity) argument, null);
                    // In launch$default, the mask 3 leaves both the context and the start mode at
                    // their defaults.
                    BuildersKt.launch$default((CoroutineScope) receiver, null, null, coroutine, 3, null);
                    return unit;
                }
            case 1:
                {
                    // Case 1: the set of items in argument is handed to BatchDeleteSuspend in the
                    // activity's lifecycle scope, so the work is cancelled when that lifecycle is
                    // destroyed.
                    ZalvalixHistoryListActivity activity = (ZalvalixHistoryListActivity) receiver;
                    BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                            new BatchDeleteSuspend(activity, (Set) argument, null), 3, null);
                    return unit;
                }
            case 2:
                {
                    FileHistoryViewModel viewModel = ((ZalvalixHistoryListActivity) receiver).viewModel;
                    // The history activity must have assigned its view model first; otherwise this
                    // throws UninitializedPropertyAccessException.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    FileHistory history = (FileHistory) argument;
                    // Runs in the view model's scope, which is cancelled when the view model is
                    // cleared.
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new FileHistoryActionCoroutine(viewModel, history, null), 3, null);
                    return unit;
                }
            case 3:
                {
                    AppScope mainScope = PrompterMessageRouter.mainScope;
                    // Case 3: a busy router is reset before the view model syncs its status.
                    if ((Boolean) PrompterMessageRouter.busyState.getValue()) {
                        PrompterMessageRouter.reset();
                    }
                    ZalvalixViewModel viewModel = (ZalvalixViewModel) receiver;
                    viewModel.syncStatus();
                    Activity activity = (Activity) argument;
                    // A null activity stops the case after the reset and sync.
                    if (activity != null) {
                        // Example: status true and editing false opens the editor for the stored
                        // history id and then finishes. Status true and editing true only
                        // finishes.
                        if ((Boolean) ((MutableStateFlow2) viewModel.status.flow).getValue()
                                && !(Boolean) ((MutableStateFlow2) PrompterMessageRouter.editingState.flow).getValue()) {
                            int stable = ZalvalixEditActivity.$stable;
                            EditorLauncher.openEditor(activity, PrompterSettings.INSTANCE.getFileHistoryId(), "home", false, 28);
                        }
                        activity.finish();
                    }
                    return unit;
                }
            case 4:
                {
                    ((ValueSink) receiver).trySend(argument);
                    return unit;
                }
            case 5:
                // Case 5: the state value is read only for the log line, and the back event then
                // goes to the view model.
                Timber.d("onBack --> " + (PasswordStep) ((MutableStateValue) argument).getValue());
                ((PasswordViewModel) receiver).handleEvent(BackEvent.INSTANCE);
                return unit;
            case 6:
                {
                    // Case 6: starts the completion activity from the receiver context with a
                    // one-entry bundle, then finishes the login activity so it is taken off the
                    // back stack.
                    Bundle bundle = new Bundle();
                    bundle.putString("key", "value");
                    Intent intent = new Intent((Context) receiver, CompleteKuGouInfoActivity.class);
                    intent.putExtras(bundle);
                    KuGouPhoneLoginActivity activity = (KuGouPhoneLoginActivity) argument;
                    activity.startActivity(intent);
                    activity.finish();
                    return unit;
                }
            case 7:
                // Case 7: logs the current login state and cancels through the view model.
                Timber.d("onBack --> " + (LoginUiState) ((MutableStateValue) argument).getValue());
                ((KuGouPhoneLoginViewModel) receiver).cancel();
                return unit;
            case 8:
                {
                    // Case 8: the value is written into the shared ObjectRef, so the caller reads
                    // it from the ref after invoke returns.
                    LocalProvider local = LayoutLocals.localValue;
                    Object value = NodeUtils.currentValueOf((ContentNode) argument, local);
                    ((Ref.ObjectRef) receiver).element = value;
                    return unit;
                }
            case 9:
                {
                    // Case 9: returns a third of the node's size, rounded. Example: a size of 100
                    // gives 33.33, which rounds to 33; a size of 200 gives 66.67, which rounds to
                    // 67.
                    ScrollingNode scrollNode = (ScrollingNode) argument;
                    ScreenDensity density = NodeUtils.requireLayoutNode(scrollNode).density;
                    scrollNode.offsetState.getIntValue();
                    int size = scrollNode.sizeState.getIntValue();
                    return MathKt.roundToInt(0.33333334F * size);
                }
            case 10:
                Timber.d("onBack --> " + (PhoneDialogState) ((MutableStateValue) argument).getValue());
                ((PhoneNumberViewModel) receiver).handleEvent(BackEvent.INSTANCE);
                return unit;
            case 11:
                {
                    // Case 11: the listener in argument is unregistered from the preferences in
                    // receiver.
                    SharedPreferences.OnSharedPreferenceChangeListener listener = (SharedPreferences.OnSharedPreferenceChangeListener) argument;
                    ((SharedPreferences) receiver).unregisterOnSharedPreferenceChangeListener(listener);
                    return unit;
                }
            case 12:
                {
                    // Case 12: builds a new panel state with visible flipped and the same content.
                    // Example: a visible panel becomes hidden.
                    int stable = PairActivity.DEFAULT_INDEX;
                    PairViewModel model = ((PairActivity) receiver).getViewModel();
                    PairPanelState state = (PairPanelState) argument;
                    boolean visible = !state.visible;
                    PairPanelState toggled = new PairPanelState(visible, state.content);
                    MutableStateFlow2 uiState = model.uiState;
                    uiState.updateState(null, toggled);
                    return unit;
                }
            case 13:
                {
                    // Case 13: a Mercury series is wrapped in a SeriesTask, and every other series
                    // uses CompletionTask.ALL.
                    int stable = PairActivity.DEFAULT_INDEX;
                    ((PairActivity) receiver).getViewModel().updateDeviceType(
                            (DeviceSeries) argument instanceof DeviceSeries.Mercury ? new SeriesTask((DeviceSeries) argument) : CompletionTask.ALL);
                    return unit;
                }
            case 14:
                {
                    // Case 14: strips leading and trailing whitespace before passing the text on.
                    // Example: "  abc \n" becomes "abc".
                    String text = StringsKt.trim(((TextValue) ((MutableStateValue) argument).getValue()).annotated.text).toString();
                    ((Function1) receiver).invoke(text);
                    return unit;
                }
            case 15:
                {
                    // Case 15: clears the selected network and SSID, then sets the boolean state
                    // in argument to false.
                    int stable = FeedBackNetworkSwitchDialogActivity.DEFAULT_TYPE;
                    WifiSetupViewModel viewModel = ((FeedBackNetworkSwitchDialogActivity) receiver).getViewModel();
                    viewModel.selectedWifiMutable.i(null);
                    viewModel.selectedSsidMutable.i(null);
                    ((MutableStateValue) argument).setValue(Boolean.FALSE);
                    return unit;
                }
            case 16:
                {
                    // Case 16 passes the current string from the state holder, while case 17
                    // passes the network info object directly.
                    String value = (String) ((MutableStateValue) argument).getValue();
                    ((WifiSelectCallback) receiver).invoke(value);
                    return unit;
                }
            case 17:
                {
                    ((WifiSelectCallback) receiver).invoke((MyWifiInfo) argument);
                    return unit;
                }
            case 18:
                {
                    // Case 18: walks the modifier chain and applies every semantics provider to
                    // the configuration held in the ObjectRef.
                    NodeChain nodes = ((LayoutTreeNode) receiver).nodes;
                    // Bit 8 in the head's aggregate kind set marks that some node in the chain has
                    // that kind; without it the whole walk is skipped.
                    if ((((ModifierNode) nodes.head).aggregateChildKindSet & 8) != 0) {
                        for (ModifierNode node = (ChainTail) nodes.first; node != null; node = node.child) {
                            if ((node.kindSet & 8) != 0) {
                                ModifierNode current = node;
                                MutableVector stack = null;
                                // Depth-first walk over one node and its delegates: current is
                                // followed directly, and any extra branches wait on the stack.
                                while (current != null) {
                                    if (current instanceof SemanticsProvider) {
                                        SemanticsProvider provider = (SemanticsProvider) current;
                                        boolean clears = provider.clearsDescendants();
                                        Ref.ObjectRef configRef = (Ref.ObjectRef) argument;
                                        // A provider that clears descendants replaces the ref's
                                        // configuration with a fresh one flagged as clearing, so
                                        // anything applied earlier is no longer in the ref.
                                        if (clears) {
                                            SemanticsConfiguration config = new SemanticsConfiguration();
                                            configRef.element = config;
                                            config.clearingSemantics = true;
                                        }
                                        if (provider.mergesDescendants()) {
                                            ((SemanticsConfiguration) configRef.element).mergingDescendants = true;
                                        }
                                        provider.applySemantics((SemanticsConfiguration) configRef.element);
                                    } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                                        ModifierNode delegate = ((DelegatingNode) current).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.next) {
                                            if ((delegate.kindSet & 8) != 0) {
                                                // The first matching delegate becomes current
                                                // without using the stack.
                                                if (++count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new MutableVector(new ModifierNode[16]);
                                                    }
                                                    // From the second match on, the pending current node
                                                    // is pushed too, so every branch comes back through
                                                    // pop.
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one match, the loop continues with that
                                        // delegate and skips the pop.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // After a provider, a node with no matching delegate or
                                    // several matches, the next node comes from the stack; the
                                    // walk ends when current is null.
                                    current = NodeUtils.pop(stack);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 19:
                {
                    // Case 19: places the coordinator using the parent delegate's placement scope,
                    // falling back to the owner view's scope when either is missing.
                    NodePlacer placer = (NodePlacer) receiver;
                    NodeDelegate parentDelegate = placer.getCoordinator().parentDelegate;
                    PlacementScope scope;
                    if (parentDelegate == null || (scope = parentDelegate.placementScope) == null) {
                        scope = ((ComposeView2) OwnerUtils.requireOwner(placer.layoutNode)).getPlacementScope();
                    }
                    PlacementRequest request = (PlacementRequest) argument;
                    Function1 layerBlock = request.layerBlock;
                    DrawLayer layer = request.layer;
                    // There are three paths: an explicit draw layer, no layer block, or a layer
                    // block. Each path adds the coordinator's apparent offset to the requested
                    // position.
                    if (layer != null) {
                        Coordinator coordinator = placer.getCoordinator();
                        long position = request.position;
                        float zIndex = request.zIndex;
                        PlacementScope.beginPlacement(scope, coordinator);
                        coordinator.placeWithLayer(OffsetMath.plus(position, coordinator.apparentOffset), zIndex, layer);
                    } else if (layerBlock == null) {
                        PlaceableItem placeable = placer.getCoordinator();
                        long position = request.position;
                        float zIndex = request.zIndex;
                        PlacementScope.beginPlacement(scope, placeable);
                        placeable.placeAt(OffsetMath.plus(position, placeable.apparentOffset), zIndex, null);
                    } else {
                        PlaceableItem placeable = placer.getCoordinator();
                        long position = request.position;
                        float zIndex = request.zIndex;
                        PlacementScope.beginPlacement(scope, placeable);
                        placeable.placeAt(OffsetMath.plus(position, placeable.apparentOffset), zIndex, layerBlock);
                    }
                    return unit;
                }
            case 20:
                {
                    // Case 20: does nothing when the observer has no callback.
                    Function1 callback = ((ObserverHolder) receiver).observer.getCallback();
                    if (callback != null) {
                        NodeDelegate nodeDelegate = (NodeDelegate) argument;
                        callback.invoke(new DelegateScope(nodeDelegate));
                    }
                    return unit;
                }
            case 21:
                {
                    // Case 21: deletes the device for the given address through the repository,
                    // then closes the dialog activity.
                    DialogActivity activity = (DialogActivity) receiver;
                    DialogViewModel model = DialogActivity.getViewModel(activity);
                    String address = (String) argument;
                    model.repository.deleteDevice(address);
                    activity.finish();
                    return unit;
                }
            case 22:
                {
                    // Case 22: combines the current style with the current animated range into one
                    // indication result.
                    IndicationStyle style = (IndicationStyle) ((StateValue) receiver).getValue();
                    IndicationNode indicationNode;
                    StyledRange range = new StyledRange(
                            (ValueRange) ((AnimatedValue) (indicationNode = (IndicationNode) argument).owner.source).getValue(), style);
                    return new IndicationResult(indicationNode, style, range);
                }
            case 23:
                // Case 23: returns whatever the view's key handling returns.
                return ComposeView2.handleKeyEvent((ComposeView2) receiver, (KeyEvent) argument);
            case 24:
                {
                    // Case 24: detaches an embedded view from the handler group and from both
                    // lookup maps.
                    ComposeView2 composeView = (ComposeView2) receiver;
                    ViewGroup group = composeView.getAndroidViewsHandler$ui_release();
                    View view = (View) argument;
                    group.removeViewInLayout(view);
                    HashMap<LayoutTreeNode, ViewHolderBase> layoutNodeToHolder = composeView.getAndroidViewsHandler$ui_release()
                            .getLayoutNodeToHolder();
                    // Removing the view from the holder-to-node map yields the layout node, which
                    // is then the key removed from the reverse map.
                    Object layoutNode = composeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(view);
                    TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(layoutNode);
                    // Sets the detached view's accessibility importance back to automatic.
                    view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
                    return unit;
                }
            case 25:
                {
                    ScrollObservation observation = (ScrollObservation) receiver;
                    ScrollAxisRange horizontal = observation.horizontalRange;
                    ScrollAxisRange vertical = observation.verticalRange;
                    Float oldHorizontal = observation.oldHorizontalValue;
                    Float oldVertical = observation.oldVerticalValue;
                    // Case 25: a delta is 0 when the axis range or its previous value is missing.
                    // Example: a previous vertical value of 10.0 and a current value of 25.0 give
                    // deltaY 15.
                    float deltaX = horizontal != null && oldHorizontal != null
                            ? ((Number) ((Function0) horizontal.value).invoke()).floatValue() - oldHorizontal.floatValue() : 0.0F;
                    float deltaY = vertical != null && oldVertical != null
                            ? ((Number) ((Function0) vertical.value).invoke()).floatValue() - oldVertical.floatValue()
                            : 0.0F;
                    if (deltaX != 0.0F || deltaY != 0.0F) {
                        int nodeId = observation.semanticsNodeId;
                        AccessibilityDelegate accessibility = (AccessibilityDelegate) argument;
                        int virtualId = accessibility.toVirtualViewId(nodeId);
                        SemanticsNodeEntry focused = accessibility.getCurrentNodes()
                                .get(accessibility.focusedVirtualViewId);
                        if (focused != null) {
                            // An IllegalStateException from the bounds lookup is dropped, so the
                            // scroll still triggers invalidation and the subtree notice.
                            try {
                                NodeInfoWrapper focusedInfo = accessibility.focusedNodeInfo;
                                if (focusedInfo != null) {
                                    Rect rect = accessibility.getBoundsInScreen(focused);
                                    focusedInfo.nodeInfo.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException ignored) {}
                        }
                        accessibility.view.invalidate();
                        SemanticsNodeEntry entry = accessibility.getCurrentNodes().get(virtualId);
                        if (entry != null) {
                            SemanticsNode semanticsNode = (SemanticsNode) entry.semanticsNode;
                            if (semanticsNode != null) {
                                Object layoutNode = semanticsNode.getLayoutNode();
                                if (layoutNode != null) {
                                    if (horizontal != null) {
                                        // Pending ranges are stored under the virtual id before
                                        // the subtree-change notice is sent.
                                        accessibility.pendingHorizontalRanges.set(virtualId, horizontal);
                                    }
                                    if (vertical != null) {
                                        accessibility.pendingVerticalRanges.set(virtualId, vertical);
                                    }
                                    accessibility.notifySubtreeChanged(layoutNode);
                                }
                            }
                        }
                    }
                    // The stored values are refreshed even when nothing moved, so the next call
                    // measures from the current positions.
                    if (horizontal != null) {
                        observation.oldHorizontalValue = (Float) ((Function0) horizontal.value).invoke();
                    }
                    if (vertical != null) {
                        observation.oldVerticalValue = (Float) ((Function0) vertical.value).invoke();
                    }
                    return unit;
                }
            case 26:
                ((View) receiver).removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) argument);
                return unit;
            case 27:
                {
                    LifecycleObserver watcher = (LifecycleObserver) argument;
                    ((Lifecycle) receiver).removeObserver(watcher);
                    return unit;
                }
            case 28:
                {
                    // Case 28: returns the given bounds when present. Otherwise it builds bounds
                    // from the coordinator's size, but only when the coordinator's tail is
                    // attached, and returns null when it is not.
                    Bounds given = (Bounds) receiver;
                    if (given == null) {
                        Coordinator coordinator = (Coordinator) argument;
                        if (!coordinator.getTail().attached) {
                            coordinator = null;
                        }
                        if (coordinator != null) {
                            bounds = RectFactory.fromOffsetAndSize(0L, SizeConversions.toSize(coordinator.size));
                        }
                    } else {
                        bounds = given;
                    }
                    return bounds;
                }
            default:
                {
                    // Default case: when both the selection and the composition equal the state's
                    // current ones, nothing is written; any difference in either stores the new
                    // value.
                    TextValue newValue = (TextValue) receiver;
                    MutableStateValue state = (MutableStateValue) argument;
                    long selection = ((TextValue) state.getValue()).selection;
                    if (TextRangeValue.isSame(newValue.selection, selection)) {
                        TextRangeValue composition = ((TextValue) state.getValue()).composition;
                        if (Intrinsics.areEqual(newValue.composition, composition)) {
                            return unit;
                        }
                    }
                    state.setValue(newValue);
                    return unit;
                }
        }
    }
}
