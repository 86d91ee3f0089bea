/*
 * Handles values passed to emit in one of two ways, chosen by mode, and returns Unit without
 * suspending. Mode 0 receives the set of selected items: a non-empty set enables the action button
 * at full opacity, and an empty one disables it at 0.3 opacity. It writes to the button only when
 * its enabled state has to change. Any other mode receives a Boolean, refreshes the whole adapter
 * and then calls updateTopMargin on the activity.
 */
package app.zalvalix.ui;

import android.widget.TextView;

import databinding.ContentBinding;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HistoryListCollector implements Be.k_2 {
    /**
     * 0 handles the selection set; every other value takes the Boolean branch.
     */
    public final int mode;
    public final ZalvalixHistoryListActivity activity;

    public HistoryListCollector(ZalvalixHistoryListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                Set selected = (Set) value;
                boolean empty = ((Collection) selected).isEmpty();
                ZalvalixHistoryListActivity activity = this.activity;
                // e.g. a set of two items takes this branch and enables the button; an empty set
                // goes to the else branch and disables it.
                if (!empty && selected.size() > 0) {
                    ContentBinding contentBinding = activity.binding;
                    // binding is late-initialised; a value arriving before it is set throws
                    // UninitializedPropertyAccessException.
                    if (contentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                    }
                    // Only a disabled button is changed, so repeated non-empty sets leave an
                    // already enabled button and its alpha alone.
                    if (!((TextView)contentBinding.actionButton).isEnabled()) {
                            ContentBinding contentBinding2 = activity.binding;
                            if (contentBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                            }
                            ((TextView)contentBinding2.actionButton).setEnabled(true);
                            ContentBinding contentBinding3 = activity.binding;
                            if (contentBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                            }
                            ((TextView)contentBinding3.actionButton).setAlpha(1.0F);
                    }
                } else {
                    ContentBinding contentBinding4 = activity.binding;
                    if (contentBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                    }
                    // Mirror of the branch above: only an enabled button is disabled and dimmed to
                    // 0.3, so repeated empty sets cost nothing.
                    if (((TextView)contentBinding4.actionButton).isEnabled()) {
                            ContentBinding contentBinding5 = activity.binding;
                            if (contentBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                            }
                            ((TextView)contentBinding5.actionButton).setEnabled(false);
                            ContentBinding contentBinding6 = activity.binding;
                            if (contentBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                            }
                            ((TextView)contentBinding6.actionButton).setAlpha(0.3F);
                    }
                }
                return Unit.INSTANCE;
            default:
                ((Boolean)value).booleanValue();
                // Either Boolean value leads to the same refresh; a non-Boolean value throws
                // ClassCastException at the cast above.
                ZalvalixHistoryListActivity activity2 = this.activity;
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity2._adapter;
                if (adapter == null) {
                        // _adapter is late-initialised; an emission before it is set throws
                        // UninitializedPropertyAccessException and neither the refresh nor the
                        // margin update runs.
                        Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                        throw null;
                }
                // notifyDataSetChanged rebinds every visible row, since no single changed position
                // is known here.
                adapter.notifyDataSetChanged();
                activity2.updateTopMargin();
                return Unit.INSTANCE;
        }
    }
}
