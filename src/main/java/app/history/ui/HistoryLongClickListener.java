/*
 * Long-press handler shared by two adapters, with kind choosing which one it serves. For kind 0 it
 * works on a file-history row: unless the view model reports a save in progress, it sets the
 * loading flag, toggles the row's selection and passes the file to the adapter's third action. Any
 * other kind hands the press to the note-detail adapter's image handler and returns that handler's
 * result.
 */
package app.history.ui;

import app.zalvalix.ui.FileHistoryFilter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.RecordListAdapter;
import app.connectivity2.FileHistoryViewModel;
import app.lorromex.PrompterSettings;

import cn.taltenex.mercury.notes.ui.adapter.NoteDetailSubtitleAdapter;
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryLongClickListener implements View.OnLongClickListener {
    /**
     * 0 means a file-history row; every other value means a note image.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final RecyclerView.ViewHolder holder;

    public HistoryLongClickListener(RecyclerView.Adapter adapter, Object item, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                RecordListAdapter recordListAdapter = (RecordListAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(recordListAdapter, "this$0");
                FileHistory fileHistory = (FileHistory) this.item;
                HistoryItemViewHolder historyItemViewHolder = (HistoryItemViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(historyItemViewHolder, "this$1");
                FileHistoryViewModel viewModel = (FileHistoryViewModel) recordListAdapter.host;
                // A null isSaving value does not equal TRUE, so the press is handled as if no save
                // were running.
                if (!Intrinsics.areEqual(viewModel.isSaving.d(), Boolean.TRUE)) {
                    viewModel.isLoading.j(Boolean.TRUE);
                    // The file whose id equals the current transfer id is never toggled, but the
                    // third action still receives it.
                    if (PrompterSettings.INSTANCE.getFileTransferId() != fileHistory.getId()) {
                        historyItemViewHolder.toggleSelection(fileHistory);
                    }
                    ((kotlin.jvm.functions.Function1) recordListAdapter.thirdAction).invoke(fileHistory);
                }
                // Returning true consumes the long press, even when it was ignored during a save.
                return true;
            default:
                NoteDetailSubtitleAdapter.ImageViewHolder imageViewHolder = (NoteDetailSubtitleAdapter.ImageViewHolder) this.holder;
                return NoteDetailSubtitleAdapter.onImageLongClick((NoteDetailSubtitleAdapter) this.adapter, (NoteDetailSubtitleAdapter.ImageItem) this.item, imageViewHolder, view);
        }
    }
}
