/*
 * Compares the adapter's current items, as the old list, with newItems through four overrides: two
 * size methods, an identity check and a content check. Each check takes an old position and a new
 * position. Mode 0 treats the entries as MemoItems keyed by their RememberData id, and any other
 * mode treats them as FileHistory keyed by getId.
 */
package app.list.adapter;

import ae.n;

import androidx.recyclerview.widget.d_2;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import cn.taltenex.mercury.remember.entity.MemoItem;
import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends d_2 {
    public final java.util.List newItems;

    public final int mode;

    public final Adapter adapter;

    /**
     * The adapter must be a RecordListAdapter, since every method casts it to reach items.
     */
    public ItemDiffCallback(Adapter adapter, java.util.List newItems, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.newItems = newItems;
    }

    @Override
    public int i() {
        switch (this.mode) {
            case 0:
                return ((RecordListAdapter) adapter).items.size();
            default:
                return ((RecordListAdapter) adapter).items.size();
        }
    }

    @Override
    public int h() {
        switch (this.mode) {
            case 0:
                return newItems.size();
            default:
                return newItems.size();
        }
    }

    @Override
    public boolean b(int p0, int p1) {
        switch (this.mode) {
            case 0:
                // n.B results are null-checked, so a missing item or missing data is treated as a
                // null id, and two null ids count as the same item.
                MemoItem oldItem = (MemoItem) n.B(p0, ((RecordListAdapter) adapter).items);
                MemoItem newItem = (MemoItem) n.B(p1, newItems);
                RememberData oldData = oldItem != null ? oldItem.getData() : null;
                RememberData newData = newItem != null ? newItem.getData() : null;
                return Intrinsics.areEqual(oldData != null ? oldData.getId() : null, newData != null ? newData.getId() : null);
            default:
                // The non-memo branch indexes both lists directly and compares getId of the two
                // FileHistory entries.
                return !(((FileHistory) ((RecordListAdapter) adapter).items.get(p0)).getId() != ((FileHistory) newItems.get(p1)).getId());
        }
    }

    @Override
    public boolean a(int p0, int p1) {
        switch (this.mode) {
            case 0:
                MemoItem oldItem = (MemoItem) n.B(p0, ((RecordListAdapter) adapter).items);
                MemoItem newItem = (MemoItem) n.B(p1, newItems);
                // Matching needs equal dataType and equal RememberData. Two null items compare
                // equal here and end at the true return.
                boolean sameType = Intrinsics.areEqual(oldItem != null ? Integer.valueOf(oldItem.getDataType()) : null, newItem != null ? Integer.valueOf(newItem.getDataType()) : null);
                boolean sameData = sameType && Intrinsics.areEqual(oldItem != null ? oldItem.getData() : null, newItem != null ? newItem.getData() : null);
                if (sameData) {
                    if ((oldItem != null ? oldItem.getData() : null) != null) {
                        if ((newItem != null ? newItem.getData() : null) != null) {
                            long currentTime = System.currentTimeMillis();
                            long oldReminderTime = oldItem.getData().getReminderTime() != null ? oldItem.getData().getReminderTime().longValue() : -1L;
                            // A missing reminder time counts as -1. So an old null time with a new
                            // time of 1,700,000,000,000 returns false, while two items with no
                            // time still match.
                            long newReminderTime = newItem.getData().getReminderTime() != null ? newItem.getData().getReminderTime().longValue() : -1L;

                            // items with a reminder set are always treated as changed
                            if (oldReminderTime > 0 || newReminderTime > 0) {
                                return false;
                            }
                        }
                    }

                    return true;
                } else {
                    return false;
                }
            default:
                // Non-memo items match only when the old and new entries are equal by equals.
                return Intrinsics.areEqual(((RecordListAdapter) adapter).items.get(p0), newItems.get(p1));
        }
    }
}
