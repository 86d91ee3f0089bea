/*
 * Helps a preview screen when its list of media items is replaced. One method maps the current
 * position in the old list to the same item's position in the new one. The other reports whether
 * any favourite flag differs between two lists of equal size.
 */
package cn.taltenex.mercury.gallery.x3.data;

import ae.n;

import cn.taltenex.mercury.gallery.model.MediaItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import zf.d_2;

public final class PreviewDataHelper {
    public static final int $stable = 0;

    public final int findCurItemPosInNewDataList(int curPos0, @NotNull List<? extends MediaItem> oriData, @NotNull List<? extends MediaItem> newData) {
        // An out-of-range position, such as -1 or any position in an empty list, comes back
        // unchanged without searching.
        if (curPos0 >= oriData.size() || curPos0 < 0) {
            return curPos0;
        }
        MediaItem curItem = oriData.get(curPos0);
        Iterator<? extends MediaItem> it = newData.iterator();
        int newPos = 0;
        while (true) {
            if (!it.hasNext()) {
                newPos = -1;
                break;
            }
            // Items are matched by dateTaken alone, taking the first hit; if the current item was
            // taken at 100 and the new list holds it at index 2, the result is 2.
            if (it.next().getDateTaken() == curItem.getDateTaken()) {
                break;
            }
            newPos++;
        }
        d_2.a.f("findCurItemPosInNewDataList dateTaken:" + curItem.getDisplayName() + ", oriPos:" + curPos0 + ", newPos:" + newPos);
        // Keep the old position when the item is not found in the new list.
        if (newPos != -1) {
            return newPos;
        }
        return curPos0;
    }

    public final boolean isFavoriteChange(@NotNull List<? extends MediaItem> oriData, @NotNull List<? extends MediaItem> newData) {
        // Lists of different sizes are reported as no favourite change, whatever their flags.
        if (oriData.size() != newData.size()) {
            return false;
        }
        Iterable iterable = (Iterable) n.J((Iterable) oriData, (Iterable) n.Y((Iterable) newData));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(oriData.indexOf((MediaItem) it.next())));
        }
        Iterator it2 = arrayList.iterator();
        boolean changed = false;
        while (it2.hasNext()) {
            int index = ((Number) it2.next()).intValue();
            // Flags are compared at the same index in both lists, so a reordered list compares
            // different items.
            if (oriData.get(index).getFavoriteState() != newData.get(index).getFavoriteState()) {
                changed = true;
            }
        }
        return changed;
    }
}
