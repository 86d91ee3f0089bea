/*
 * Packs many unrelated zero-argument actions into one Function0, and chooses the action by caseId.
 * The caller fixes caseId and the target object at construction, and invoke casts target to the
 * type that case expects. Some cases compute a value: a shader, a Boolean, the target itself, or a
 * new array. Others perform UI, coroutine or analytics side effects and return Unit. Case 16 runs
 * a locked, non-reentrant pass that hands every element held in each scope entry's node set to
 * that entry's callback.
 */
package app.text;

import app.glasses.GlassesActionHandler;
import app.glasses.GlassesActionLambda;
import app.glasses.QrCodeSaver;

import app.scheduling.DefaultDispatcher;

import app.saveable.ValueProvider;
import app.saveable.ValueProviderState;

import app.popup.PopupLayout;

import app.observers.ScopeDispatcher;
import app.observers.ScopeEntry;

import app.results.FlowResult;

import kotlinx.coroutines.flow.Flow;

import app.mars.glasses.FragmentActionLambda;

import remember.ui.AllMemoFragment;
import remember.ui.PlanFragment;
import remember.ui.TimedMemoFragment;

import app.geometry.DpSize;

import app.hashing.NodeSet;

import kotlin.Unit;

import android.content.Intent;

import cn.taltenex.mercury.gallery.AppDelegate;
import cn.taltenex.mercury.main.glasses.CustomerServiceActivity;
import cn.taltenex.mercury.main.glasses.NoGlassesFragment;
import cn.taltenex.mercury.pair.PairActivity;

import app.layout.Anchor;

import app.nodes.LayoutNodeFactory;

import analytics3.AnalyticsReporter;

import com.blankj.utilcode.util.ActivityUtils;

import app.myagent.ui.MyAgentActionCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.vectors.EntryArray;

import app.connection2.MainActivityDispatcher;

import app.coroutines.CoroutineLauncher;

public final class DispatchLambda extends Lambda implements Function0 {
    public final Object target;
    /**
     * Each caseId needs a target of one matching type; a mismatch surfaces as a ClassCastException
     * inside invoke.
     */
    public final int caseId;

    public DispatchLambda(Object target, int caseId) {
        super(0);
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ScopeEntry entry;
        Object shader = null;
        switch (caseId) {
            case 0:
                // A shader is built only when the stored size differs from the packed constant
                // ShaderSpan starts with and DpSize.isUnspecified also rejects it; otherwise the
                // result is null, so the span draws with no shader.
                if (((DpSize) ((ShaderSpan) target).shaderState.getValue()).packedValue != 9205357640488583168L && !DpSize.isUnspecified(((DpSize) ((ShaderSpan) target).shaderState.getValue()).packedValue)) {
                    long packedValue = ((DpSize) ((ShaderSpan) target).shaderState.getValue()).packedValue;
                    shader = ((ShaderSpan) target).brush.createShader(packedValue);
                }
                return shader;
            case 1:
                // Starts QrCodeSaver for the CustomerServiceActivity target in a newly created
                // scope on DefaultDispatcher.DEFAULT, and returns immediately without waiting for
                // it.
                CoroutineLauncher.launch$default(CoroutineLauncher.createScope(), DefaultDispatcher.DEFAULT, null, new QrCodeSaver((CustomerServiceActivity) target, null), 2);
                return Unit.INSTANCE;
            case 2:
                return ((GlassesActionLambda) target).invoke();
            case 3:
                return ((GlassesActionLambda) target).invoke();
            case 4:
                AnalyticsReporter.logBottomClick("pair_device_connect_page", "pair_start_pair");
                // Pairing goes ahead only when location is enabled; otherwise the user is sent to
                // the system location settings screen and PairActivity is not opened.
                if (!AppDelegate.getInstance().isLocationEnabled()) {
                    ((NoGlassesFragment) target).startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                } else {
                    ActivityUtils.startActivity(PairActivity.class);
                }
                return Unit.INSTANCE;
            case 5:
                return ((GlassesActionHandler) target).invoke();
            case 6:
                // Cases 6, 8, 13 and 22 act as constant suppliers that hand back the target
                // unchanged.
                return target;
            case 7:
                // Cases 7, 9, 14 and 23 forward to another DispatchLambda, so chains of these
                // lambdas resolve to the innermost one's result.
                return ((DispatchLambda) target).invoke();
            case 8:
                return target;
            case 9:
                return ((DispatchLambda) target).invoke();
            case 10:
                ((MainActivityDispatcher) target).invoke();
                return Unit.INSTANCE;
            case 11:
                ValueProviderState valueProviderState = (ValueProviderState) target;
                ValueProvider provider = valueProviderState.provider;
                Object value = valueProviderState.value;
                // Saving requires that the state already holds a value, so a null value is
                // rejected before provider.save is called.
                if (value == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return provider.save(valueProviderState, value);
            case 12:
                PopupLayout popupLayout = (PopupLayout) target;
                Anchor anchor = PopupLayout.findAnchor(popupLayout);
                // Yields true only when an anchor exists, is valid, and the popup already has a
                // content size; a missing anchor short-circuits to false.
                return anchor != null && anchor.isValid() && popupLayout.getPopupContentSize_bOM6tXw() != null;
            case 13:
                return target;
            case 14:
                return ((DispatchLambda) target).invoke();
            case 15:
                ((MyAgentActionCallback) target).invoke();
                return Unit.INSTANCE;
            case 16:
                // Callbacks may queue more work, so the whole pass repeats for as long as
                // ScopeDispatcher.drain reports that something is pending.
                ScopeDispatcher scopeDispatcher = (ScopeDispatcher) target;
                do {
                    Object lock = scopeDispatcher.entries;
                    int entryIndex = 0;
                    // Locking on the entries array serializes passes across threads.
                    synchronized (lock) {
                        // The lock is reentrant, so this flag is what stops a callback on the same
                        // thread from starting a nested pass.
                        if (!scopeDispatcher.dispatching) {
                            scopeDispatcher.dispatching = true;
                            try {
                                EntryArray entryArray = scopeDispatcher.entries;
                                int count = entryArray.size;
                                if (count > 0) {
                                    Object[] items = entryArray.items;
                                    do {
                                        entry = (ScopeEntry) items[entryIndex];
                                        NodeSet nodeSet = entry.nodes;
                                        Object[] elements = nodeSet.elements;
                                        long[] metadata = nodeSet.metadata;
                                        // Each metadata word covers eight slots; lastGroup is the
                                        // index of the final word that is walked, and it is
                                        // negative when fewer than two words exist.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            // Walk the metadata words; a byte below 0x80 marks an occupied slot.
                                            while (true) {
                                                long word = metadata[group];
                                                // Words that satisfy the mask test are skipped
                                                // whole, and their slots are never inspected.
                                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                    // This gives 8 for every group before lastGroup and
                                                    // 7 for lastGroup itself, where group minus
                                                    // lastGroup is 0 and the flipped sign bit is 1. With
                                                    // three metadata words, lastGroup is 1, so group 0
                                                    // visits 8 slots and group 1 visits 7.
                                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                                    int slot = 0;
                                                    while (slot < slotCount) {
                                                        if ((255 & word) < 128) {
                                                            // Slot s of group g maps to elements[g * 8 + s], so
                                                            // group 1 slot 2 reads elements[10].
                                                            Object element = elements[(group << 3) + slot];
                                                            entry.callback.invoke(element);
                                                        }
                                                        // Shifting by one byte brings the next slot's
                                                        // metadata into the low byte that the test reads.
                                                        word >>= 8;
                                                        slot++;
                                                    }
                                                    // Only the last group yields fewer than eight slots,
                                                    // so this ends the walk after it.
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
                                        // Clearing after dispatch means each element reaches the
                                        // callback only once per collection into the set.
                                        nodeSet.clear();
                                        entryIndex++;
                                    } while (entryIndex < count);
                                }
                            } finally {
                                // Resetting in finally means a throwing callback cannot leave the
                                // dispatcher stuck as busy.
                                scopeDispatcher.dispatching = false;
                            }
                        }
                    }
                } while (ScopeDispatcher.drain(scopeDispatcher));
                return Unit.INSTANCE;
            case 17:
                // The new array matches the number of flows, and every slot starts null for the
                // caller to fill.
                return new FlowResult[((Flow[]) target).length];
            case 18:
                return ((FragmentActionLambda) target).invoke();
            case 19:
                return ((FragmentActionLambda) target).invoke();
            case 20:
                // Cases 20, 24 and 25 show the loading state before refreshing, so the indicator
                // is already visible while data reloads.
                AllMemoFragment allMemoFragment = (AllMemoFragment) target;
                allMemoFragment.showLoading();
                allMemoFragment.refreshData();
                return Unit.INSTANCE;
            case 21:
                remember.ui.ExpiredMemoFragment expiredMemoFragment = (remember.ui.ExpiredMemoFragment) target;
                // This screen refreshes through its view model rather than a refreshData method.
                expiredMemoFragment.showLoading();
                expiredMemoFragment.getViewModel().refresh();
                return Unit.INSTANCE;
            case 22:
                return target;
            case 23:
                return ((DispatchLambda) target).invoke();
            case 24:
                PlanFragment planFragment = (PlanFragment) target;
                planFragment.showLoading();
                planFragment.refreshData();
                return Unit.INSTANCE;
            case 25:
                TimedMemoFragment timedMemoFragment = (TimedMemoFragment) target;
                timedMemoFragment.showLoading();
                timedMemoFragment.refreshData();
                return Unit.INSTANCE;
            case 26:
                return ((LayoutNodeFactory) target).invoke();
            case 27:
                ((FragmentActionLambda) target).invoke();
                return Unit.INSTANCE;
            case 28:
                ((FragmentActionLambda) target).invoke();
                return Unit.INSTANCE;
            // Case 29 and any unlisted caseId land here and require a FragmentActionLambda target.
            default:
                ((FragmentActionLambda) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
