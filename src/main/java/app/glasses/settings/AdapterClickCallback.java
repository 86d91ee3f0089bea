/*
 * Packs many small one-argument callbacks into one class, chosen by kind, each closing over a
 * position and a target object. The click kinds cast the target to its owning adapter and call
 * that adapter's stored callback with the position. The other kinds splice a collection into a
 * list, move focus, check a text length, record pointer items or place a child. The kind set at
 * construction must match the runtime types of the target and the argument, since every branch
 * casts them without checks.
 */
package app.glasses.settings;

import android.view.View;

import app.apps.ActionLambda;
import app.glasses.DispatchLambda;
import app.glasses.ui.MultiTypeAdapter;
import com.amap.api.col._3nl.p6_2;
import kotlin.Unit;
import focus.FocusTarget;
import focus.FocusTransactions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import inputnodes.InputNode;
import placement.PlaceableItem;
import placement.PlacementContext;
import common.FunctionResAdapter;
import pointer.PointerDefaults;
import pointer.PointerEventCollector;
import pointer.PointerRecord;
import pointer.PointerTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.appdetail.ImageCallback;
import snapshots.SnapshotScope;
import snapshots.StateSnapshot;
import textinput.TextInputValue;
import textmodel.PairRequest;
import dialogs.TreeItemSelectListener;
import vectors.ItemVector;

import java.util.Collection;
import java.util.List;

public final class AdapterClickCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and never changes; ListAdapter uses 0 for language rows and 2
     * for voice-content rows.
     */
    public final int kind;
    /**
     * A row index for the click kinds, an insert index for kind 1, the value passed to moveFocus
     * for kind 3, a length limit for kind 4, a base index for kind 5 and a vertical offset for the
     * default kind.
     */
    public final int position;
    public final Object target;

    public AdapterClickCallback(Object obj, int i, int i2) {
        super(1);
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((ActionLambda) ((ListAdapter) this.target).listener).invoke(this.position);
                return Unit.INSTANCE;
            case 1:
                // Inserts the whole target collection starting at index position and returns
                // addAll's result; an index larger than the list size makes addAll throw
                // IndexOutOfBoundsException.
                return Boolean.valueOf(((List) obj).addAll(this.position, (Collection) this.target));
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((DispatchLambda) ((ListAdapter) this.target).listener).invoke(this.position);
                return Unit.INSTANCE;
            case 3:
                // The result may be null; it is written into the shared ObjectRef so the caller
                // can read it after the call, and null counts as false in the returned value.
                Boolean moved = FocusTransactions.moveFocus((FocusTarget) obj, this.position);
                ((ObjectRef) this.target).element = moved;
                return Boolean.valueOf(moved != null ? moved.booleanValue() : false);
            case 4:
                TextInputValue inputValue = (TextInputValue) obj;
                Intrinsics.checkNotNullParameter(inputValue, "it");
                PairRequest pairRequest = inputValue.content;
                // Fires only while the text is no longer than position: with position 4, "abc"
                // reports false, "abcd" reports true and "abcde" calls nothing.
                if (pairRequest.text.length() <= this.position) {
                    String text = pairRequest.text;
                    ((Function2) this.target).invoke(text, Boolean.valueOf(text.length() == this.position));
                }
                return Unit.INSTANCE;
            case 5:
                PointerEventCollector collector = (PointerEventCollector) obj;
                ItemVector items = ((InputNode) this.target).items;
                StateSnapshot snapshot = SnapshotScope.current();
                Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                SnapshotScope.restore(snapshot, SnapshotScope.enter(snapshot), readObserver);
                // Adds one record per item, numbered from position, so position 10 with three
                // items gives indices 10, 11 and 12; nothing is added while the tracker has no
                // node, and every record carries the same default timestamp.
                for (int i = 0; i < items.size; i++) {
                    int index = this.position + i;
                    collector.getClass();
                    long timestamp = PointerDefaults.TIMESTAMP;
                    PointerTracker tracker = collector.tracker;
                    p6_2 node = tracker.node;
                    if (node != null) {
                        collector.records.add(new PointerRecord(node, index, timestamp, tracker.config));
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((Function1) ((FunctionResAdapter) this.target).callback).invoke(Integer.valueOf(this.position));
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((TreeItemSelectListener) ((FunctionResAdapter) this.target).callback).invoke(Integer.valueOf(this.position));
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((TreeItemSelectListener) ((MultiTypeAdapter) this.target).callback).invoke(this.position);
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((app.ui.compose.DispatchLambda) ((MultiTypeAdapter) this.target).callback).invoke(this.position);
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((ImageCallback) ((MultiTypeAdapter) this.target).callback).invoke(this.position);
                return Unit.INSTANCE;
            default:
                // Places the target at x 0 and y equal to minus position.
                PlacementContext.placeAt((PlacementContext) obj, (PlaceableItem) this.target, 0, -this.position);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the other constructor, with position given first, so both forms
     * build identical objects.
     */
    public AdapterClickCallback(int i, Object obj, int i2) {
        super(1);
        this.kind = i2;
        this.position = i;
        this.target = obj;
    }
}
