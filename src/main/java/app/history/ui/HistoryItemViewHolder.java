/*
 * Binds one file-history row and toggles that row's file in the view model's set of selected
 * items. The constructor looks up every child view once, so bind code can reuse the fields without
 * searching again. toggleSelection treats the adapter's host as a FileHistoryViewModel and swaps
 * its selected-items set for a copy with the file added or removed. It then asks the adapter to
 * redraw this row so the selection state shown matches the new set.
 */
package app.history.ui;

import Be.W0_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.RecordListAdapter;

import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.connectivity2.FileHistoryViewModel;

import ae.F;
import cn.taltenex.mercury.R;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemViewHolder extends RecyclerView.ViewHolder {
    public final RecordListAdapter adapter;
    public final MaterialCheckBox checkBox;
    public final ConstraintLayout contentLayout;
    public final TextView dateView;
    public final TextView durationView;
    public final FrameLayout selectionContainer;
    public final TextView subtitleView;
    public final ConstraintLayout swipeActionLayout;
    public final TextView titleView;

    public HistoryItemViewHolder(RecordListAdapter recordListAdapter, View itemView) {
        super(itemView);
        this.adapter = recordListAdapter;
        View viewById = itemView.findViewById(R.id.loading_dialog_fragment_message_view);
        // checkNotNullExpressionValue throws if the layout lacks this id, so a mismatched item
        // layout fails here at construction rather than later during binding.
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.titleView = (TextView) viewById;
        View viewById2 = itemView.findViewById(R.id.history_item_view_holder_view_by_id2);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");

        this.subtitleView = (TextView) viewById2;
        View viewById3 = itemView.findViewById(R.id.history_item_view_holder_view_by_id3);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        this.dateView = (TextView) viewById3;
        View viewById4 = itemView.findViewById(R.id.view_by_id4);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(...)");
        this.checkBox = (MaterialCheckBox) viewById4;
        View viewById5 = itemView.findViewById(R.id.view_by_id5);
        Intrinsics.checkNotNullExpressionValue(viewById5, "findViewById(...)");
        this.selectionContainer = (FrameLayout) viewById5;
        View viewById6 = itemView.findViewById(R.id.view_by_id6);
        Intrinsics.checkNotNullExpressionValue(viewById6, "findViewById(...)");
        this.contentLayout = (ConstraintLayout) viewById6;
        View viewById7 = itemView.findViewById(R.id.view_by_id7);
        Intrinsics.checkNotNullExpressionValue(viewById7, "findViewById(...)");
        this.swipeActionLayout = (ConstraintLayout) viewById7;
        View viewById8 = itemView.findViewById(R.id.view_by_id8);
        Intrinsics.checkNotNullExpressionValue(viewById8, "findViewById(...)");
        this.durationView = (TextView) viewById8;
    }

    /**
     * Only the selection set changes here; the file itself and the item list are left alone.
     */
    public final void toggleSelection(FileHistory fileHistory) {
        W0_2 stateFlow;
        Object value;
        Set set;
        RecordListAdapter recordListAdapter = this.adapter;
        // Precondition: the adapter's host must be a FileHistoryViewModel, or this cast throws
        // ClassCastException.
        FileHistoryViewModel fileHistoryViewModel = (FileHistoryViewModel) recordListAdapter.host;
        // getClass() on a null host throws NullPointerException before any state is touched.
        fileHistoryViewModel.getClass();
        // Atomically remove the item if it is selected, otherwise add it
        do {
            stateFlow = fileHistoryViewModel.selectedItems;
            value = stateFlow.getValue();
            set = (Set) value;
        } while (!stateFlow.h(value, set.contains(fileHistory) ? F.b(set, fileHistory) : F.d(set, fileHistory)));
        // Rebinding this position redraws the row from the updated selection set.
        recordListAdapter.notifyItemChanged(getAdapterPosition());
    }
}
