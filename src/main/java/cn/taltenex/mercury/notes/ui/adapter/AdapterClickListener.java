/*
 * Routes a click on an image or banner item to its adapter, with the adapter, item data and
 * position fixed when the listener is built. The kind code picks the target: 0 calls
 * NoteImageAdapter.imageClick with the data as a String, and any other value goes to
 * BannerAdapterClick.a.
 */
package cn.taltenex.mercury.notes.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerAdapterClick;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; it must match the runtime types of adapter and data, or the
     * casts there throw ClassCastException.
     */
    public final int kind;
    public final RecyclerView.Adapter<?> adapter;
    public final Object data;
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter<?> adapter, Object data, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                String data = (String) this.data;
                int position = this.position;
                ((NoteImageAdapter) adapter).imageClick(data, position, view);
                return;
            }
            default: {
                Object data = this.data;
                int position = this.position;
                BannerAdapterClick.a((BannerAdapter) adapter, data, position, view);
                return;
            }
        }
    }
}
