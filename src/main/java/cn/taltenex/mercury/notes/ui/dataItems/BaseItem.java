/*
 * List entry holding a timestamp and a view type, sorted by timestamp through compareTo; each text
 * item subclass fixes both values in its constructor.
 */
package cn.taltenex.mercury.notes.ui.dataItems;

import org.jetbrains.annotations.Nullable;

public class BaseItem implements Comparable<BaseItem> {

    private long timestamp;

    /**
     * Stays -1 unless a constructor or setViewType sets it.
     */
    private int viewType = -1;

    @Override
    public int compareTo(@Nullable BaseItem baseItem) {
        if (baseItem == null) {
            return 0;
        }
        long temp = this.timestamp - baseItem.timestamp;
        return temp < 0 ? -1 : temp > 0 ? 1 : 0;
    }

    public BaseItem() { }

    public BaseItem(long timestamp) {
        this.timestamp = timestamp;
    }

    public BaseItem(long timestamp, int viewType) {
        this.timestamp = timestamp;
        this.viewType = viewType;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final int getViewType() {
        return viewType;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
