/*
 * Swipe callbacks for one history row that keep at most one row open. Every row shares
 * SelectedLayouts.layouts. onOpen adds the opened layout to that list, onClose removes it, and
 * onStartOpen first closes every other listed layout and then clears the list. The row whose file
 * matches the current transfer id is dimmed while it is being swiped.
 */
package app.history.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.lorromex.PrompterSettings;

import app.list.adapter.RecordListAdapter;

import app.swipe.SwipeListener;

import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import ne.z_2;

public final class HistorySwipeListener implements SwipeListener {
    public final RecordListAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public HistorySwipeListener(RecordListAdapter recordListAdapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = recordListAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClose(SwipeLayout layout) {
        // Undoes the 0.3 dimming that onStartOpen may have applied.
        this.holder.itemView.setAlpha(1.0f);
        z_2.a(SelectedLayouts.layouts).remove(layout);
    }

    @Override
    public final void onOpen(SwipeLayout swipeLayout) {
        if (swipeLayout != null) {
            // Re-enables swiping on the opened layout.
            swipeLayout.setSwipeEnabled(true);
            ArrayList arrayList = SelectedLayouts.layouts;

            // The contains check keeps each layout listed once, even if onOpen fires again.
            if (!arrayList.contains(swipeLayout)) {
                arrayList.add(swipeLayout);
            }
        }
    }

    @Override
    public final void onSlide(SwipeLayout layout, float leftOffset) {
    }

    @Override
    public final void onStartOpen(SwipeLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        // position is the index captured when this listener was built, used to look up the row's
        // file in the adapter's items.
        if (PrompterSettings.INSTANCE.getFileTransferId() == ((FileHistory) this.adapter.items.get(this.position)).getId()) {
            this.holder.itemView.setAlpha(0.3f);
        }

        // Close every other open layout
        ArrayList arrayList = new ArrayList();
        for (Object obj : SelectedLayouts.layouts) {
            if (!Intrinsics.areEqual((SwipeLayout) obj, layout)) {
                arrayList.add(obj);
            }
        }

        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((SwipeLayout) it.next()).c();
        }
        // The list is emptied here, and the layout now opening is added back by onOpen.
        SelectedLayouts.layouts.clear();
    }
}
