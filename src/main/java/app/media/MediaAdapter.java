/*
 * Gathers many unrelated small behaviours into one class: the int tag chosen by a constructor
 * decides which interface methods make sense, and value holds the one object those methods cast
 * and work on. Callers must pair a constructor with its matching methods, since each method casts
 * value to its own type and a mismatch fails with ClassCastException. The work ranges from
 * pointer-event fan-out over a node list, caption descriptor parsing and daily log-file rotation
 * to in-place byte decryption, pager scroll queries, image downscaling and keyframe animation
 * setup. Only tag 3 changes equals, hashCode and toString, which then defer to the wrapped Bounds.
 */
package app.media;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.View;

import coordinator.CoordinatorLayout;
import androidx.exifinterface.media.ExifInterface;

import keyframes.AnimatableValue;

import animation.BaseKeyframeAnimation;
import animation.MultiTypeKeyframeAnimation;
import animation.PathKeyframeAnimation;

import pager.GeneralSettingsFragment;
import app.camera.StringHelper;

import app.collect.NodeCollection;

import app.compose.Easing;
import app.compose.Interpolator;
import app.compose.Segment;

import app.connectivity3.FileTimberTree;
import app.connectivity3.LastModifiedFunction;
import app.connectivity3.TimberFileFilter;

import app.dispatch2.ByteReader;
import app.dispatch2.CeaConstants;

import app.misc.DistrictSearch;

import app.misc2.DatabaseUtils;

import app.remember.dao.RememberDaoTask;

import app.transform.PairTransform;

import archive.DecryptException;

import capture.Bounds;

import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;
import cn.taltenex.mercury.zalvalix.model.local.repository.AppDatabase_Impl;

import collections.CollectionUtils;

import common.Symbols;

import kotlin.coroutines.Continuation;

import coordinator.CoordinatorParams;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import crypto.Keystream;

import app.query.SwitchRowBinding;

import extractor.ContinuationHolder;

import fling.AnimationSource;
import fling.Config;
import fling.FlingUtils;
import fling.Result;
import fling.Spec;

import format.FormatBuilder;
import format.Item;
import androidx.media3.common.MimeTypes;

import futures.EditorContext;
import futures.Observer;

import gif.RecycledItem;

import hitpath.Node;

import hittest.HitTestResult;

import immutable.DeviceRemovedSubscriber;

import input.RememberOwnerState;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.value.Keyframe;

import layout.PointerEvent;
import layout.PositionedItem;

import lazy.ScaleState;
import lazy.Scheduler;

import loader.AppViewHolder;
import loader.BoundedCache;
import loader.FlowWrapper;
import loader.SceneType;
import loader.SemanticsPropertyKey;
import loader.SessionParams;

import L7.k_2;

import pager.KeyframeItem;
import pager.RememberFragment2;
import pager.ScrollState;

import picker.LinearGradientBrush;

import remember.ui.AllMemoFragment;
import remember.ui.ResultCallback;

import N7.A_2;

import scroll.SuspendSource;

import state.ReleaseRequestHandler;
import state.ZoomLevel;

import transcode.ResourceRemapper;

import util.future.DelegatingFuture;

import viewcompat.Measurable;
import viewcompat.ViewCompatHelper;
import viewcompat.WindowInsetsCompat;

import zip.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared adapter whose behaviour depends on the tag passed at construction.
 */
public class MediaAdapter implements ResultCallback, Observer, Disposable, SemanticsPropertyKey, FlowWrapper, Measurable, PairTransform, AnimationSource, Scheduler, AnimatableValue {
    /**
     * Fixed at construction; outside the int constructor it is read only by equals, hashCode and
     * toString, where tag 3 switches them to the wrapped Bounds.
     */
    public final int tag;
    /**
     * Payload whose runtime type depends on the constructor used; every behaviour method casts it
     * to the type it expects. It is public and mutable, and the int constructor leaves it null for
     * tag 8.
     */
    public Object value;

    /**
     * Stores any payload under a caller-chosen tag; nothing here checks that the payload's type
     * suits the methods that will later cast it.
     */
    public MediaAdapter(Object obj, int i) {
        this.tag = i;
        this.value = obj;
    }

    /**
     * Tag 3 wraps a Bounds built from the arguments, so equality, hashing and text of this adapter
     * follow that Bounds value.
     */
    public MediaAdapter(Size size, Rect rect, int i) {
        this.tag = 3;
        this.value = new Bounds(size, rect, i);
    }

    /**
     * Builds a grid of segments with one row per gap in fArr, so fArr has one entry more than
     * there are rows; iArr needs a mode for each row and fArr2 needs one point list more than
     * there are rows, because each row also reads the next list.
     */
    public MediaAdapter(int[] iArr, float[] fArr, float[][] fArr2) {
        this.tag = 17;
        Segment[][] segmentArr = new Segment[fArr.length - 1][];
        // Kind used for the current row; a mode outside 0 to 5 matches no case and keeps the
        // previous row's kind, which starts at 1.
        int i = 1;
        // last arc direction, flipped by mode 3
        int last = 1;
        for (int i2 = 0; i2 < segmentArr.length; i2++) {
            switch (iArr[i2]) {
                case 0:
                    i = 3;
                    break;
                case 1:
                    last = 1;
                    i = last;
                    break;
                case 2:
                    last = 2;
                    i = last;
                    break;
                // Mode 3 alternates between kinds 1 and 2 against the last one used: after a mode
                // 1 row, two mode 3 rows get kind 2 and then kind 1.
                case 3:
                    if (last != 1) {
                        last = 1;
                    } else {
                        last = 2;
                    }
                    i = last;
                    break;
                case 4:
                    i = 4;
                    break;
                case 5:
                    i = 5;
                    break;
            }
            float[] fArr3 = fArr2[i2];
            // Half the value count rounded up, one segment per x,y pair: a list of 4 values gives
            // 2 segments.
            int length = (fArr3.length / 2) + (fArr3.length % 2);
            Segment[] segmentArr2 = new Segment[length];
            for (int i3 = 0; i3 < length; i3++) {
                int i4 = i3 * 2;
                // Each segment joins the pair at offset i4 in this row's list with the pair at the
                // same offset in the next row's list, over the span fArr[i2] to fArr[i2 + 1].
                segmentArr2[i3] = new Segment(i, fArr[i2], fArr[i2 + 1], fArr2[i2][i4], fArr2[i2][i4 + 1], fArr2[i2 + 1][i4], fArr2[i2 + 1][i4 + 1]);
            }
            segmentArr[i2] = segmentArr2;
        }
        this.value = segmentArr;
    }

    /**
     * Tag 13 holds the DAO used by saveHistory; a null argument throws before the field is set.
     */
    public MediaAdapter(SwitchRowBinding switchRowBinding) {
        this.tag = 13;
        Intrinsics.checkNotNullParameter(switchRowBinding, "dao");
        this.value = switchRowBinding;
    }

    /**
     * Tag 24 keeps only the activity, whose cache directory saveScaledBitmap writes into; the
     * brush argument is not stored.
     */
    public MediaAdapter(Activity activity, LinearGradientBrush linearGradientBrush) {
        this.tag = 24;
        this.value = activity;
    }

    /**
     * Chooses a default payload from the tag alone: none for 8, a BoundedCache created with 500
     * for 10, an access-ordered map for 15, an empty deque for 16 that recycle fills, a 16-slot
     * node collection for 20, and a main-looper Handler for any other tag.
     */
    public MediaAdapter(int i) {
        this.tag = i;
        switch (i) {
            case 8:
                return;
            case 10:
                this.value = new BoundedCache(500L);
                return;
            case 15:
                // The true flag makes the map iterate in access order, least recently accessed
                // entry first.
                this.value = new LinkedHashMap<>(0, 0.75f, true);
                return;
            case 16: {
                // reads the helper's table so that class is initialised first
                char[] chars = Symbols.CHARS;
                this.value = new ArrayDeque<>(0);
                return;
            }
            case 20:
                // The node loops below are bounded by the collection's size field, not by the
                // length of this 16-slot array.
                this.value = new NodeCollection(new Node[16]);
                return;
            default:
                // createAsync gives a handler whose messages are not held back by synchronization
                // barriers on the main looper.
                this.value = Handler.createAsync(Looper.getMainLooper());
                return;
        }
    }

    /**
     * Tag 25 only stores the serializable payload.
     */
    public MediaAdapter(Serializable serializable) {
        this.tag = 25;
        this.value = serializable;
    }

    /**
     * Offers the event to every node in order and reports whether any of them handled it; a node
     * returning true does not stop later nodes from receiving the same event.
     */
    public boolean dispatchEvent(RememberOwnerState memoryModel, PointerEvent pointerEvent, HitTestResult hitTestResult, boolean z) {
        NodeCollection nodeCollection = (NodeCollection) this.value;
        int i = nodeCollection.size;
        boolean z2 = false;
        if (i > 0) {
            Object[] objArr = nodeCollection.content;
            int i2 = 0;
            do {
                boolean g = ((Node) objArr[i2]).dispatchEvent(memoryModel, pointerEvent, hitTestResult, z);
                // Each node's dispatchEvent runs before this test, so every node is called, and
                // once the flag is true it stays true: the result is the OR over all nodes.
                if (g || z2) {
                    z2 = true;
                }
                i2++;
            } while (i2 < i);
        }
        return z2;
    }

    @Override
    public void onDeleted() {
        AllMemoFragment allMemoFragment = (AllMemoFragment) this.value;
        allMemoFragment.refreshData();
    }

    @Override
    public void onSaved() {
        AllMemoFragment allMemoFragment = (AllMemoFragment) this.value;
        allMemoFragment.refreshData();
    }

    /**
     * Walks the nodes, cleaning up attached ones and cancelling and removing detached ones. The
     * index only advances for kept nodes, because removeAt shifts the next node into the current
     * slot; with nodes A (detached) and B (attached), A is removed and B is then checked at index
     * 0.
     */
    public void tick() {
        int i = 0;
        while (true) {
            NodeCollection nodeCollection = (NodeCollection) this.value;
            if (i < nodeCollection.size) {
                Node node = (Node) nodeCollection.content[i];
                if (node.modifierNode.isAttached) {
                    i++;
                    node.cleanUp();
                } else {
                    node.cancel();
                    nodeCollection.removeAt(i);
                }
            } else {
                return;
            }
        }
    }

    /**
     * Drops nodes that no longer track any pointer id; scanning from the end keeps the indexes of
     * nodes not yet visited valid after each removeAt.
     */
    public void removeFinished(HitTestResult hitTestResult) {
        NodeCollection nodeCollection = (NodeCollection) this.value;
        for (int i = nodeCollection.size - 1; -1 < i; i--) {
            if (((Node) nodeCollection.content[i]).pointerIds.size == 0) {
                nodeCollection.removeAt(i);
            }
        }
    }

    /**
     * Reads a run of tag-length descriptors from the holder's bytes and builds a caption format
     * list from each descriptor with tag 134; the list from the last such descriptor is returned,
     * and if there is none the method returns value as it is.
     */
    public List parseCaptions(ContinuationHolder continuationHolder) {
        ByteReader byteReader = new ByteReader((byte[]) continuationHolder.data);
        List list = (DeviceRemovedSubscriber) this.value;
        while (byteReader.bytesLeft() > 0) {
            int t = byteReader.readUnsignedByte();
            int u = byteReader.readUnsignedByte();
            // Offset just past this descriptor's body; seeking there at the end of each pass skips
            // any bytes the loop did not read, whatever the tag.
            int i = byteReader.position + u;
            if (t == 134) {
                ArrayList arrayList = new ArrayList();
                list = arrayList;
                // The low five bits hold the entry count, so one descriptor describes at most 31
                // services.
                int x = byteReader.readUnsignedByte() & 31;
                for (int i2 = 0; i2 < x; i2++) {
                    // Each entry is six bytes: a three-byte language code, a byte whose top bit
                    // chooses CEA-708 over CEA-608, a flag byte and one skipped byte.
                    String s = byteReader.readString(3, StandardCharsets.UTF_8);
                    int y = byteReader.readUnsignedByte();
                    boolean z = (y & 128) != 0;
                    int channel;
                    String mimeType;
                    if (z) {
                        // For 708 entries the low six bits give the accessibility channel; 608
                        // entries always get channel 1.
                        channel = y & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    byte flags = (byte) byteReader.readUnsignedByte();
                    byteReader.skipBytes(1);
                    List initializationData;
                    if (z) {
                        byte[] bArr = CeaConstants.BYTES;
                        // Bit 0x40 of the flag byte becomes a one-byte initialization payload of 1
                        // or 0, for 708 entries only; 608 formats carry null.
                        initializationData = Collections.singletonList((flags & 64) != 0 ? new byte[]{1} : new byte[]{0});
                    } else {
                        initializationData = null;
                    }
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType(mimeType);
                    formatBuilder.language = s;
                    formatBuilder.accessibilityChannel = channel;
                    formatBuilder.initializationData = initializationData;
                    arrayList.add(new Item(formatBuilder));
                }
            }
            byteReader.setPosition(i);
        }
        return list;
    }

    /**
     * Returns logs/<today>/<name>.log under the app's external files directory, where name is the
     * directory mapped to the first key found inside the tag, or "default". Before that it keeps
     * at most seven of the entries the filter accepts in the logs folder, deleting the oldest, and
     * it creates folders and the file when missing.
     */
    public File getLogFile(String str) throws IOException {
        String str2 = null;
        FileTimberTree fileTimberTree = (FileTimberTree) this.value;
        Iterator it = fileTimberTree.tagDirectoryMap.keySet().iterator();
        while (true) {
            if (it.hasNext()) {
                String next = (String) it.next();
                // Matching is by substring and follows the map's iteration order, so when several
                // keys occur in the tag the first one met wins.
                if (str.contains(next)) {
                    str2 = (String) fileTimberTree.tagDirectoryMap.get(next);
                    break;
                }
            } else {
                break;
            }
        }
        if (str2 == null) {
            str2 = "default";
        }
        File file = new File(fileTimberTree.context.getExternalFilesDir(null), "logs");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (!file.exists()) {
            file.mkdir();
        }
        File[] fileArrListFiles = new File(file.getAbsolutePath()).listFiles(new TimberFileFilter());
        // Sorting is by last-modified time, oldest first: with 10 accepted entries, indexes 0 to 2
        // are deleted and the seven newest remain.
        if (fileArrListFiles != null && fileArrListFiles.length > 7) {
            Arrays.sort(fileArrListFiles, Comparator.comparingLong(new LastModifiedFunction()));
            for (int i = 0; i < fileArrListFiles.length - 7; i++) {
                FileTimberTree.deleteRecursively(fileArrListFiles[i]);
            }
        }
        // The folder name is today's date as yyyy-MM-dd in the default time zone, so each day
        // starts a new folder.
        File file3 = new File(file.getAbsolutePath() + "/" + simpleDateFormat.format(new Date()));
        if (!file3.exists()) {
            file3.mkdir();
        }
        File file4 = new File(file3, str2 + ".log");
        // A cached name returns its earlier File for the same day without checking the disk. Only
        // a first request for the day creates the file and logs the path.
        ConcurrentHashMap fileCache = fileTimberTree.lastWriteTimes;
        if (fileCache.containsKey(str2) && file4.equals(fileCache.get(str2))) {
            return (File) fileCache.get(str2);
        }
        if (!file4.exists()) {
            file4.createNewFile();
        }
        Log.d("FileTimberTree", "create file " + file4.getAbsolutePath());
        fileCache.put(str2, file4);
        return file4;
    }

    @Override
    public int decryptBytes(byte[] bArr, int i, int i2) throws DecryptException {
        if (i < 0 || i2 < 0) {
            throw new DecryptException("one of the input parameters were null in standard decrypt data");
        }
        for (int i3 = i; i3 < i + i2; i3++) {
            int i4 = bArr[i3] & 255;
            Keystream keystream = (Keystream) this.value;
            byte bA = (byte) ((i4 ^ keystream.decryptByte()) & 255);
            // The keystream advances on the plain byte, not the cipher byte, so every later byte
            // depends on all the earlier ones.
            keystream.updateKeys(bA);
            bArr[i3] = bA;
        }
        return i2;
    }

    @Override
    public int getSize() {
        RememberFragment2 rememberFragment2 = (RememberFragment2) this.value;
        return rememberFragment2.getPageCount();
    }

    /**
     * Moves the pager to page i with a pixel offset i2 turned into a fraction of one page: if
     * getPageSizeWithSpacing returns 1040, i2 = 520 gives 0.5. It then clears lastKnownKey and
     * forces a remeasure only when a positioned item is present.
     */
    @Override
    public void seekTo(int i, int i2) {
        RememberFragment2 rememberFragment2 = (RememberFragment2) this.value;
        float fN = (float) i2 / rememberFragment2.getPageSizeWithSpacing();
        GeneralSettingsFragment generalSettingsFragment = rememberFragment2.scrollPosition;
        ((ReleaseRequestHandler) generalSettingsFragment.currentPageState).setIntValue(i);
        ((ScaleState) generalSettingsFragment.nearestRangeState).update(i);
        ((ZoomLevel) generalSettingsFragment.offsetFractionState).setFloatValue(fN);
        generalSettingsFragment.lastKnownKey = null;
        PositionedItem positionedItem = (PositionedItem) rememberFragment2.remeasurementState.getValue();
        if (positionedItem != null) {
            positionedItem.forceRemeasure();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
        if (!Objects.equals(coordinatorLayout.n, windowInsetsCompat)) {
            coordinatorLayout.n = windowInsetsCompat;
            boolean z = windowInsetsCompat.getSystemWindowInsetTop() > 0;
            coordinatorLayout.o = z;
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            if (!windowInsetsCompat.impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i < childCount) {
                        View childAt = coordinatorLayout.getChildAt(i);
                        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                        if (childAt.getFitsSystemWindows() && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null && windowInsetsCompat.impl.isConsumed()) {
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override
    public float getOffsetForIndex(int i) {
        RememberFragment2 rememberFragment2 = (RememberFragment2) this.value;
        List visiblePages = (List) rememberFragment2.getLayoutInfo().visiblePages;
        int size = visiblePages.size();
        Object found = null;
        for (int i2 = 0; i2 < size; i2++) {
            Object next = visiblePages.get(i2);
            if (((KeyframeItem) next).index == i) {
                found = next;
                break;
            }
        }
        KeyframeItem keyframeItem = (KeyframeItem) found;
        if (keyframeItem == null) {
            float distance = i - rememberFragment2.getCurrentPage();
            int pageSize = rememberFragment2.getPageSize();
            return distance * (((ScrollState) rememberFragment2.layoutInfoState.getValue()).pageSpacing + pageSize) - ((ZoomLevel) rememberFragment2.scrollPosition.offsetFractionState).getFloatValue() * rememberFragment2.getPageSizeWithSpacing();
        }
        return keyframeItem.offset;
    }

    @Override
    public int getFirstIndex() {
        // Reads the index of the first entry in the visible page list.
        return ((KeyframeItem) CollectionUtils.first((List) ((RememberFragment2) this.value).getLayoutInfo().visiblePages)).index;
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.value, uri, 0);
    }

    /**
     * Downscales the image at str to fit the optional width and height limits, keeping its aspect
     * ratio, saves it to the cache at the given quality, copies its Exif data and returns the new
     * path. It returns str unchanged when the size cannot be read, when no limit is set and
     * quality is 100 or more, or when the full decode gives null.
     */
    public String resizeImage(String str, Double maxWidth, Double d2, int iIntValue) {
        float fRound;
        float fRound2;
        File file;
        String path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        float fFloatValue = options.outWidth;
        float fFloatValue2 = options.outHeight;
        DistrictSearch.checkDimension(fFloatValue, "width");
        DistrictSearch.checkDimension(fFloatValue2, "height");
        // BitmapFactory leaves outWidth and outHeight at -1 when the file cannot be decoded.
        if (fFloatValue != -1.0f && fFloatValue2 != -1.0f) {
            if (maxWidth == null && d2 == null && iIntValue >= 100) {
                return str;
            }
            try {
                String[] strArrSplit = str.split("/");
                String str2 = strArrSplit[strArrSplit.length - 1];
                double d3 = fFloatValue;
                double d4 = fFloatValue2;
                double d5 = d3 / d4;
                boolean z = maxWidth != null;
                boolean z2 = d2 != null;
                // A limit can only shrink a side, never enlarge it.
                double dMin = z ? Math.min(d3, (double) Math.round(maxWidth.doubleValue())) : d3;
                double dMin2 = z2 ? Math.min(d4, (double) Math.round(d2.doubleValue())) : d4;
                boolean z3 = z && maxWidth.doubleValue() < d3;
                boolean z4 = z2 && d2.doubleValue() < d4;
                // Example: 4000x3000 with maxWidth 1000 and no height limit gives ratio 1.333,
                // dMin 1000 and dMin2 3000; d7 = 750 is not above 3000, so the height becomes 750
                // and the target is 1000x750.
                if (z3 || z4) {
                    double d6 = dMin2 * d5;
                    double d7 = dMin / d5;
                    // If fitting the width would break the height limit, the height wins and the
                    // width is derived from it instead.
                    if (d7 > dMin2) {
                        dMin = Math.round(d6);
                    } else {
                        dMin2 = Math.round(d7);
                    }
                }
                fRound = (float) dMin2;
                fRound2 = (float) dMin;
                DistrictSearch.checkDimension(fRound2, "width");
                DistrictSearch.checkDimension(fRound, "height");
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                int i = (int) fRound2;
                int i2 = (int) fRound;
                int i3 = options.outHeight;
                int i4 = options.outWidth;
                int i5 = 1;
                // Finds the largest power-of-two sample size whose decode stays at least as large
                // as the target on both sides. For 4000x3000 to 1000x750 the halves are 2000x1500:
                // the loop doubles 1 to 2 to 4 and stops at 4 because 1500 / 4 is below 750, so
                // the decode is 1000x750.
                if (i3 > i2 || i4 > i) {
                    int i6 = i3 / 2;
                    int i7 = i4 / 2;
                    while (i6 / i5 >= i2 && i7 / i5 >= i) {
                        i5 *= 2;
                    }
                }
                options2.inSampleSize = i5;
                Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(str, options2);
                if (bitmapDecodeFile == null) {
                    return str;
                }
                // The sampled bitmap is still scaled to the exact target size before it is
                // compressed.
                file = saveScaledBitmap(bitmapDecodeFile, Double.valueOf(fRound2), Double.valueOf(fRound), iIntValue, str2);
                path = file.getPath();
            } catch (IOException e2) {
                // IO failures while resizing surface as an unchecked exception instead of the
                // original path.
                throw new RuntimeException(e2);
            }
            try {
                // Exif copy failures are only logged; the resized file is still returned.
                LinearGradientBrush.copyExifAttributes(new ExifInterface(str), new ExifInterface(path));
            } catch (Exception e3) {
                Log.e("ImageResizer", "Error preserving Exif data on selected image: " + e3);
            }
            return file.getPath();
        }
        return str;
    }

    /**
     * Scales the bitmap to width x height without filtering, encodes it in memory and writes it to
     * scaled_<name> in the activity's cache directory, replacing a file of that name. Bitmaps with
     * alpha are written as PNG, where the quality value has no effect; all others as JPEG.
     */
    public File saveScaledBitmap(Bitmap bitmap, Double width, Double height, int image_quality, String pathSupplied) throws IOException {
        Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, width.intValue(), height.intValue(), false);
        String path = StringHelper.concatTwo("/scaled_", pathSupplied);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        boolean zHasAlpha = bitmapCreateScaledBitmap.hasAlpha();
        if (zHasAlpha) {
            Log.d("ImageResizer", "image_picker: compressing is not supported for type PNG. Returning the image with original quality");
        }
        bitmapCreateScaledBitmap.compress(zHasAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, image_quality, byteArrayOutputStream);
        File file = new File(((Activity) this.value).getCacheDir(), path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // try-with-resources closes the stream even when the write fails.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
        }
        return file;
    }

    @Override
    public int getCount() {
        // Reports the pager's firstVisiblePageOffset.
        return ((RememberFragment2) this.value).firstVisiblePageOffset;
    }

    @Override
    public int getSampleCount() {
        // Reports the pager's firstVisiblePage index.
        return ((RememberFragment2) this.value).firstVisiblePage;
    }

    @Override
    public A_2 transform(A_2 modelNode, k_2 lifecycle) {
        return modelNode == null ? null : new ResourceRemapper((Resources) this.value, modelNode);
    }

    @Override
    public SceneType createSession(SessionParams windowInfo) {
        return new AppViewHolder(this);
    }

    /**
     * Clears the item's data and header before pooling it, so the pool keeps no reference to them;
     * synchronized because ArrayDeque is not thread-safe.
     */
    public synchronized void recycle(RecycledItem pool) {
        pool.rawData = null;
        pool.header = null;
        ((ArrayDeque) this.value).offer(pool);
    }

    @Override
    public BaseKeyframeAnimation createKeyframes() {
        ArrayList arrayList = (ArrayList) this.value;
        return ((Keyframe) arrayList.get(0)).isStatic() ? new MultiTypeKeyframeAnimation(arrayList, 1) : new PathKeyframeAnimation(arrayList);
    }

    /**
     * Wraps the history in a task bound to the DAO and runs it through withTransaction on the
     * DAO's database, passing the continuation along.
     */
    public Object saveHistory(FileHistory memoryHistory, Continuation suspendLambda) {
        SwitchRowBinding configDao = (SwitchRowBinding) this.value;
        configDao.getClass();
        return DatabaseUtils.withTransaction((AppDatabase_Impl) configDao.database, new RememberDaoTask(configDao, memoryHistory, 5), suspendLambda);
    }

    @Override
    public Object setFutureResult(EditorContext futureCallback) {
        DelegatingFuture delegatingFuture = (DelegatingFuture) this.value;
        DistrictSearch.checkArgument("The result can only set once!", delegatingFuture.listener == null);
        delegatingFuture.listener = futureCallback;
        return "FutureChain[" + delegatingFuture + "]";
    }

    @Override
    public Object animate(SuspendSource suspendSource, Float f, Float f2, kotlin.jvm.functions.Function1 spec, Continuation config) {
        Object objAnimateDecay = FlingUtils.animateDecay(suspendSource, f.floatValue(), Easing.create(0.0f, f2.floatValue(), 28), (Interpolator) this.value, spec, config);
        return objAnimateDecay == CoroutineSingletons.COROUTINE_SUSPENDED ? objAnimateDecay : (Result) objAnimateDecay;
    }

    @Override
    public boolean isStatic() {
        List list = (ArrayList) this.value;
        return list.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }

    @Override
    public List getKeyframes() {
        return (ArrayList) this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Tag 3 delegates to the wrapped Bounds; every other tag keeps identity equality.
        switch (this.tag) {
            case 3:
                return ((Bounds) this.value).equals(obj);
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: tag 3 hashes the wrapped Bounds, others use identity.
        switch (this.tag) {
            case 3:
                return ((Bounds) this.value).hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 3:
                return ((Bounds) this.value).toString();
            default:
                return super.toString();
        }
    }
}
