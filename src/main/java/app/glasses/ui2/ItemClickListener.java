/*
 * A click listener whose action is chosen by the variant code given at construction. owner is the
 * object acted on, and index is the row position captured when the listener was made. Each branch
 * casts owner to its own type, so the variant and the owner must match. The branches select a
 * panel row, forward the index to an adapter callback, apply a picker value, move a pager to a
 * dot, or remove an attached media entry and re-serialize the list.
 */
package app.glasses.ui2;

import app.apps.AppListAdapter2;

import app.callbacks.IndexCallback;

import app.list.adapter.RecordListAdapter;

import app.mars.glasses.MarsMenuClickHandler;

import app.feedback.FeedbackFragment;

import app.picker.FunctionResAdapter;
import app.picker.PickerDialog;

import app.selection.SelectionPanel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.notes.ui.adapter.NoteSelectTranslationAdapter;

import com.amap.api.col._3nl.J0_2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import hc.b_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int variant;
    public final Object owner;
    public final int index;

    /**
     * Arguments arrive as owner, index, variant, an order that differs from the field order.
     */
    public ItemClickListener(Object obj, int i, int i2) {
        this.variant = i2;
        this.owner = obj;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.owner;
        switch (this.variant) {
            case 0:
                AppListAdapter2 this$0 = (AppListAdapter2) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((MarsMenuClickHandler) this$0.source).invoke(Integer.valueOf(i));
                break;
            case 1:
                SelectionPanel panel = (SelectionPanel) obj;
                // The panel selection runs first, then the same index is mirrored into the host's
                // shared state.
                panel.select(i);
                panel.host.state.index = i;
                break;
            case 2:
                FunctionResAdapter adapter = (FunctionResAdapter) obj;
                int selected = adapter.selectedIndex;
                PickerDialog pickerDialog = (PickerDialog) adapter.callback;
                // Picking the value already selected skips applyValue, but the popup is dismissed
                // in every case.
                if (i != selected) {
                    PickerDialog.applyValue(pickerDialog, ((float[]) adapter.values)[i]);
                }
                pickerDialog.popup.dismiss();
                break;
            case 3:
                FunctionResAdapter this$01 = (FunctionResAdapter) obj;
                Intrinsics.checkNotNullParameter(this$01, "this$0");
                // The adapter is redrawn before the callback runs, and the callback gets the
                // captured index, not a fresh adapter position.
                this$01.notifyDataSetChanged();
                ((IndexCallback) this$01.callback).invoke(Integer.valueOf(i));
                break;
            case 4:
                NoteSelectTranslationAdapter.selectItem((NoteSelectTranslationAdapter) obj, i, view);
                break;
            case 5:
                hc.d_2 indicator = (DotsIndicator) obj;
                int staticValue = DotsIndicator.n;
                // The click does nothing when dots are not clickable, when no pager is attached
                // (its count counts as 0), or when the index is not below the pager's count.
                if (indicator.getDotsClickable()) {
                    b_2 pager = indicator.getPager();
                    if (i < (pager != null ? pager.getCount() : 0)) {
                        b_2 currentPager = indicator.getPager();
                        Intrinsics.checkNotNull(currentPager);
                        currentPager.f(i);
                    }
                }
                break;
            default:
                RecordListAdapter this$03 = (RecordListAdapter) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                J0_2 holder = (J0_2) this$03.thirdAction;
                if (holder != null) {
                    // Removes the entry at the index from the holder's list. The view model's path
                    // list loses the same index only when its size equals the holder list's size
                    // after that removal.
                    ArrayList arrayList = (ArrayList) holder.b;
                    arrayList.remove(i);
                    FeedbackFragment feedbackFragment = (FeedbackFragment) holder.c;
                    if (feedbackFragment.getViewModel().appPhotoVideoPaths.size() == arrayList.size()) {
                        feedbackFragment.getViewModel().appPhotoVideoPaths.remove(i);
                    }
                    // The remaining list is serialized into problemPhotoVideo before the image
                    // adapter is refreshed; with no holder set, the click does nothing.
                    feedbackFragment.problemPhotoVideo = FeedbackFragment.toJson(arrayList);
                    RecyclerView.Adapter imageAdapter = feedbackFragment.recordListAdapter;
                    Intrinsics.checkNotNull(imageAdapter);
                    imageAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
