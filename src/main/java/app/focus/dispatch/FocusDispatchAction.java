/*
 * Runs one of several no-argument actions on a captured receiver, with the int kind fixed at
 * construction choosing the branch of invoke. Most kinds make one call on the receiver and return
 * Unit: finishing an activity, showing fragment states, driving a PairViewModel or disposing a
 * Disposable. Kind 0 starts a player's runner once. Kind 6 flushes a holder's queued focus nodes
 * in three ordered passes that share a target set. Kind 26 yields a content capture wrapper or
 * null, and kind 27 and every unlisted kind work on a ComposeView2, the default returning its
 * focus owner.
 */
package app.focus.dispatch;

import app.audio.AudioLogger;
import app.audio.PendingTask;

import app.collect.NodeStack;

import kotlin.Unit;

import app.focus.core.FocusEventNode;
import app.focus.core.FocusPropertiesNode;
import app.focus.core.FocusState;
import app.focus.core.FocusTargetHolder;
import app.focus.core.FocusTargetNode;
import app.focus.core.FocusTransactions;

import app.focus.events.Listener;

import app.focus.nodes.NodeSet;

import Be.MutableStateFlow2;

import app.fn.NoArgFunction;

import app.lambda.LambdaBase;

import app.misc.Disposable;

import app.misc2.ErrorReporter;

import app.node.DelegatingNode;
import app.node.NodeUtils;

import app.node.core.ModifierNode;

import app.ui.compose.ComposeView2;

import app.view.ContentCaptureHelper;
import app.view.ContentCaptureLookup;
import app.view.ContentCaptureSessionWrapper;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import cn.taltenex.mercury.main.glasses.wifi.GlobalWifiActivity;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.main.me.feedback.dialog.FeedBackNetworkSwitchDialogActivity;
import cn.taltenex.mercury.pair.PairPreparing;
import cn.taltenex.mercury.pair.PairStateMachine;
import cn.taltenex.mercury.pair.PairViewModel;

/**
 * Each instance pairs one receiver, read as this.receiver from LambdaBase, with one kind, and a
 * given kind runs the same branch on every invoke, so one class covers many actions by number
 * instead of by subclass.
 */
public final class FocusDispatchAction extends LambdaBase implements NoArgFunction {
    /**
     * Values 0 through 27 have their own cases and every other value falls to the default, which
     * casts the receiver to ComposeView2, so a receiver of the wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public final int kind;

    /**
     * Everything but kind goes to LambdaBase, in the order arity, flags, ownerClass, owner, name,
     * signature, which differs from this constructor's parameter order; kind is final and set only
     * here.
     */
    public FocusDispatchAction(int arity, Object owner, Class ownerClass, String name, String signature, int flags, int kind) {
        super(arity, flags, ownerClass, owner, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The result is Unit.INSTANCE for every kind except 26, which returns null or a
        // ContentCaptureSessionWrapper, and the default, which returns the focus owner; each case
        // casts the receiver itself, so the receiver type must match the kind.
        switch (this.kind) {
            case 0:
                {
                    PlayerEvents playerEvents = (PlayerEvents) this.receiver;
                    // Runs at most once per player: started is set to true before any other work,
                    // so a repeated invoke, or one made after stopped is set, does nothing.
                    if (!playerEvents.started && !playerEvents.stopped) {
                        Runner runner = playerEvents.runner;
                        playerEvents.started = true;
                        if (runner == null) {
                            // With no runner yet, one is created and stored on the player whether
                            // or not a callback is pending.
                            Runner createRunner = playerEvents.createRunner();
                            playerEvents.runner = createRunner;
                            Listener listener = playerEvents.pendingCallback;
                            if (listener != null) {
                                // attach runs before attachRunner, so the runner already holds the
                                // pending listener when the player receives it; with no pending
                                // callback neither call is made.
                                createRunner.attach(listener);
                                playerEvents.attachRunner(createRunner);
                            }
                        } else if (playerEvents.running) {
                            // Reached only when a runner already exists and running is true; an
                            // existing runner with running false is left alone, yet started stays
                            // true so a later invoke will not retry it.
                            runner.start();
                            AudioLogger audioLogger = playerEvents.logger;
                            PendingTask pendingTask = audioLogger.pending;
                            if (pendingTask != null) {
                                // The logger's pending task, if any, is posted to the logger's
                                // handler instead of being run inline here.
                                audioLogger.handler.post(pendingTask);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                ((GlobalWifiActivity) this.receiver).finish();
                return Unit.INSTANCE;
            // Kinds 2 and 4 make the same call, as do kinds 3 and 5, so those kinds differ only in
            // number.
            case 2:
                MarsGlassesFragment.showDoneState((MarsGlassesFragment) this.receiver);
                return Unit.INSTANCE;
            case 3:
                MarsGlassesFragment.showResetToast((MarsGlassesFragment) this.receiver);
                return Unit.INSTANCE;
            case 4:
                MarsGlassesFragment.showDoneState((MarsGlassesFragment) this.receiver);
                return Unit.INSTANCE;
            case 5:
                MarsGlassesFragment.showResetToast((MarsGlassesFragment) this.receiver);
                return Unit.INSTANCE;
            case 6:
                {
                    // Works through the holder's added set, then its removed set, then the targets
                    // gathered from both; the event pass checks membership in targets, so the
                    // added pass must fill it first, and the last pass reads changedTargets
                    // written by the event pass.
                    FocusTargetHolder focusTargetHolder = (FocusTargetHolder) this.receiver;
                    NodeSet propertiesNodes = focusTargetHolder.added;
                    Object[] propertiesValues = propertiesNodes.values;
                    long[] propertiesKeys = propertiesNodes.keys;
                    // Index of the last metadata group to scan: a key array of length 3 gives 1,
                    // so groups 0 and 1 are read, while a length below 2 gives a negative value
                    // and skips the scan.
                    int lastPropertiesGroup = propertiesKeys.length - 2;
                    NodeSet targets = focusTargetHolder.targets;
                    // Collect the focus targets (kind bit 0x400) reachable from each updated properties node;
                    // the set's metadata is scanned in groups of eight slots, a slot below 0x80 being occupied.
                    if (lastPropertiesGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = propertiesKeys[group];
                            // The constant is the mask 0x8080808080808080L written as a signed
                            // long, so the test is false only when every byte of slots has its
                            // high bit set and its lowest bit clear; only such groups are skipped
                            // whole.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Yields 8 for every group before the last and 7 for the last:
                                // with group 0 and last 1, ~(-1) >>> 31 is 0, giving 8; with group
                                // 1 and last 1, ~0 >>> 31 is 1, giving 7.
                                int slotCount = 8 - (~(group - lastPropertiesGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte describes the current slot; the shift by 8 at
                                    // the end of each iteration brings the next slot's byte down,
                                    // and its value sits at index group * 8 + slot.
                                    if ((slots & 0xffL) < 128L) {
                                        // The search starts from the entry's node field, not from
                                        // the entry itself.
                                        ModifierNode propertiesNode = (ModifierNode) (FocusPropertiesNode) propertiesValues[(group << 3) + slot];
                                        ModifierNode self = propertiesNode.node;
                                        // Detached nodes are skipped entirely, so neither the self
                                        // walk nor the child search runs for them.
                                        if (self.isAttached) {
                                            NodeStack pending = null;
                                            // A delegating node with the focus bit and exactly one
                                            // matching delegate is replaced by that delegate and
                                            // checked again; with two or more, all matches go on
                                            // the pending stack; with none, or after a
                                            // FocusTargetNode, the next node is popped.
                                            while (self != null) {
                                                if (self instanceof FocusTargetNode) {
                                                    targets.add((FocusTargetNode) self);
                                                } else if ((self.kindSet & 0x400) != 0 && self instanceof DelegatingNode) {
                                                    ModifierNode delegate = ((DelegatingNode) self).delegate;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            // On the first match self moves to the delegate; a
                                                            // second match pushes that earlier delegate and
                                                            // nulls self, so every match lands on the stack
                                                            // exactly once.
                                                            if (++matches == 1) {
                                                                self = delegate;
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = new NodeStack(new ModifierNode[16]);
                                                                }
                                                                if (self != null) {
                                                                    pending.add(self);
                                                                    self = null;
                                                                }
                                                                pending.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    // continue re-enters the while loop with self now
                                                    // the single delegate, bypassing the pop.
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                // The walk ends once pop returns null.
                                                self = NodeUtils.pop(pending);
                                            }
                                            ModifierNode root = propertiesNode.node;
                                            // Before descending, the node must still be attached,
                                            // or an IllegalStateException aborts the rest of the
                                            // pass with the sets only partly processed.
                                            if (!root.isAttached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            NodeStack branches = new NodeStack(new ModifierNode[16]);
                                            ModifierNode firstChild = root.child;
                                            // With no child in the node's chain,
                                            // NodeUtils.addLayoutChildren fills branches from root
                                            // instead.
                                            if (firstChild == null) {
                                                NodeUtils.addLayoutChildren(branches, root);
                                            } else {
                                                branches.add(firstChild);
                                            }
                                            while (branches.isNotEmpty()) {
                                                // Taking from the end makes branches last-in
                                                // first-out, so the search runs depth first.
                                                ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                                // A branch whose aggregateChildKindSet lacks the
                                                // focus bit has no chain node to visit and is
                                                // expanded further through addLayoutChildren.
                                                if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                    NodeUtils.addLayoutChildren(branches, branch);
                                                    continue;
                                                }
                                                // Otherwise the chain is followed to its first node
                                                // carrying the bit; targets are collected from that
                                                // node and its delegates and the break ends this
                                                // branch, so nodes below it are not searched and
                                                // addLayoutChildren is not called for it.
                                                for (; branch != null; branch = branch.child) {
                                                    if ((branch.kindSet & 0x400) != 0) {
                                                        NodeStack nested = null;
                                                        while (branch != null) {
                                                            // Same delegate walk as for the starting node, with
                                                            // its own stack so branches is not disturbed.
                                                            if (branch instanceof FocusTargetNode) {
                                                                targets.add((FocusTargetNode) branch);
                                                            } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                                ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = new NodeStack(new ModifierNode[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                nested.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            nested.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = NodeUtils.pop(nested);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastPropertiesGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Cleared after its entries are scanned; the check after onComplete expects it
                    // to stay empty.
                    propertiesNodes.clear();
                    NodeSet eventNodes = focusTargetHolder.removed;
                    Object[] eventValues = eventNodes.values;
                    long[] eventKeys = eventNodes.keys;
                    int lastEventGroup = eventKeys.length - 2;
                    // changedTargets collects targets that must be notified in the last pass even
                    // if their state turns out unchanged.
                    NodeSet changedTargets = focusTargetHolder.changedTargets;
                    // Recompute the focus state seen by each pending event node from the targets below it
                    if (lastEventGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = eventKeys[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Same group and slot arithmetic as the added pass.
                                int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        FocusEventNode focusEventNode = (FocusEventNode) eventValues[(group << 3) + slot];
                                        ModifierNode eventModifier = (ModifierNode) focusEventNode;
                                        ModifierNode self = eventModifier.node;
                                        // A detached event node is set to Inactive directly, with
                                        // no search.
                                        if (!self.isAttached) {
                                            focusEventNode.setFocusState(FocusState.Inactive);
                                        } else {
                                            // multipleTargets turns true when a second
                                            // FocusTargetNode is met, lastTarget holds the latest
                                            // one found, and needsUpdate turns false once any
                                            // target found is already in targets.
                                            boolean multipleTargets = false;
                                            boolean needsUpdate = true;
                                            FocusTargetNode lastTarget = null;
                                            NodeStack pending = null;
                                            while (self != null) {
                                                if (self instanceof FocusTargetNode) {
                                                    FocusTargetNode target = (FocusTargetNode) self;
                                                    if (lastTarget != null) {
                                                        multipleTargets = true;
                                                    }
                                                    // Such a target is refreshed in the last pass;
                                                    // putting it in changedTargets makes that pass
                                                    // notify it even when its state is unchanged, and
                                                    // this event node's state is then not set here.
                                                    if (targets.contains(target)) {
                                                        changedTargets.add(target);
                                                        needsUpdate = false;
                                                    }
                                                    lastTarget = target;
                                                } else if ((self.kindSet & 0x400) != 0 && self instanceof DelegatingNode) {
                                                    ModifierNode delegate = ((DelegatingNode) self).delegate;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                self = delegate;
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = new NodeStack(new ModifierNode[16]);
                                                                }
                                                                if (self != null) {
                                                                    pending.add(self);
                                                                    self = null;
                                                                }
                                                                pending.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                self = NodeUtils.pop(pending);
                                            }
                                            ModifierNode root = eventModifier.node;
                                            // The child search mirrors the added pass but feeds
                                            // the counters above instead of adding to targets.
                                            if (!root.isAttached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            NodeStack branches = new NodeStack(new ModifierNode[16]);
                                            ModifierNode firstChild = root.child;
                                            if (firstChild == null) {
                                                NodeUtils.addLayoutChildren(branches, root);
                                            } else {
                                                branches.add(firstChild);
                                            }
                                            while (branches.isNotEmpty()) {
                                                ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                                if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                    NodeUtils.addLayoutChildren(branches, branch);
                                                } else {
                                                    for (; branch != null; branch = branch.child) {
                                                        if ((branch.kindSet & 0x400) != 0) {
                                                            NodeStack nested = null;
                                                            while (branch != null) {
                                                                if (branch instanceof FocusTargetNode) {
                                                                    FocusTargetNode target = (FocusTargetNode) branch;
                                                                    if (lastTarget != null) {
                                                                        multipleTargets = true;
                                                                    }
                                                                    if (targets.contains(target)) {
                                                                        changedTargets.add(target);
                                                                        needsUpdate = false;
                                                                    }
                                                                    lastTarget = target;
                                                                } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                                    ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                                    int matches = 0;
                                                                    for (; delegate != null; delegate = delegate.child) {
                                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                                            if (++matches == 1) {
                                                                                branch = delegate;
                                                                            } else {
                                                                                if (nested == null) {
                                                                                    nested = new NodeStack(new ModifierNode[16]);
                                                                                }
                                                                                if (branch != null) {
                                                                                    nested.add(branch);
                                                                                    branch = null;
                                                                                }
                                                                                nested.add(delegate);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (matches == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                                branch = NodeUtils.pop(nested);
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // Example: one target whose state is null gives
                                            // Inactive, two or more targets defer to
                                            // FocusTransactions.focusStateOf, and no target gives
                                            // Inactive.
                                            if (needsUpdate) {
                                                FocusState focusState;
                                                if (multipleTargets) {
                                                    focusState = FocusTransactions.focusStateOf(focusEventNode);
                                                } else if (lastTarget != null) {
                                                    focusState = lastTarget.getFocusState();
                                                    if (focusState == null) {
                                                        focusState = FocusState.Inactive;
                                                    }
                                                } else {
                                                    focusState = FocusState.Inactive;
                                                }
                                                focusEventNode.setFocusState(focusState);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastEventGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Cleared after scanning, for the same emptiness check as the added set.
                    eventNodes.clear();
                    Object[] targetValues = targets.values;
                    long[] targetKeys = targets.keys;
                    int lastTargetGroup = targetKeys.length - 2;
                    // Refresh every collected target and notify when its state changed
                    if (lastTargetGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = targetKeys[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Same group and slot arithmetic, applied to the target set
                                // itself.
                                int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        FocusTargetNode focusTargetNode = (FocusTargetNode) targetValues[(group << 3) + slot];
                                        // Detached targets get no refresh or notification, though
                                        // the clear below still drops them.
                                        if (focusTargetNode.isAttached) {
                                            // The state read before invalidateFocus is compared
                                            // with the one after; a notification follows a change
                                            // or membership in changedTargets, so an unchanged
                                            // target outside that set is not notified.
                                            FocusState focusState = focusTargetNode.getFocusState();
                                            focusTargetNode.invalidateFocus();
                                            if (focusState != focusTargetNode.getFocusState() || changedTargets.contains(focusTargetNode)) {
                                                FocusTransactions.notifyFocusChanged(focusTargetNode);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastTargetGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Both sets are emptied before onComplete runs.
                    targets.clear();
                    changedTargets.clear();
                    focusTargetHolder.onComplete.invoke();
                    // All three sets were cleared above, so entries here were added after their
                    // clear; ErrorReporter.report receives a message naming the set and then throw
                    // null raises a NullPointerException.
                    if (!propertiesNodes.isEmpty()) {
                        ErrorReporter.report("Unprocessed FocusProperties nodes");
                        throw null;
                    }
                    if (!eventNodes.isEmpty()) {
                        ErrorReporter.report("Unprocessed FocusEvent nodes");
                        throw null;
                    }
                    if (!targets.isEmpty()) {
                        ErrorReporter.report("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.compose.ui.focus.b_2 focusHolder = (androidx.compose.ui.focus.b_2) this.receiver;
                    // c is invoked only when the focus state read from f is Inactive; any other
                    // state leaves it alone.
                    if (focusHolder.f.getFocusState() == FocusState.Inactive) {
                        focusHolder.c.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                ((PairViewModel) this.receiver).cancelPairing();
                return Unit.INSTANCE;
            case 9:
                ((PairViewModel) this.receiver).startMercuryPairing();
                return Unit.INSTANCE;
            case 10:
                ((PairViewModel) this.receiver).startMercuryLitePairing();
                return Unit.INSTANCE;
            case 11:
                ((PairViewModel) this.receiver).startMarsPairing();
                return Unit.INSTANCE;
            case 12:
                ((PairViewModel) this.receiver).cancelPairing();
                return Unit.INSTANCE;
            case 13:
                ((PairViewModel) this.receiver).startMarsPairing();
                return Unit.INSTANCE;
            case 14:
                ((PairViewModel) this.receiver).cancelPairing();
                return Unit.INSTANCE;
            case 15:
                ((PairViewModel) this.receiver).applyCurrentDeviceType();
                return Unit.INSTANCE;
            case 16:
                {
                    MutableStateFlow2 mutableStateFlow2 = ((PairViewModel) this.receiver).uiState;
                    // Kinds 16 and 17 differ only in the second PairPreparing flag, true here and
                    // false in kind 17, and both pass null as the first updateState argument.
                    PairPreparing pairPreparing = new PairPreparing(false, true);
                    mutableStateFlow2.updateState(null, pairPreparing);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    PairViewModel pairViewModel = (PairViewModel) this.receiver;
                    PairPreparing pairPreparing2 = new PairPreparing(false, false);
                    MutableStateFlow2 mutableStateFlow22 = pairViewModel.uiState;
                    mutableStateFlow22.updateState(null, pairPreparing2);
                    return Unit.INSTANCE;
                }
            case 18:
                ((PairViewModel) this.receiver).applyCurrentDeviceType();
                return Unit.INSTANCE;
            case 19:
                ((PairViewModel) this.receiver).cancelPairing();
                return Unit.INSTANCE;
            case 20:
                ((PairViewModel) this.receiver).applyCurrentDeviceType();
                return Unit.INSTANCE;
            case 21:
                ((PairViewModel) this.receiver).applyCurrentDeviceType();
                return Unit.INSTANCE;
            case 22:
                ((PairViewModel) this.receiver).pairStateMachine.transition(PairStateMachine.Event.StartQRCodePair.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                ((Disposable) this.receiver).dispose();
                return Unit.INSTANCE;
            case 24:
                ((Disposable) this.receiver).dispose();
                return Unit.INSTANCE;
            case 25:
                ((FeedBackNetworkSwitchDialogActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 26:
                {
                    View view = (View) this.receiver;
                    // setImportantForContentCapture runs only on Android R (API 30) or later; on
                    // older versions the session lookup still runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ContentCaptureHelper.setImportantForContentCapture(view, 1);
                    }
                    ContentCaptureSession session = ContentCaptureLookup.getContentCaptureSession(view);
                    // Unlike most kinds, this one can return null, when no session is found, so
                    // callers get null or a ContentCaptureSessionWrapper, never Unit.
                    if (session == null) {
                        return null;
                    }
                    return new ContentCaptureSessionWrapper(session, view);
                }
            case 27:
                {
                    ComposeView2 composeView2 = (ComposeView2) this.receiver;
                    // hasFocus is also true when a descendant holds focus, so focus anywhere
                    // inside the view is cleared; a view without focus is left untouched.
                    if (composeView2.isFocused() || composeView2.hasFocus()) {
                        composeView2.clearFocus();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Any kind outside 0 to 27, negative values included, lands here and returns the
                // receiver's focus owner.
                return ((ComposeView2) this.receiver).getFocusOwner();
        }
    }
}
