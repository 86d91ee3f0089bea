/*
 * Tracks one batch sync of media items until it finishes and publishes its progress.
 * batchSyncOriginal sorts the batch, clears the previous batch's state and records the items as in
 * flight. It then hands them to TransferSessionManager and publishes 0 out of the batch size.
 * notifySingleSyncComplete is called per finished item: it moves the item's id out of flight into
 * the success or failure list and publishes an updated SyncProgress. All state sits in static
 * fields behind one INSTANCE, so only one batch is tracked at a time.
 */
package cn.taltenex.mercury.gallery.x3.data;

import Be.B0_2;
import Be.D0_2;
import Be.H_2;
import Be.U0_2;
import Be.W0_2;

import ae.n;

import cn.taltenex.mercury.gallery.model.MediaItem;
import cn.taltenex.mercury.gallery.transfer.TransferSessionManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import zf.b_2;
import zf.d_2;

public final class GallerySyncHelper {
    public static final int $stable;

    @NotNull
    public static final GallerySyncHelper INSTANCE;

    @NotNull
    private static final B0_2 _progressState;

    @NotNull
    private static final CopyOnWriteArrayList<Integer> failureIds;

    @NotNull
    public static final U0_2 progressState;

    /**
     * The same success and failure list objects go into every published SyncProgress, so later
     * adds and the clear in reset also show in progress values already published.
     */
    @NotNull
    private static final CopyOnWriteArrayList<Integer> successIds;

    @NotNull
    private static final CopyOnWriteArrayList<MediaItem> onSyncingList = new CopyOnWriteArrayList();

    static {
        GallerySyncHelper gallerySyncHelper = new GallerySyncHelper();
        INSTANCE = gallerySyncHelper;
        _progressState = H_2.c(null);
        progressState = new D0_2(_progressState);
        successIds = new CopyOnWriteArrayList<>();
        failureIds = new CopyOnWriteArrayList<>();
        $stable = 8;
    }

    private GallerySyncHelper() {
    }

    /**
     * Linear search returning the first in-flight item with this remote id, or null when none
     * matches, for example when an id is reported twice.
     */
    private final MediaItem getMediaItemById(int id) {
        Object obj;
        Iterator<MediaItem> it = onSyncingList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((MediaItem) obj).getRemoteId() == id) {
                break;
            }
        }
        return (MediaItem) obj;
    }

    private final void reset() {
        onSyncingList.clear();
        successIds.clear();
        failureIds.clear();
    }

    // Orders the items newest first by the date they were taken.
    private final void sortMediaItemList(List<MediaItem> mediaItems) {
        final Function2 function2 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return GallerySyncHelper.sortMediaItemList$lambda((MediaItem) obj, (MediaItem) obj2);
            }
        };
        CollectionsKt.sortWith(mediaItems, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                return GallerySyncHelper.sortMediaItemList$lambda$1(function2, obj, obj2);
            }
        });
    }

    /**
     * Returns -1 when the first item has the larger dateTaken; dates 5 and 9 therefore sort as 9,
     * 5, and equal dates compare as 0.
     */
    private static final int sortMediaItemList$lambda(MediaItem mediaItem, MediaItem mediaItem2) {
        if (mediaItem.getDateTaken() > mediaItem2.getDateTaken()) {
            return -1;
        }
        return mediaItem.getDateTaken() < mediaItem2.getDateTaken() ? 1 : 0;
    }

    private static final int sortMediaItemList$lambda$1(Function2 function2, Object obj, Object obj2) {
        return ((Number) function2.invoke(obj, obj2)).intValue();
    }

    public final void batchSyncOriginal(@NotNull List<? extends MediaItem> mediaItems) {
        b_2 logger = d_2.a;
        Iterable iterable = (Iterable) mediaItems;
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(Integer.valueOf(((MediaItem) iterator.next()).getRemoteId()));
        }
        logger.a("bulkSync() --> " + list);
        // Only ever switches the flag on, for batches of 11 or more items; nothing here switches
        // it off.
        if (!TransferSessionManager.isToPowerLimit && mediaItems.size() > 10) {
            TransferSessionManager.isToPowerLimit = true;
        }
        ArrayList syncItems = n.V((Collection) mediaItems);
        sortMediaItemList(syncItems);
        INSTANCE.reset();
        // The list is filled before TransferSessionManager gets the batch, so completion reports
        // for this batch can find their items.
        onSyncingList.addAll(syncItems);
        TransferSessionManager.getInstance().batchSync(syncItems);
        B0_2 mutableStateFlow = _progressState;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts at current 0 with the total fixed to the batch size; an empty batch gives 0 out
        // of 0.
        SyncProgress syncProgress = new SyncProgress(0, syncItems.size(), emptyList, emptyList);
        W0_2 stateFlow = (W0_2) mutableStateFlow;
        stateFlow.j(null, syncProgress);
    }

    @NotNull
    public final U0_2 getProgressState() {
        return progressState;
    }

    public final void notifySingleSyncComplete(int remoteId, boolean isSuccess) {
        b_2 logger = d_2.a;
        logger.a("sync " + remoteId + ", success: " + isSuccess);
        // An id that is not in flight moves no counters; only the log and the empty check below
        // run.
        MediaItem mediaItemById = getMediaItemById(remoteId);
        if (mediaItemById != null) {
            onSyncingList.remove(mediaItemById);
            if (isSuccess) {
                Integer boxedId = remoteId;
                successIds.add(boxedId);
            } else {
                Integer boxedId = remoteId;
                failureIds.add(boxedId);
            }
            SyncProgress lastProgress = (SyncProgress) ((W0_2) _progressState).getValue();
            // current counts completions since the batch began: in a batch of 3 the first call
            // gives 1 of 3 and the third gives 3 of 3. With no progress published yet, the count
            // starts at 0 and the total falls back to the items still in flight.
            int current = (lastProgress != null ? lastProgress.getCurrent() : 0) + 1;
            SyncProgress totalProgress = (SyncProgress) ((W0_2) _progressState).getValue();
            int total = totalProgress != null ? totalProgress.getTotal() : onSyncingList.size();
            SyncProgress syncProgress = new SyncProgress(current, total, successIds, failureIds);
            B0_2 mutableStateFlow = _progressState;
            W0_2 stateFlow = (W0_2) mutableStateFlow;
            stateFlow.j(null, syncProgress);
        }
        if (onSyncingList.isEmpty()) {
            logger.a("Sync completed");
        }
    }
}
