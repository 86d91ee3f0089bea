/*
 * A single class whose role is set by its constructor: each constructor records a numeric kind and
 * fills two untyped slots, `first` and `second`, and each interface method casts those slots to
 * the types it needs. A method therefore works only on an instance built by the matching
 * constructor; on any other it fails with a cast or null error. The roles are: time-based seeking
 * in a byte buffer, wrapping network calls with an executor, ref-counted lock release with a small
 * reuse pool, view pager control, capped de-duplication of search items, and log tag prefixing.
 * `getInstance` lazily shares one instance holding two executors.
 */
package app.core;

import app.services.NotificationViewModel;
import app.services.ServiceLocator;

import app.fota.FotaManager;

import app.dispatch2.BindingConstants;
import app.dispatch2.TimeBase;
import app.dispatch2.AndroidVersion;

import app.media.StartCodeReader;
import app.media.ContinuationHolder;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardViewAccessors;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.col._3nl.H7_2;
import com.autonavi.amap.navicore.eyrie.AMapEyrieDestoryObserver;
import com.autonavi.base.ae.gmap.gesture.EAMapPlatformGestureInfo;

import app.search.PoiSearcher;
import retrofit2.CallAdapter;

import app.loader.AppsLoader;

import app.io.FlowCollector;
import app.io.SeekResult;
import app.io.StreamExtractor;

import app.cache.FabConfig;

import app.core.holders.DataHolder;

import app.imagecache.RefCountedLock;

import app.network2.NetworkResponseCall;

import util.future.FutureCallback;

import app.pager.ImageConsumer;

import retrofit2.Call;
import app.network.CallAdapterFactory;

import androidx.viewbinding.ViewBinding;

import app.pager.listener.PageListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.util.Preconditions;

import app.logging.TaggedLogger;

import app.map.MessageHandler;

import app.concurrent.ResultProvider;
import app.concurrent.CancellableTask;

import app.check.Checks;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public final class ComponentHolder implements FutureCallback,
        StreamExtractor,
        AMapEyrieDestoryObserver,
        CallAdapter,
        ImageConsumer,
        CallAdapterFactory,
        ViewBinding {
    /**
     * Set once by every constructor; within this class only `getRoot` reads it.
     */
    public final int kind;
    public static volatile ComponentHolder instance;
    /**
     * The meaning of `first` and `second` depends on which constructor ran, and the methods cast
     * them without checking.
     */
    public Object first;
    public Object second;
    /**
     * Static, so it affects `post` on every instance; when false, runnables run on the calling
     * thread.
     */
    public static boolean asyncEnabled = true;


    /**
     * Stores both objects exactly as given, with no type checks.
     */
    public ComponentHolder(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Leaves both slots null, and `z` is ignored, so any method that dereferences a slot fails on
     * this instance.
     */
    public ComponentHolder(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Only `second` is set; `first` stays null, which `removePageListener` treats as no listener
     * added.
     */
    public ComponentHolder(ViewGroup group, int kind) {
        this.kind = kind;
        this.second = group;
    }

    /**
     * Kind 5 builds the lock map and a pool of capacity 10 for `releaseLock`. Kind 17 builds a
     * lock and an ordered map. Any other kind, including the 0 used by `getInstance`, puts a
     * cached pool in `first` for `post` and a single-thread executor in `second` for `adapt`.
     */
    public ComponentHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.first = new HashMap();
                this.second = new FabConfig(10);
                return;
            case 17:
                this.first = new ReentrantLock();
                this.second = new LinkedHashMap();
                return;
            default:
                this.first = Executors.newCachedThreadPool();
                this.second = Executors.newSingleThreadExecutor();
                return;
        }
    }

    /**
     * Tags longer than 23 characters are rejected, so a 24-character tag throws. An empty prefix
     * is stored as null, so `withTagPrefix` returns messages unchanged.
     */
    public ComponentHolder(String tag, String prefix) {
        this.kind = 10;
        boolean fits = tag.length() <= 23;
        if (!fits) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
        }
        this.first = tag;
        if (prefix != null && prefix.length() > 0)
            this.second = prefix;
        else
            this.second = null;
    }

    public ComponentHolder(String str) {
        this.kind = 2;
        this.first = (NotificationViewModel) ServiceLocator.registry.getService(NotificationViewModel.class);
        this.second = new TaggedLogger(str, false);
    }

    /**
     * The loader supplies the key used by both `prune` and `areSame`; the map is the per-key
     * counter that `prune` reuses.
     */
    public ComponentHolder(AppsLoader appsloader) {
        this.kind = 13;
        this.first = appsloader;
        this.second = new LinkedHashMap();
    }


    public ComponentHolder(H7_2 h72) {
        this.kind = 12;
        this.second = h72;
        this.first = new EAMapPlatformGestureInfo();
    }

    /**
     * The time base converts raw timestamps for `getPositionByTime`, and the fresh buffer holds
     * the bytes that method scans.
     */
    public ComponentHolder(TimeBase timeBase) {
        this.kind = 6;
        this.first = timeBase;
        this.second = new BindingConstants();
    }

    /**
     * The `volatile` field makes this double-checked locking sound; the first caller builds a
     * kind-0 instance with its two executors.
     */
    public static ComponentHolder getInstance() {
        if (instance == null) {
            synchronized (ComponentHolder.class) {
                if (instance == null) {
                    instance = new ComponentHolder(0);
                    return instance;
                }
            }
        }
        return instance;
    }


    // Scans the pack headers in the next bytes of the input for the timestamp closest to the target.
    @Override
    public SeekResult getPositionByTime(FlowCollector input, long targetTimestamp) {
        long startPosition = input.position;
        // The window is at most 20000 bytes from the current position; at position 95000 of a
        // 100000-byte input, only 5000 bytes are read.
        int bytesToSearch = (int) Math.min(20000L, input.length - startPosition);
        BindingConstants buffer = (BindingConstants) this.second;
        buffer.reserve(bytesToSearch);
        input.read(buffer.data, 0, bytesToSearch, false);
        // These offsets are relative to the window; every position returned adds `startPosition`.
        int lastPackEnd = -1;
        int lastTimestampPosition = -1;
        // This value marks "no timestamp seen yet" here and "no time" in the results.
        long lastTimestamp = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            // When the four bytes at the cursor are not start code 442, the scan advances one byte
            // to resynchronise.
            if (StartCodeReader.readStartCode(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long timeUs = ContinuationHolder.readTimestamp(buffer);
            if (timeUs != -9223372036854775807L) {
                long convertTime = ((TimeBase) this.first).convertTime(timeUs);
                // If the very first timestamp is already past the target, result type -1 carries
                // that time. Otherwise the previously recorded timestamp offset is returned.
                if (convertTime > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SeekResult(-1, convertTime, startPosition);
                    }
                    return new SeekResult(0, -9223372036854775807L, startPosition + lastTimestampPosition);
                } else if (100000L + convertTime > targetTimestamp) {
                    return new SeekResult(0, -9223372036854775807L, startPosition + buffer.position);
                }
                lastTimestampPosition = buffer.position;
                lastTimestamp = convertTime;
            }
            // The labelled block lets the nested length checks abandon the rest of this pack while
            // `lastPackEnd` is still recorded below.
            skipPack:
            {
                // When fewer than 10 bytes remain, the pack is truncated; consuming everything
                // ends the outer loop.
                if (buffer.bytesLeft() < 10) {
                    buffer.skipBytes(buffer.bytesLeft());
                } else {
                    buffer.skipBytes(9);
                    // Only the low three bits count, so between 0 and 7 bytes are skipped.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.skipBytes(buffer.bytesLeft());
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            byte[] bArr = buffer.data;
                            // An optional section with start code 443 is skipped using its 16-bit
                            // length.
                            if (StartCodeReader.readStartCode(buffer.position, bArr) == 443) {
                                buffer.skipBytes(4);
                                int readUnsignedShort = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < readUnsignedShort) {
                                    buffer.skipBytes(buffer.bytesLeft());
                                    break skipPack;
                                }
                                buffer.skipBytes(readUnsignedShort);
                            }
                            // Following packets are skipped while the code has prefix 1 (`code >>>
                            // 8 == 1`) and is neither 442 nor 441. Each skip is clamped to the
                            // bytes remaining.
                            while (buffer.bytesLeft() >= 4) {
                                byte[] bArr2 = buffer.data;
                                int readStartCode = StartCodeReader.readStartCode(buffer.position, bArr2);
                                if (readStartCode == 442 || readStartCode == 441 || (readStartCode >>> 8) != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.skipBytes(buffer.bytesLeft());
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                buffer.skipBytes(Math.min(buffer.bytesLeft(), packetLength));
                            }
                        } else {
                            buffer.skipBytes(buffer.bytesLeft());
                        }
                    }
                }
            }
            lastPackEnd = buffer.position;
        }
        // When no timestamp reached the target, type -2 carries the latest timestamp and the end
        // of the last pack so scanning can resume there. `NONE` is returned when the window held
        // no timestamp at all.
        return lastTimestamp != -9223372036854775807L ? new SeekResult(-2, lastTimestamp, startPosition + lastPackEnd) : SeekResult.NONE;
    }


    @Override
    public Object adapt(Call call) {
        // On a kind-0 instance this is the single-thread executor; a null `second` returns the
        // call unwrapped.
        Executor executor = (Executor) this.second;
        return executor == null ? call : new NetworkResponseCall(executor, call);
    }


    @Override
    public void onFailure2(Throwable th2) {
        // A `FotaManager` failure cancels the task in `second` without interrupting it
        // (`cancel(false)`); every other failure makes the provider in `first` provide null.
        if (th2 instanceof FotaManager) {
            Checks.check(null, ((CancellableTask) this.second).cancel(false));
        } else {
            Checks.check(null, ((ResultProvider) this.first).provide(null));
        }
    }

    // Removes every item whose key has already been seen seven times.
    @Override
    public void prune(PoiSearcher searcher) {
        // The counts are cleared on each call, so only the current item list is counted.
        LinkedHashMap counts = (LinkedHashMap) this.second;
        counts.clear();
        Iterator iterator = searcher.items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Object key = ((AppsLoader) this.first).getKey(item);
            Integer count = (Integer) counts.get(key);
            int intValue;
            if (count != null) {
                intValue = count;
            } else {
                intValue = 0;
            }
            // Keeps the first seven items per key in iteration order; with nine items sharing a
            // key, the eighth and ninth are removed.
            if (intValue == 7) {
                iterator.remove();
                continue;
            }
            intValue++;
            counts.put(key, intValue);
        }
    }

    /**
     * The map id becomes the message's `what` value.
     */
    @Override
    public void onDestroyMapView(int mapId) {
        ((MessageHandler) this.second).sendEmptyMessage(mapId);
    }


    @Override
    public boolean areSame(Object obj, Object obj2) {
        AppsLoader loader = (AppsLoader) this.first;
        return Intrinsics.areEqual(loader.getKey(obj), loader.getKey(obj2));
    }

    @Override
    public void onSeekFinished() {
        // Appends the shared padding bytes to the scan buffer.
        byte[] padding = AndroidVersion.padding;
        BindingConstants buffer = (BindingConstants) this.second;
        buffer.writeBytes(padding.length, padding);
    }

    @Override
    public int getCurrentItem() {
        return ((ViewPager) this.second).getCurrentItem();
    }

    /**
     * `true` requests a smooth scroll to the page.
     */
    @Override
    public void setCurrentItem(int x) {
        ((ViewPager) this.second).setCurrentItem(x, true);
    }

    public void logError(String str, String str2, Exception exc) {
        // Loggability is checked against the tag stored in `first`, while the entry is written
        // under the caller's tag `str` with the prefixed message.
        if (Log.isLoggable((String) this.first, Log.ERROR)) {
            Log.e(str, withTagPrefix(str2), exc);
        }
    }

    @Override
    public int getCount() {
        PagerAdapter adapter = ((ViewPager) this.second).getAdapter();
        // A pager with no adapter reports 0 items.
        return adapter != null ? adapter.getCount() : 0;
    }

    @Override
    public Type responseType() {
        return (Type) this.first;
    }


    @Override
    public View getRoot() {
        // Kind 18 expects a `LinearLayout` in `first`; every other kind expects a
        // `ConstraintLayout`.
        switch (this.kind) {
            case 18:
                return (LinearLayout) this.first;
            default:
                return (ConstraintLayout) this.first;
        }
    }

    @Override
    public boolean hasPages() {
        ViewPager viewPager = (ViewPager) this.second;
        PagerAdapter adapter = viewPager.getAdapter();
        // True only when an adapter is set and has at least one page.
        return (adapter != null ? adapter.getCount() : 0) > 0;
    }



    public void post(Runnable runnable) {
        // Uses the cached pool stored in `first` by the default-kind constructor.
        if (asyncEnabled) {
            ((ExecutorService) this.first).execute(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * The count is changed under this instance's monitor. A missing key or a count below 1 throws.
     * At zero, the entry is removed and recycled into the pool if fewer than 10 are pooled.
     */
    public void releaseLock(String str) {
        RefCountedLock lock;
        synchronized (this) {
            lock = (RefCountedLock) ((HashMap) this.first).get(str);
            Preconditions.checkNotNull(lock, "Argument must not be null");
            int refCount = lock.refCount;
            if (refCount < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + lock.refCount);
            }
            lock.refCount = refCount - 1;

            if (lock.refCount == 0) {
                RefCountedLock removed = (RefCountedLock) ((HashMap) this.first).remove(str);
                // Confirms that the map removal returned the very lock whose count reached zero.
                if (!removed.equals(lock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lock + ", but actually removed: " + removed + ", safeKey: " + str);
                }
                FabConfig lockPool = (FabConfig) this.second;
                // The pool's deque has its own monitor because it is shared separately from this
                // instance.
                synchronized ((ArrayDeque) lockPool.pool) {
                    if (((ArrayDeque) lockPool.pool).size() < 10) {
                        ((ArrayDeque) lockPool.pool).offer(removed);
                    }
                }
            }
        }
        // The underlying lock is released only after the bookkeeping is finished and this
        // instance's monitor has been left.
        lock.lock.unlock();
    }



    /**
     * The shadow bounds take the given insets, and the padding is set to insets plus content
     * padding; a left inset of 4 with content padding 8 gives 12.
     */
    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.second;
        CardViewAccessors.shadowBounds(cardView).set(left, top, right, bottom);
        Rect contentPadding = CardViewAccessors.contentPadding(cardView);
        CardViewAccessors.a(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right, bottom + contentPadding.bottom);
    }


    @Override
    public void onSuccess(Object obj) {
        // The result `obj` is ignored; success makes the provider provide null, as
        // non-`FotaManager` failures do.
        Checks.check(null, ((ResultProvider) this.first).provide(null));
    }

    @Override
    public void addPageListener(DataHolder dw) {
        PageListenerAdapter listener = new PageListenerAdapter(dw);
        // Only the latest listener is kept in `first` for `removePageListener` to detach.
        this.first = listener;
        ((ViewPager) this.second).addOnPageChangeListener(listener);
    }


    @Override
    public void removePageListener() {
        PageListenerAdapter pageListenerAdapter = (PageListenerAdapter) this.first;
        // Does nothing when `first` is null.
        if (pageListenerAdapter != null) {
            ((ViewPager) this.second).removeOnPageChangeListener(pageListenerAdapter);
        }
    }


    public String withTagPrefix(String str) {
        String prefix = (String) this.second;
        // A null prefix returns the message as is; otherwise the prefix is prepended, so prefix
        // "[x] " and "msg" give "[x] msg".
        if (prefix == null) {
            return str;
        }
        return prefix.concat(str);
    }


}
