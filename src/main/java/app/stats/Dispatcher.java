/*
 * Acts as a multipurpose adapter: each constructor fixes kind and fills the untyped slots first
 * and second, and each method then casts those slots to the types it expects. Roles include
 * turning key events into maps sent over a channel, reading program association sections to
 * register per-PID table readers, caching hex digests of cache keys, holding cameras by id,
 * pushing work states into live data and a future, turning route-calculation callbacks into posted
 * results plus statistics records, and rebuilding length-prefixed binary messages from byte chunks
 * before handing them to listeners. A caller must build the instance with the constructor matching
 * the methods it then calls; otherwise the casts throw ClassCastException.
 */
package app.stats;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.col._3nl.H7_2;
import com.amap.api.col._3nl.K2_2;
import com.amap.api.col._3nl.O2_2;
import com.amap.api.col._3nl.P2_2;
import com.amap.api.col._3nl.n3_2;
import pool.p6_2;
import com.amap.api.col._3nl.v6_2;
import com.amap.api.col._3nl.x6_2;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviPath;
import com.autonavi.ae.guide.CalcRouteInfo;
import com.autonavi.ae.guide.ServerErrorInfo;
import com.autonavi.ae.route.Route;
import com.autonavi.ae.route.TravelRoute;
import com.autonavi.amap.navicore.IndependentRouteObserver;
import com.autonavi.base.ae.gmap.gesture.EAMapPlatformGestureInfo;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import cameracore.GuideBinding;
import app.connection.MainDispatcher;
import app.core.holders.DataHolder;
import app.di.CallbackAdapter;
import app.feedback.MultiCallbackHandler;
import app.imagecache.DigestBuffer;
import app.media2.GradientColorParser;
import app.misc.SheetComposables;
import app.misc.Checks;
import timber.log.Timber;
import app.misc.OperationState;
import app.misc2.ErrorReporter;
import app.misc2.LazyModesKt;
import app.network2.NetworkResponseCall;
import app.policy.PolicyLinkHelper;
import binding.RootProvider;
import bits.BitReader;
import cache.MemoryCache;
import callback.CallbackRunnable;
import cameracore.CameraAccessFailure;
import cameracore.CameraInitException;
import cameracore.CancelledRequestException;
import cameracore.SurfaceOutcome;
import channel.KeyEventChannel;
import consumer.ValueConsumer;
import com.wutka.dtd.DTD;
import com.wutka.dtd.DTDParser;
import extract.TrackSink;
import futures.ResultFuture;
import hex.HexUtil;
import ids.TrackIdSource;
import insets.CompatInsets;
import keyboard.KeyResponder;
import keys.CacheKey;
import layout.DepthComparator;
import layout.LayoutNodeFactory;
import layout.NodeTreeSet;
import layout.PositionedItem;
import lazy.ThreadSafetyMode;
import logging.TelemetryClient;
import media.ByteReader;
import media.TimestampOffset;
import message.BaseMessage;
import message.MessageListener;
import message.MessageRegistry;
import net.RemoteCall;
import net.RemoteResponse;
import net.ResponseCallback;
import pmt.PmtReader;
import pool.ObjectPools;
import telemetry.TelemetryOptions;
import ts.SectionReader;
import ts.SectionReaderAdapter;
import ts.TransportExtractor;
import tuple.ValuePair;
import util.future.MainThreadTask;
import util.future.ResultCallback;
import work.FailureState;
import work.SuccessState;
import work.WorkOperation;

import org.json.JSONObject;

/**
 * One class backs many unrelated interfaces. Which methods make sense depends on the constructor
 * used, not on the declared interfaces.
 */
public final class Dispatcher implements WorkOperation, ResultCallback, SectionReader, KeyResponder, IndependentRouteObserver, ResponseCallback, RootProvider {
    /**
     * Set lazily by getInstance and shared process-wide once set.
     */
    public static Dispatcher sInstance;
    /**
     * Chosen by the constructor. getRoot and toString switch on it, and the int constructors use
     * it to decide what goes into first and second.
     */
    public final int kind;
    /**
     * Meaning depends on kind: a context, a lock object, a cache, a parser, a live data holder, a
     * message holder and so on.
     */
    public Object first;
    public Object second;
    /**
     * Holds the start of a message header when a chunk ends with fewer than 8 header bytes. The
     * next chunk is appended to it before parsing.
     */
    private byte[] pendingHeader;

    /**
     * The second argument goes into second and the third into first, the reverse of the (Object,
     * Object, int) constructor.
     */
    public Dispatcher(int i, Object obj, Object obj2, boolean flag) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Only sets kind and leaves both slots null, so any method that casts a slot would fail.
     */
    public Dispatcher(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * Kind 12 pairs the given object with a fresh gesture info instance.
     */
    public Dispatcher(H7_2 h7) {
        this.kind = 12;
        this.second = h7;
        this.first = new EAMapPlatformGestureInfo();
    }

    /**
     * Stores the arguments in order: the first into first, the second into second.
     */
    public Dispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Kind 10 is a string builder for toString: second supplies the class name, and first collects
     * the name=value entries added by appendPair.
     */
    public Dispatcher(Object target) {
        this.kind = 10;
        this.second = target;
        this.first = new ArrayList();
    }

    /**
     * Kind 1 wraps a DTD parser over the reader, which parseDeclarations drives.
     */
    public Dispatcher(StringReader stringReader) {
        this.kind = 1;
        this.first = new DTDParser(stringReader);
    }

    /**
     * Kind 8 serves handleEvent. The parser in second tracks dead-key state between events, and
     * first is the channel the events are sent on.
     */
    public Dispatcher(KeyEventChannel keyEventChannel) {
        this.kind = 8;
        this.second = new GradientColorParser(2);
        this.first = keyEventChannel;
    }

    /**
     * getInstance reaches the default branch with kind 0. That branch, like the route callbacks
     * that cast first to Context, expects the application context in first.
     */
    public Dispatcher(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 15:
                // Starts at -1, a value that a real timestamp or count would not take.
                this.second = new AtomicLong(-1L);
                TelemetryOptions telemetryOptions = new TelemetryOptions("mlkit:vision");
                MainDispatcher mainDispatcher = MainDispatcher.MAIN_INSTANCE;
                this.first = new TelemetryClient(context, TelemetryClient.API, telemetryOptions, mainDispatcher);
                return;
            default:
                // Storing the application context rather than the given one keeps an Activity from
                // being held by a long-lived instance.
                Context applicationContext = context.getApplicationContext();
                this.first = applicationContext;
                // The key string is passed to Codec.decode unchanged, and the result is looked up
                // through SdkUtil.
                this.second = SdkUtil.forKey(Codec.decode("RYW1hcF9kZXZpY2VfYWRpdQ"));
                return;
        }
    }

    /**
     * kind picks what goes into the slots. 5 is the digest cache, 9 the camera repository, 13 the
     * depth-sorted node set, and every other value the work-state holder.
     */
    public Dispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                // Cache capacity of 1000 entries, paired with a pool of 10 digest buffers used by
                // computeHexDigest.
                this.first = new MemoryCache(1000L);
                this.second = ObjectPools.create(10, new PolicyLinkHelper(7, false));
                return;
            case 9:
                // A plain lock object. addCameras and snapshotValues both synchronize on it around
                // the map in second.
                this.first = new Object();
                this.second = new LinkedHashMap();
                new HashSet();
                return;
            case 13:
                this.first = LazyModesKt.create(ThreadSafetyMode.NONE, LayoutNodeFactory.INITIALIZER);
                DepthComparator depthComparator = new DepthComparator(1);
                this.second = new NodeTreeSet(depthComparator);
                return;
            default:
                // The work-state holder publishes IN_PROGRESS at once, so observers see it before
                // any success or failure posted later.
                this.first = new androidx.lifecycle.MutableLiveData();
                this.second = new ResultFuture();
                registerObserver(WorkOperation.IN_PROGRESS);
                return;
        }
    }

    /**
     * Kind 14 converts the platform lower and upper bounds to compat insets for toString.
     */
    public Dispatcher(WindowInsetsAnimation.Bounds windowInsetsAnimation) {
        this.kind = 14;
        this.first = CompatInsets.fromPlatform(windowInsetsAnimation.getLowerBound());
        this.second = CompatInsets.fromPlatform(windowInsetsAnimation.getUpperBound());
    }

    /**
     * Kind 6 reads program association sections. The 4-byte bit reader is reused as scratch space
     * for every 4-byte entry.
     */
    public Dispatcher(TransportExtractor extractor) {
        this.kind = 6;
        this.second = extractor;
        this.first = new BitReader(new byte[4], 4);
    }

    /**
     * Joins all arguments with no separator, e.g. ("len:", 5) logs "len:5". A null element appears
     * as "null", and no arguments log an empty string.
     */
    public static void logMessage(Object... objArr) {
        String str = "";
        for (int i = 0; i < objArr.length; i++) {
            StringBuilder builder = new StringBuilder(str);
            builder.append(objArr[i]);
            str = builder.toString();
        }
        Log.d("UBTMessageHander", str);
    }

    /**
     * Double-checked locking builds a single kind 0 instance. Only the first caller's context is
     * used; later contexts are ignored.
     */
    public static Dispatcher getInstance(Context context) {
        if (sInstance == null) {
            synchronized (Dispatcher.class) {
                if (sInstance == null) {
                    sInstance = new Dispatcher(context, 0);
                }
            }
        }
        return sInstance;
    }

    @Override
    public void init(TimestampOffset timestampOffset, TrackSink trackSink, TrackIdSource trackIdSource) {
    }

    @Override
    public void handleEvent(KeyEvent keyEvent, n3_2 responseCallback) {
        // Action 0 is key down and 1 is key up. Any other action is answered on the callback with
        // false and is not sent.
        int action = keyEvent.getAction();
        if (action != 0 && action != 1) {
            responseCallback.j(false);
            return;
        }
        // Uses the meta-aware code point so a pending dead key can be combined with this
        // character.
        Character combineDeadKey = ((GradientColorParser) this.second).combineDeadKey(keyEvent.getUnicodeChar());
        CallbackAdapter callbackAdapter = new CallbackAdapter(responseCallback, 14);
        KeyEventChannel keyEventChannel = (KeyEventChannel) this.first;
        HashMap hashMap = new HashMap();
        hashMap.put("type", action == 0 ? "keydown" : "keyup");
        hashMap.put("keymap", "android");
        hashMap.put("flags", Integer.valueOf(keyEvent.getFlags()));
        // plainCodePoint ignores modifiers (meta state 0), while codePoint below reflects the
        // current meta state.
        hashMap.put("plainCodePoint", Integer.valueOf(keyEvent.getUnicodeChar(0)));
        hashMap.put("codePoint", Integer.valueOf(keyEvent.getUnicodeChar()));
        hashMap.put("keyCode", Integer.valueOf(keyEvent.getKeyCode()));
        hashMap.put("scanCode", Integer.valueOf(keyEvent.getScanCode()));
        hashMap.put("metaState", Integer.valueOf(keyEvent.getMetaState()));
        hashMap.put("character", combineDeadKey.toString());
        hashMap.put("source", Integer.valueOf(keyEvent.getSource()));
        hashMap.put("deviceId", Integer.valueOf(keyEvent.getDeviceId()));
        hashMap.put("repeatCount", Integer.valueOf(keyEvent.getRepeatCount()));
        // The reply on the channel reaches responseCallback through the adapter and handler chain.
        keyEventChannel.messageChannel.send(hashMap, new MultiCallbackHandler(callbackAdapter, 3));
    }

    @Override
    public void consume(ByteReader reader) {
        // Table id 0 marks a program association table. Other tables are ignored.
        if (reader.readUnsignedByte() != 0) {
            return;
        }
        // The section syntax indicator bit (0x80) must be set, or the section is ignored.
        if ((reader.readUnsignedByte() & 128) == 0) {
            return;
        }
        // Skips the rest of the section length, the stream id, the version byte and both section
        // numbers, 6 bytes in all, to reach the program entries.
        reader.skipBytes(6);
        // Each entry is 4 bytes, so 12 remaining bytes give 3 entries. Leftover bytes short of 4
        // are not read.
        int count = reader.bytesLeft() / 4;
        for (int i = 0; i < count; i++) {
            TransportExtractor extractor = (TransportExtractor) this.second;
            BitReader bits = (BitReader) this.first;
            reader.readBytes(bits.data, 0, 4);
            bits.setPosition(0);
            // Each entry is laid out as a 16-bit program number, 3 reserved bits, then a 13-bit
            // PID.
            int programNumber = bits.readBits(16);
            bits.skipBits(3);
            // Program number 0 carries the network PID, which gets no table reader.
            if (programNumber == 0) {
                bits.skipBits(13);
            } else {
                int pid = bits.readBits(13);
                // A reader is registered only once per PID, so repeated sections do not create
                // duplicates or raise remainingPmtCount twice.
                if (extractor.readers.get(pid) == null) {
                    SparseArray sparseArray = extractor.readers;
                    PmtReader pmtReader = new PmtReader();
                    pmtReader.extractor = extractor;
                    pmtReader.bits = new BitReader(new byte[5], 5);
                    pmtReader.trackReaders = new SparseArray();
                    pmtReader.trackPids = new SparseIntArray();
                    pmtReader.pid = pid;
                    sparseArray.put(pid, new SectionReaderAdapter(pmtReader));
                    extractor.remainingPmtCount++;
                }
            }
        }
        TransportExtractor extractor = (TransportExtractor) this.second;
        // PID 0 carries the association table itself. Removing its reader means this table is read
        // once.
        extractor.readers.remove(0);
    }

    public void addNode(PositionedItem positionedItem) {
        // Only attached items may enter the depth-sorted set. Others are reported as an illegal
        // state before reaching it.
        if (positionedItem.isAttached()) {
            ((NodeTreeSet) this.second).add(positionedItem);
            return;
        }
        String str = "DepthSortedSet.add called on an unattached node";
        ErrorReporter.reportIllegalState(str);
        throw null;
    }

    /**
     * The value comes first and the name second in the arguments, but the entry is written as
     * name=value. For example, appendPair(3, "size") adds "size=3".
     */
    public void appendPair(Object obj, String str) {
        ((ArrayList) this.first).add(str + "=" + obj);
    }

    @Override
    public View getRoot() {
        // Both branches return first as a ConstraintLayout, so first must hold one whatever kind
        // is.
        switch (this.kind) {
            case 17:
                return (ConstraintLayout) this.first;
            default:
                return (ConstraintLayout) this.first;
        }
    }

    public LinkedHashSet snapshotValues() {
        LinkedHashSet linkedHashSet;
        // Copies the map values under the same lock addCameras uses, so callers can iterate the
        // snapshot without holding the lock.
        synchronized (this.first) {
            linkedHashSet = new LinkedHashSet(((LinkedHashMap) this.second).values());
        }
        return linkedHashSet;
    }

    public String computeHexDigest(CacheKey cacheKey) {
        String str;
        // Only the cache access is locked. On a miss, two threads may hash the same key at once,
        // and both store the same string.
        synchronized ((MemoryCache) this.first) {
            str = (String) ((MemoryCache) this.first).get(cacheKey);
        }
        if (str == null) {
            // The digest buffer comes from the pool in second and is passed back to it in finally,
            // even if hashing throws.
            DigestBuffer digestBuffer = (DigestBuffer) ((p6_2) this.second).r();
            try {
                cacheKey.updateDigest(digestBuffer.digest);
                byte[] bytes = digestBuffer.digest.digest();
                char[] chars = HexUtil.SHA_CHARS;
                // The shared char buffer is locked while it is filled and copied into the String.
                // Its length must be exactly twice the digest length, because the whole array
                // becomes the result.
                synchronized (chars) {
                    for (int i = 0; i < bytes.length; i++) {
                        byte value = bytes[i];
                        int index = i * 2;
                        char[] digits = HexUtil.HEX_DIGITS;
                        // High nibble first: byte 0xA7 writes HEX_DIGITS[10] and then
                        // HEX_DIGITS[7]. Masking with 0xff stops sign extension for negative
                        // bytes.
                        chars[index] = digits[(value & 0xff) >>> 4];
                        chars[index + 1] = digits[value & 0xf];
                    }
                    str = new String(chars);
                }
            } finally {
                ((p6_2) this.second).M(digestBuffer);
            }
        }
        // A cache hit is stored again here too, and the same string is returned.
        synchronized ((MemoryCache) this.first) {
            ((MemoryCache) this.first).put(cacheKey, str);
            return str;
        }
    }

    public void addCameras(GuideBinding guideBinding) throws CameraInitException {
        synchronized (this.first) {
            try {
                // Copying into a LinkedHashSet drops duplicate ids but keeps their order. An id
                // already in the map has its camera replaced.
                for (String str : new LinkedHashSet<String>((ArrayList) guideBinding.cameraIds)) {
                    Timber.d("CameraRepository", "Added camera: " + str);
                    ((LinkedHashMap) this.second).put(str, guideBinding.getCamera(str));
                }
            } catch (CameraAccessFailure e2) {
                // Cameras added before the failing id stay in the map when the wrapped exception
                // is thrown.
                throw new CameraInitException(e2);
            }
        }
    }

    public void registerObserver(OperationState state) {
        ((androidx.lifecycle.MutableLiveData) this.first).postValue(state);
        if (state instanceof SuccessState) {
            ((ResultFuture) this.second).complete((SuccessState) state);
        } else if (state instanceof FailureState) {
            ((ResultFuture) this.second).fail(((FailureState) state).throwable);
        }
    }

    /**
     * Reads markup declarations until the end of input and collects them into the DTD.
     */
    public DTD parseDeclarations() throws IOException {
        return ((DTDParser) this.first).parse();
    }

    @Override
    public void onFailure(RemoteCall call, Throwable th2) {
        ((Executor) ((NetworkResponseCall) this.second).extra).execute(new CallbackRunnable(this, (ResponseCallback) this.first, th2, 19));
    }

    @Override
    public void onNewDriveRouteSuccess(Route[] routeArr, long j) {
        Context context = (Context) this.first;
        // A null or empty route array is ignored: nothing is posted and no statistics are sent.
        if (routeArr != null && routeArr.length != 0) {
            NaviPath[] naviPathArr = new NaviPath[routeArr.length];
            for (int i = 0; i < routeArr.length; i++) {
                NaviPath naviPath = new NaviPath();
                naviPathArr[i] = naviPath;
                // Each engine route fills its own NaviPath, and its array index is passed along.
                P2_2.b(routeArr[i], naviPath, i);
            }
            // The route id j and tag 0 go with the paths, where onNewTravelRouteSuccess uses tag
            // 1.
            O2_2.a().post(new K2_2(this, naviPathArr, j, 0));
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("amap_navi_calculation", "1");
                jSONObject.put("amap_navi_type", "0");
                jSONObject.put("amap_navi_calculation_type", "1");
                v6_2 statRecord = new v6_2(context, "navi", "10.0.600", "O006");
                statRecord.a(jSONObject.toString());
                x6_2.t(statRecord, context);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onNewRouteError(CalcRouteInfo calcRouteInfo) {
        String str;
        Context context = (Context) this.first;
        ServerErrorInfo serverErrorInfo = calcRouteInfo.errorInfo;
        int i = calcRouteInfo.state;
        // infoCode must be a decimal integer string. Integer.parseInt throws otherwise, before any
        // result is posted.
        if (serverErrorInfo.isRestServerError) {
            i = com.amap.api.navi.core.network.f_2.a(Integer.parseInt(serverErrorInfo.infoCode));
        } else {
            // Engine states are remapped: 13 becomes 19 and 19 becomes 20. All other states pass
            // through.
            if (i == 13) {
                i = 19;
            } else if (i == 19) {
                i = 20;
            }
        }
        AMapCalcRouteResult aMapCalcRouteResult = new AMapCalcRouteResult();
        int type = calcRouteInfo.type;
        // Route type mapping: 1 becomes 0, 2 becomes 1, 5 becomes 2, and others are kept. For
        // example, type 2 with non-rest state 13 gives calcRouteType 1 and errorCode 19.
        if (type == 1) {
            aMapCalcRouteResult.setCalcRouteType(0);
        } else if (type == 2) {
            aMapCalcRouteResult.setCalcRouteType(1);
        } else if (type == 5) {
            aMapCalcRouteResult.setCalcRouteType(2);
        } else {
            aMapCalcRouteResult.setCalcRouteType(type);
        }
        aMapCalcRouteResult.setErrorCode(i);
        aMapCalcRouteResult.setErrorDescription(calcRouteInfo.stateText);
        // The detail text records the raw type, the raw engine error code, the unmapped state and,
        // for rest errors, the server info code.
        StringBuilder builder = new StringBuilder("原始算路类型为：");
        builder.append(calcRouteInfo.type);
        builder.append(" 原始引擎错误码为：");
        builder.append(calcRouteInfo.errorCode);
        builder.append(" 开平错误码为：");
        builder.append(calcRouteInfo.state);
        ServerErrorInfo errorInfo = calcRouteInfo.errorInfo;
        if (errorInfo.isRestServerError) {
            str = " rest服务错误码: " + errorInfo.infoCode;
        } else {
            str = "";
        }
        builder.append(str);
        aMapCalcRouteResult.setErrorDetail(builder.toString());
        O2_2.a().post(new MainThreadTask(25, this, aMapCalcRouteResult, false));
        try {
            int failType;
            // Uses the mapped code, so an engine state of 13 (now 19) counts as fail type 1. Rest
            // errors are 2 and all other failures are 3.
            if (calcRouteInfo.errorInfo.isRestServerError) {
                failType = 2;
            } else if (19 == i || 2 == i) {
                failType = 1;
            } else {
                failType = 3;
            }
            int mode = calcRouteInfo.mode;
            String str2 = "2";
            // Mode 2 gives "2", 3 gives "1", 4 gives "3", and any other mode gives "0".
            if (mode != 2) {
                if (mode == 3) {
                    str2 = "1";
                } else if (mode == 4) {
                    str2 = "3";
                } else {
                    str2 = "0";
                }
            }
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("amap_navi_calculation", "0");
            jSONObject.put("amap_navi_type", str2);
            jSONObject.put("amap_navi_calculation_fail_type", String.valueOf(failType));
            jSONObject.put("amap_navi_calculation_fail_code", String.valueOf(i));
            // The statistics keep the raw calculation type, not the remapped one set on the
            // result.
            jSONObject.put("amap_navi_calculation_type", String.valueOf(calcRouteInfo.type));
            v6_2 statRecord = new v6_2(context, "navi", "10.0.600", "O006");
            statRecord.a(jSONObject.toString());
            x6_2.t(statRecord, context);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onNewTravelRouteSuccess(TravelRoute[] travelRouteArr, long j) {
        Context context = (Context) this.first;
        if (travelRouteArr != null && travelRouteArr.length != 0) {
            NaviPath[] naviPathArr = new NaviPath[travelRouteArr.length];
            for (int i = 0; i < travelRouteArr.length; i++) {
                NaviPath naviPath = new NaviPath();
                naviPathArr[i] = naviPath;
                P2_2.c(travelRouteArr[i], naviPath);
            }
            O2_2.a().post(new K2_2(this, naviPathArr, j, 1));
            try {
                int naviType = 0;
                // The reported navigation type is taken from the first route only. Route type 3
                // gives 1, 2 gives 2, 4 gives 3, and others give 0.
                if (travelRouteArr[0].getRouteType() == 3) {
                    naviType = 1;
                } else if (travelRouteArr[0].getRouteType() == 2) {
                    naviType = 2;
                } else if (travelRouteArr[0].getRouteType() == 4) {
                    naviType = 3;
                }
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("amap_navi_calculation", "1");
                jSONObject.put("amap_navi_type", String.valueOf(naviType));
                jSONObject.put("amap_navi_calculation_type", "1");
                v6_2 statRecord = new v6_2(context, "navi", "10.0.600", "O006");
                statRecord.a(jSONObject.toString());
                x6_2.t(statRecord, context);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onResponse(RemoteCall call, RemoteResponse response) {
        ((Executor) ((NetworkResponseCall) this.second).extra).execute(new CallbackRunnable(this, (ResponseCallback) this.first, response, 18));
    }

    @Override
    public void onSuccess(Object obj) {
        // Outcome code 0 marks success. onError sends the same surface with code 1.
        SurfaceOutcome surfaceOutcome = new SurfaceOutcome(0, (Surface) this.second);
        ((ValueConsumer) this.first).accept(surfaceOutcome);
    }

    /**
     * Bytes bArr[i..i2) are one chunk of a stream of messages. Each message starts with an 8-byte
     * little-endian header (total length including the header, then message id). The header is
     * stored in the payload along with the body.
     */
    public void onBytesReceived(byte[] bArr, int i, int i2) {
        if (i2 <= i) {
            return;
        }
        DataHolder holder = (DataHolder) this.first;
        // A zero expected length means no message is in progress, so this chunk must start with a
        // header.
        if (holder.first == 0) {
            // Joins the saved header start with this chunk and parses the merged array from the
            // beginning.
            if (this.pendingHeader != null) {
                byte[] merged = new byte[this.pendingHeader.length + (i2 - i)];
                System.arraycopy(this.pendingHeader, 0, merged, 0, this.pendingHeader.length);
                System.arraycopy(bArr, i, merged, this.pendingHeader.length, i2 - i);
                this.pendingHeader = null;
                onBytesReceived(merged, 0, merged.length);
                return;
            }
            holder.reset();
            // Fewer than 8 bytes cannot hold the header. They are saved in pendingHeader for the
            // next call.
            if (i2 - i < 8) {
                this.pendingHeader = new byte[i2 - i];
                System.arraycopy(bArr, i, this.pendingHeader, 0, i2 - i);
                return;
            }
            int length = SheetComposables.readIntLE(i, bArr);
            int messageId = SheetComposables.readIntLE(i + 4, bArr);
            // A length below 8 cannot include its own header, so the chunk is dropped.
            if (length < 8) {
                return;
            }
            holder.first = length;
            holder.second = messageId;
            Buffer payload = (ByteBuffer) holder.payload;
            // The payload buffer is reused while it is big enough and replaced only when a longer
            // message arrives.
            if (payload == null || length > payload.capacity()) {
                holder.payload = ByteBuffer.allocate(length);
            }
            logMessage("有个新的消息体.新的消息体长度:", Integer.valueOf(((ByteBuffer) holder.payload).position()), ",消息有效长度:", Integer.valueOf(i2), ",off:", Integer.valueOf(i), "  该消息实际长度:", holder.first, "  msgId:", Integer.valueOf(messageId));
        }
        int available = i2 - i;
        int missing = holder.first - ((ByteBuffer) holder.payload).position();
        logMessage("接受消息:", Integer.valueOf(((ByteBuffer) holder.payload).position()), ",消息有效长度:", Integer.valueOf(i2), ",off:", Integer.valueOf(i), "  该消息实际长度:", holder.first, " 消息ID:", holder.second);
        // Compares what the message still needs with what the chunk holds. Exact fit: store,
        // report progress, dispatch. Too little: store and wait for more. Too much: take only what
        // is needed, dispatch, then parse the rest as the next message.
        if (missing == available) {
            ((ByteBuffer) holder.payload).put(bArr, i, available);
            sendProgress();
            dispatchMessage();
        } else if (missing > available) {
            ((ByteBuffer) holder.payload).put(bArr, i, available);
            sendProgress();
        } else {
            ((ByteBuffer) holder.payload).put(bArr, i, missing);
            sendProgress();
            dispatchMessage();
            // Example: a 20-byte message with a fresh 30-byte chunk stores 20 bytes, dispatches,
            // then recurses on the remaining 10 bytes at i + 20 after dispatchMessage has reset
            // the holder.
            onBytesReceived(bArr, i + missing, i2);
        }
    }

    public boolean removeNode(PositionedItem positionedItem) {
        // Same attachment rule as addNode. The result tells whether the set held the item.
        if (positionedItem.isAttached()) {
            return ((NodeTreeSet) this.second).remove(positionedItem);
        }
        String str = "DepthSortedSet.remove called on an unattached node";
        ErrorReporter.reportIllegalState(str);
        throw null;
    }

    public void dispatchMessage() {
        DataHolder holder = (DataHolder) this.first;
        // A payload under 8 bytes has no full header, so it is discarded.
        if (((ByteBuffer) holder.payload).position() < 8) {
            holder.reset();
            return;
        }
        ((Buffer) (ByteBuffer) holder.payload).flip();
        int messageId = SheetComposables.getIntLE(4, (ByteBuffer) holder.payload);
        HashMap hashMap = (HashMap) this.second;
        // messageId is boxed for the lookup, so listener map and registry keys must be Integer. A
        // message with no listeners or no registered class is dropped.
        if (!hashMap.containsKey(messageId)) {
            holder.reset();
            return;
        }
        HashMap registry = MessageRegistry.registry;
        if (!registry.containsKey(messageId)) {
            holder.reset();
            return;
        }
        Class messageClass = (Class) registry.get(messageId);
        try {
            // The registered class needs a public no-argument constructor. Reflection failures are
            // rethrown as RuntimeException, and in that case the reset at the end is not reached.
            BaseMessage baseMessage = (BaseMessage) messageClass.getConstructor(new Class[0]).newInstance(new Object[0]);
            baseMessage.parse((ByteBuffer) holder.payload);
            List list = (List) hashMap.get(messageId);
            // The list size is read once, before any listener runs.
            int size = list.size();
            System.out.println("已经接收到消息了:" + baseMessage.toString());
            for (int i = 0; i < size; i++) {
                ((MessageListener) list.get(i)).onMessage(baseMessage);
            }
        } catch (NoSuchMethodException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        } catch (IllegalAccessException e2) {
            throw new RuntimeException(e2);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        }
        holder.reset();
    }

    public void sendProgress() {
        HashMap hashMap = (HashMap) this.second;
        DataHolder holder = (DataHolder) this.first;
        // Progress goes to the listeners of the message in progress (holder.second). Position
        // counts header bytes too, so after 12 of 20 bytes each gets onProgress(12, 20).
        if (hashMap.containsKey(holder.second)) {
            Object[] objArr = new Object[8];
            objArr[0] = "sendProgress:";
            List list = (List) hashMap.get(holder.second);
            objArr[1] = holder.second;
            objArr[2] = ",currentWritePos:";
            objArr[3] = Integer.valueOf(((ByteBuffer) holder.payload).position());
            objArr[4] = ",eventSize:";
            objArr[5] = holder.first;
            objArr[6] = "  calls count :";
            objArr[7] = Integer.valueOf(list.size());
            logMessage(objArr);
            for (int i = 0; i < list.size(); i++) {
                ((MessageListener) list.get(i)).onProgress(((ByteBuffer) holder.payload).position(), holder.first);
            }
            return;
        }
        // With no listeners for the id, progress is only logged.
        logMessage("sendProgress error the id is not in calls:", holder.second, ",currentWritePos:", Integer.valueOf(((ByteBuffer) holder.payload).position()), ",eventSize:", holder.first);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                // Kind 10 gives ClassName{name=value, name2=value2}, with entries in the order
                // appendPair added them.
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.second.getClass().getSimpleName());
                builder.append('{');
                ArrayList arrayList = (ArrayList) this.first;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) arrayList.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            case 13:
                // Kind 13 uses the node set's own text.
                return ((NodeTreeSet) this.second).toString();
            case 14:
                // Kind 14 gives Bounds{lower=... upper=...} from the two compat insets.
                StringBuilder boundsBuilder = new StringBuilder("Bounds{lower=");
                boundsBuilder.append((CompatInsets) this.first);
                boundsBuilder.append(" upper=");
                boundsBuilder.append((CompatInsets) this.second);
                boundsBuilder.append("}");
                return boundsBuilder.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onError(Throwable th2) {
        boolean cancelled = th2 instanceof CancelledRequestException;
        // Cancellation is the only expected failure. The message includes the actual throwable for
        // diagnosis.
        Checks.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + th2, cancelled);
        SurfaceOutcome surfaceOutcome = new SurfaceOutcome(1, (Surface) this.second);
        ((ValueConsumer) this.first).accept(surfaceOutcome);
    }
}
