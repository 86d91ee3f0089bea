/*
 * Gathers many unrelated callbacks and helpers into one class. Each constructor fixes an integer
 * kind and stores a payload object, and each method reads that payload by casting it to the type
 * it needs. Only a few methods branch on the kind; the rest rely on the instance having been built
 * with a matching payload. Payloads include Resources for track labels, a ByteBuffer for byte
 * reads, a ContentInfo builder for content, a LongMap of pointer snapshots kept between batches,
 * and a camera owner for configuration results. The track-label methods feed each other:
 * buildTrackLabel uses buildFlagsLabel and buildLanguageLabel, and all of them join parts through
 * joinNonEmpty.
 */
package app.camera;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.hardware.camera2.CameraAccessException;
import android.media.AudioAttributes;
import android.media.Image;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.amap.api.col._3nl.J0_2;
import com.amap.api.col._3nl.q6_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import app.cache.DelegatingWrapper;
import app.compose.DecaySpec;
import app.compose.MotionState;
import app.compose.MotionStates;
import app.dispatch2.AndroidVersion;
import app.fota.remote.MetadataMap;
import timber.log.Timber;
import app.misc.SpannableUtils;
import app.ui.compose.ComposeView2;
import app.ui.input.CodecViewHolder;
import camerastate.StateError;
import cn.taltenex.mercury.R;
import collection.LongMap;
import compat.ContentInfoHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import events.PointerEventBatch;
import java.util.concurrent.Executor;
import fling.FlingAnimator;
import fling.FlingContinuation;
import fling.FlingListener;
import fling.FlingResult;
import fling.FlingUtils;
import function.ValueFunction;
import header.ByteReader;
import header.EndOfDataException;
import kotlin.jvm.internal.Intrinsics;
import jvm.internal.NamedReference;
import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UriFetcherFactory;
import loader.UriLoader;
import lookup.LookupEntry;
import media.AudioBuilderHelper;
import media.AudioSettings;
import media.Item;
import media.MimeTypeUtil;
import pointer.PointerChange;
import pointer.PointerSample;
import pointer.PointerSnapshot;
import properties.ReadOnlyDelegate;
import provide.ValueContext;
import provide.ValueSource;
import reflect.PropertyInfo;
import remember.ui.ExpiredMemoFragment;
import remember.ui.ResultCallback;
import scroll.SuspendSource;
import streaming.StreamController;
import support.Adaptable;
import surface.DeferredTask;
import surface.Renderer;
import surface.SurfaceSource;
import text.BuilderText;
import timesync.TimeSync;
import units.PackedUnit;
import units.UnitType;
import util.future.AsyncFunction;
import util.future.FutureCallback;
import util.future.FutureUtils;
import util.pending.PendingResult;
import viewcompat.ContentBuilder;
import viewcompat.ContentPayload;
import viewcompat.InsetsListener;
import viewcompat.InsetsSnapshot;
import viewcompat.PlatformContent;
import widget.InsetsTarget;

/**
 * Multi-purpose adapter; what {@link #payload} holds and which behaviour is active depend on {@link #discriminant}.
 */
public final class CompositeAdapter
    implements FutureCallback,
        ResultCallback,
        AsyncFunction,
        LoaderFactory,
        AssetFetcherFactory,
        UriFetcherFactory,
        ByteReader,
        Adaptable,
        InsetsListener,
        androidx.camera.core.impl.o,
        FlingAnimator,
        ContentBuilder,
        ValueSource,
        ReadOnlyDelegate {
    /**
     * Set once per constructor (2, 3, 10, 15, 16, 23, 24, or the caller's kind). Only
     * createSession, onSuccess, onFailure2 and toString read it. Every other method casts payload
     * directly, so calling one on an instance built with a different payload fails with
     * ClassCastException.
     */
    public final int discriminant;
    /**
     * The reference is assigned only in constructors, but the object it points to changes:
     * buildFrames edits the LongMap, and the ByteBuffer readers move the buffer's position.
     */
    public Object payload;

  public CompositeAdapter(int kind, boolean presentHint) {
    discriminant = kind;
  }

  public CompositeAdapter(Object payloadValue, int kind) {
        discriminant = kind;
        payload = payloadValue;
    }

    /**
     * The marker is also the kind. A marker of 20 gets a new LongMap of the sort buildFrames
     * reads. Any value other than 19 or 20 gets a MetadataMap for putMetadata.
     */
    public CompositeAdapter(int marker) {
        discriminant = marker;
        switch (marker) {
            case 19:
                payload = new androidx.camera.core.impl.d_2(new Object());
                break;
            case 20:
                payload = new LongMap(null);
                break;
            default:
                payload = new MetadataMap(0);
                break;
        }
    }

    public CompositeAdapter(Resources resources) {
        discriminant = 16;
        // getClass() throws NullPointerException on null, so a null Resources fails here rather
        // than later in the label methods.
        resources.getClass();
        payload = resources;
    }

    public CompositeAdapter(DelegatingWrapper request) {
        discriminant = 3;
        LookupEntry resolved = (LookupEntry) request.findInstanceOf(LookupEntry.class);
        // The payload is the value of the LookupEntry found in the request, or null when the
        // request holds none.
        payload = resolved == null ? null : resolved.value;
    }

    public CompositeAdapter(AudioSettings context) {
        discriminant = 10;
        AudioAttributes.Builder attrs = new AudioAttributes.Builder();
        context.getClass();
        int flags = 0;
        AudioAttributes.Builder duplicatedFlags = attrs.setContentType(0).setFlags(flags).setUsage(1);
        // Options are layered by API level: the capture policy from 29, and the helper's extra
        // options from 32. Older devices get only the base content type, flags and usage.
        int api = AndroidVersion.apiLevel;
        if (api >= 29) {
            duplicatedFlags.setAllowedCapturePolicy(1);
        }
        if (api >= 32) {
            AudioBuilderHelper.applyApi32Options(duplicatedFlags);
        }
        payload = duplicatedFlags.build();
    }

    public CompositeAdapter(EditText text) {
        discriminant = 2;
        payload = new CodecViewHolder(text);
    }

    public CompositeAdapter(ByteBuffer buffer) {
        int radix = 15;
        discriminant = radix;
        payload = buffer;
        // order() changes the caller's own buffer, and every read below advances that shared
        // position, so the caller sees the bytes that were consumed.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public CompositeAdapter(ClipData clip, int flags) {
        discriminant = 23;
        payload = ContentInfoHelper.newBuilder(clip, flags);
    }

    public static CompositeAdapter createCollectionInfo(int rows, int cols, int selectionMode, boolean isHierarchical) {
        // obtain takes isHierarchical before selectionMode, so the arguments are reordered here.
        // The result becomes a kind-24 payload.
        return new CompositeAdapter(AccessibilityNodeInfo.CollectionInfo.obtain(rows, cols, isHierarchical, selectionMode), 24);
    }

    // Intentionally empty.
    private final void ignoreFailure(Throwable error) {}

    public int getRowStride2() {
        return ((Image.Plane) payload).getRowStride();
    }

    public String buildTrackLabel(Item item) {
        int kind = MimeTypeUtil.getTrackType(item.mimeType);
        int channelCount = item.channelCount;
        int height = item.height;
        int width = item.width;

        // Kind 2 gets the resolution-style label and kind 1 the channel-style label. When the MIME
        // type gives -1, the kind is inferred in this order: codecs string, then known width or
        // height, then channel count or sample rate. For example, no MIME type, no known codecs
        // and a width of 1280 gives 2.
        if (kind == -1) {
            if (MimeTypeUtil.getVideoMimeType(item.codecs) != null) {
                kind = 2;
            } else if (MimeTypeUtil.getAudioMimeType(item.codecs) != null) {
                kind = 1;
            } else if (width != -1 || height != -1) {
                kind = 2;
            } else {
                kind = (channelCount != -1 || item.sampleRate != -1) ? 1 : -1;
            }
        }

        Resources resel = (Resources) payload;
        int i;
        String langLabel;
        String flagsAndFps = "";
        // Video labels combine role flags, resolution and bitrate, with no language. The bitrate
        // is divided by one million, so 2500000 becomes 2.5 in the track_bitrate string.
        if (kind == 2) {
            String flagsLabel = buildFlagsLabel(item);
            String resLabel = width == -1 || height == -1
                ? ""
                : resel.getString(R.string.track_resolution, Integer.valueOf(width), Integer.valueOf(height));
            i = item.bitrate;
            flagsAndFps = joinNonEmpty(
                flagsLabel,
                resLabel,
                i != -1 ? resel.getString(R.string.track_bitrate, Float.valueOf(i / 1000000.0f)) : ""
            );
            langLabel = flagsAndFps;
        } else if (kind == 1) {
            String flagsLabel = buildLanguageLabel(item);
            String channelLabel;
            // Channel counts map to labels: 1 is mono, 2 is stereo, 6 or 7 is the 5.1 string and 8
            // is the 7.1 string. Any other count of 3 or more gets the generic surround string,
            // while 0 or -1 adds nothing.
            if (channelCount == -1 || channelCount < 1) {
                channelLabel = "";
            } else if (channelCount == 1) {
                channelLabel = resel.getString(R.string.track_mono);
            } else if (channelCount == 2) {
                channelLabel = resel.getString(R.string.track_stereo);
            } else if (channelCount == 6 || channelCount == 7) {
                channelLabel = resel.getString(R.string.track_surround_51);
            } else if (channelCount != 8) {
                channelLabel = resel.getString(R.string.track_surround);
            } else {
                channelLabel = resel.getString(R.string.track_surround_71);
            }
            i = item.bitrate;
            langLabel = joinNonEmpty(
                flagsLabel,
                channelLabel,
                i != -1 ? resel.getString(R.string.track_bitrate, Float.valueOf(i / 1000000.0f)) : ""
            );
        } else {
            langLabel = buildLanguageLabel(item);
        }

        // An empty result falls back to the raw language tag when that tag has non-whitespace
        // text, and otherwise to track_unknown.
        if (langLabel.length() == 0) {
            langLabel = item.language;
            if (langLabel != null && !langLabel.trim().isEmpty()) {
                return resel.getString(R.string.track_language, item.language);
            }
            return resel.getString(R.string.track_unknown);
        }
        return langLabel;
    }

    /**
     * Skips empty labels and folds the rest from left to right through the track_joined format.
     * For example, ("", "A", "B") gives track_joined(A, B), and ("", "") gives "". A null entry
     * throws on length().
     */
    public String joinNonEmpty(String... labels) {
        String joined = "";
        for (String labelValue : labels) {
            if (labelValue.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = labelValue;
                } else {
                    joined = ((Resources) payload).getString(R.string.track_joined, joined, labelValue);
                }
            }
        }
        return joined;
    }

    public void applyTimestamp() {
        long applied;
        // The flag and the offset are read together under TimeSync's lock so that they match. When
        // TimeSync is not initialized, the fixed value Long.MIN_VALUE + 1 is applied instead.
        // refresh(true) runs only after the field is set.
        synchronized (TimeSync.LOCK) {
            boolean active = TimeSync.initialized;
            applied = active ? TimeSync.offset : -9223372036854775807L;
        }
        ((StreamController) payload).timeOffset = applied;
        ((StreamController) payload).refresh(true);
    }

    public PointerEventBatch buildFrames(J0_2 update, ComposeView2 cues) {
        // The payload LongMap holds one snapshot per pointer ID and lasts across calls. Each
        // sample is paired with its stored previous state, and the map is then updated for the
        // next batch.
        ArrayList<PointerSample> newFrames = (ArrayList<PointerSample>) update.b;
        LongMap module = new LongMap(newFrames.size());
        int count = newFrames.size();
        for (int i = 0; i < count; i++) {
            PointerSample rawFrame = newFrames.get(i);
            LongMap previous = (LongMap) payload;
            PointerSnapshot cachedFrame = (PointerSnapshot) previous.get(rawFrame.id);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // A pointer with no snapshot reports its own uptime and position as the previous
            // values, with was-down false, so its first event looks like a fresh press.
            if (cachedFrame == null) {
                previousUptime = rawFrame.uptime;
                previousPosition = rawFrame.position;
                previousDown = false;
            } else {
                // The snapshot keeps the screen position, which is converted to local coordinates
                // only now, so the previous position is measured against the view's current
                // placement.
                previousPosition = cues.screenToLocal(cachedFrame.screenPosition);
                previousUptime = cachedFrame.uptime;
                previousDown = cachedFrame.down;
            }

            module.put(rawFrame.id, new PointerChange(rawFrame.id, rawFrame.uptime, rawFrame.position, rawFrame.down,
                rawFrame.pressure, previousUptime, previousPosition, previousDown, rawFrame.type, rawFrame.history,
                rawFrame.scrollDelta, rawFrame.originalPosition));

            // Only pointers still down are remembered. A release removes the entry, so the next
            // press with that ID starts with no history.
            if (rawFrame.down) {
                previous.put(rawFrame.id, new PointerSnapshot(rawFrame.uptime, rawFrame.screenPosition, rawFrame.down));
            } else {
                previous.remove(rawFrame.id);
            }
        }
        return new PointerEventBatch(module, update);
    }

    public void putMetadata(Object value, String suppressedKey) {
        // Empty or null keys and null values are ignored; the value is stored as its toString().
        if (!TextUtils.isEmpty(suppressedKey) && value != null) {
            ((MetadataMap) payload).put(suppressedKey, value.toString());
        }
    }

    @Override
    public Loader createSession(LoaderRegistry holder) {
        // Kind 13 serves assets from the AssetManager payload. Any other kind returns a UriLoader
        // that is given this object.
        if (discriminant != 13) {
            return new UriLoader(this);
        }
        return new AssetLoader((AssetManager) payload, this, 0);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createAssetFetcher(AssetManager manager, String assetPath) {
        return new com.bumptech.glide.load.data.j_2(manager, assetPath, 0);
    }

    @Override
    public PendingResult apply(Object nextStage) {
        // The payload function runs at once on the caller's thread, and only its return value is
        // wrapped. An exception it throws leaves apply directly.
        Object value = ((ValueFunction) payload).apply(nextStage);
        return FutureUtils.immediate(value);
    }

    @Override
    public Object animate(SuspendSource source, Float first, Float second, kotlin.jvm.functions.Function1 args, kotlin.coroutines.Continuation finish) {
        // The start value is the magnitude of first with the sign of second. For example, first
        // -120 with second 5 gives 120, with second -5 gives -120, and with second 0 gives 0. The
        // value of second also seeds the initial motion state.
        float from = first.floatValue();
        float to = second.floatValue();
        MotionState initial = MotionStates.create(0.0f, to, 28);
        float bound = Math.abs(from);
        float sign = Math.signum(to) * bound;

        Object result = FlingUtils.animateSpringDecay(source, sign, from, initial, (DecaySpec) payload, args, finish);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return (FlingResult) result;
        }
        return result;
    }

    @Override
    public ContentPayload build() {
        // Used with kind 23, whose payload is the ContentInfo builder. setUri, setFlags2 and
        // setExtras must be called before this for their values to be included.
        return new ContentPayload(new PlatformContent(((ContentInfo.Builder) payload).build()));
    }

    @Override
    public void setUri(Uri path) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) payload, path);
    }

    @Override
    public Object getContent(ValueContext holder) {
        return payload;
    }

    @Override
    public androidx.camera.core.impl.A_2 getConfig() {
        return androidx.camera.core.impl.O_2.c;
    }

    @Override
    public int getUInt16() throws EndOfDataException {
        // The first byte read is the high byte, so 0x12 followed by 0x34 gives 0x1234. With only
        // one byte left, that byte is consumed before the second read throws EndOfDataException.
        int hi = getUInt8() << 8;
        return getUInt8() | hi;
    }

    @Override
    public short getUInt8() throws EndOfDataException {
        ByteBuffer buf = (ByteBuffer) payload;
        if (buf.remaining() < 1) {
            throw new EndOfDataException();
        }
        // Masking with 0xFF gives a value from 0 to 255, so the byte 0xFF reads as 255 rather than
        // -1.
        return (short) (buf.get() & 0xFF);
    }

    /**
     * Saving and deleting both just refresh the fragment's view model.
     */
    @Override
    public void onSaved() {
        ((ExpiredMemoFragment) payload).getViewModel().refresh();
    }

    @Override
    public void onDeleted() {
        ((ExpiredMemoFragment) payload).getViewModel().refresh();
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createUriFetcher(Uri path) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) payload, path, 1);
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View host, InsetsSnapshot insets) {
        // Only the top, left and right insets are copied before applyInsets runs; the bottom is
        // not. The same insets object is returned.
        int rawTop = insets.getTop();
        InsetsTarget target = (InsetsTarget) payload;
        target.topInset = rawTop;
        target.leftInset = insets.getLeft();
        target.rightInset = insets.getRight();
        target.applyInsets();
        return insets;
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 0 handles camera configuration, kind 6 runs a deferred task, and any other kind
        // treats the result as a Surface for the renderer.
        switch (discriminant) {
            case 0:
                Void ignored = (Void) result;
                Camera2CameraImpl owner = (Camera2CameraImpl) payload;
                // Moves to CONFIGURED only from OPENED and only when the session mode is 2; other
                // states stay unchanged.
                if (owner.session.mode == 2 && owner.state == CameraState.OPENED) {
                    ((Camera2CameraImpl) payload).setState(CameraState.CONFIGURED);
                }
                break;
            case 6:
                Void flag = (Void) result;
                ((DeferredTask) payload).run();
                break;
            default:
                SurfaceSource surface = (SurfaceSource) result;
                surface.getClass();
                q6_2 wrapper = (q6_2) payload;
                Renderer renderer = (Renderer) wrapper.b;
                // If the renderer is already released, the surface is closed here instead of being
                // posted to it.
                if (renderer.released.get()) {
                    surface.close();
                    break;
                }
                renderer.post(new TaskRunnable(renderer, surface, 28), new TaskRunner(surface, 23));
                break;
        }
    }

    @Override
    public void setFlags2(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) payload, flags);
    }

    @Override
    public Object getValue(Object holder, PropertyInfo property) {
        // Backs a property that must not be null. A null payload throws IllegalStateException
        // naming the property, such as "Property count should be initialized before get."
        Intrinsics.checkNotNullParameter(property, "property");
        Integer stored = (Integer) payload;
        if (stored == null) {
            StringBuilder builder = new StringBuilder("Property ");
            String message = MessageBuilder.appendPair(((NamedReference) property).name, " should be initialized before get.", builder);
            throw new IllegalStateException(message);
        }
        return stored;
    }

    @Override
    public int read(byte[] dst, int len) {
        ByteBuffer srcBuf = (ByteBuffer) payload;
        // Copies at most len bytes into dst, starting at index 0. It returns -1 whenever nothing
        // is copied, including when len is 0. For example, with 3 bytes remaining and len 10 it
        // copies 3, and the next call returns -1.
        int read = Math.min(len, srcBuf.remaining());
        if (read == 0) {
            return -1;
        }
        srcBuf.get(dst, 0, read);
        return read;
    }

    public String buildLanguageLabel(Item item) {
        String langLabel;
        String tag = item.language;
        // Empty tags and "und" give no language name. Other tags are shown in the display locale
        // (the DISPLAY category from API 24) with the first code point upper-cased, so "fr" under
        // an English locale gives "French".
        if (TextUtils.isEmpty(tag) || "und".equals(tag)) {
            langLabel = "";
        } else {
            langLabel = Locale.forLanguageTag(tag).getDisplayName(AndroidVersion.apiLevel >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault());
            if (!TextUtils.isEmpty(langLabel)) {
                try {
                    // offsetByCodePoints keeps a surrogate pair whole. If it throws, the name is
                    // kept without capitalisation.
                    int initialLength = langLabel.offsetByCodePoints(0, 1);
                    langLabel = langLabel.substring(0, initialLength).toUpperCase(AndroidVersion.apiLevel >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault())
                        + langLabel.substring(initialLength);
                } catch (IndexOutOfBoundsException ignored) {
                }
            } else {
                langLabel = "";
            }
        }
        // The language and role flags are joined. When both are empty the item's own label is
        // used, or "" if that is empty too.
        String combined = joinNonEmpty(langLabel, buildFlagsLabel(item));
        if (TextUtils.isEmpty(combined)) {
            combined = item.label;
            if (TextUtils.isEmpty(combined)) {
                combined = "";
            }
        }
        return combined;
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) payload, extras);
    }

    @Override
    public long skip(long count) {
        ByteBuffer buf = (ByteBuffer) payload;
        // Advances by the smaller of remaining and count and returns that amount, so skipping past
        // the end stops at the limit. For example, 4 bytes remaining with a count of 10 returns 4.
        int amount = (int) Math.min(buf.remaining(), count);
        int target = buf.position() + amount;
        ((Buffer) buf).position(target);
        return amount;
    }

    public String buildFlagsLabel(Item item) {
        // Role bits are checked in a fixed order: 2, 4, 8, then the mask 1088 (64 | 1024). Each
        // match is appended through joinNonEmpty, so several set bits give one joined label.
        String joined = (item.roleFlags & 2) != 0 ? ((Resources) payload).getString(R.string.track_alternate) : "";
        if ((item.roleFlags & 4) != 0) {
            joined = joinNonEmpty(joined, ((Resources) payload).getString(R.string.track_supplementary));
        }
        if ((item.roleFlags & 8) != 0) {
            joined = joinNonEmpty(joined, ((Resources) payload).getString(R.string.track_commentary));
        }
        if ((item.roleFlags & 1088) != 0) {
            joined = joinNonEmpty(joined, ((Resources) payload).getString(R.string.track_captions));
        }
        return joined;
    }

    @Override
    public String toString() {
        // Only kind 29 reports the stored value or that it is not yet set; every other kind keeps
        // Object's default text.
        if (discriminant != 29) {
            return super.toString();
        }
        Integer captured = (Integer) payload;
        return BuilderText.appendAndClose(new StringBuilder("NotNullProperty("),
            captured != null ? "value=" + (Integer) payload : "value not initialized yet", ')');
    }

    @Override
    public void onFailure2(Throwable err) {
        // Kind 0 handles camera configuration failures and kind 6 ignores failures. All other
        // kinds log that the downstream node gave no Surface.
        if (discriminant == 0) {
            if (err instanceof androidx.camera.core.impl.C_2) {
                Camera2CameraImpl owner = (Camera2CameraImpl) payload;
                androidx.camera.core.impl.D_2 inner = ((androidx.camera.core.impl.C_2) err).a;
                // Finds the first attached session config whose b() list contains the failing
                // element. At most one item, the first in that config's e list, is posted with the
                // config to the executor.
                Iterator<androidx.camera.core.impl.Z_2> iterator =
                    owner.attachState.getAttachedSessionConfigs().iterator();
                androidx.camera.core.impl.Z_2 found = null;
                while (iterator.hasNext()) {
                    androidx.camera.core.impl.Z_2 candidate = iterator.next();
                    if (candidate.b().contains(inner)) {
                        found = candidate;
                        break;
                    }
                }
                if (found != null) {
                    Camera2CameraImpl owner2 = (Camera2CameraImpl) payload;
                    owner2.getClass();
                    Executor exec = SpannableUtils.getExecutor();
                    List<androidx.camera.core.impl.X_2> surfaces = found.e;
                    if (!surfaces.isEmpty()) {
                        androidx.camera.core.impl.X_2 surface = surfaces.get(0);
                        owner2.debugLog("Posting surface closed", new Throwable());
                        exec.execute(new TaskRunner(surface, found));
                    }
                }
            } else if (err instanceof CancellationException) {
                ((Camera2CameraImpl) payload).debugLog("Unable to configure camera cancelled", null);
            } else {
                // Any other failure while OPENED is passed to updateState with a StateError.
                // Access errors and timeouts then get their own log lines.
                Camera2CameraImpl owner3 = (Camera2CameraImpl) payload;
                CameraState current = owner3.state;
                CameraState opened = CameraState.OPENED;
                if (current == opened) {
                    owner3.updateState(opened, new StateError(4, err), true);
                }
                if (err instanceof CameraAccessException) {
                    ((Camera2CameraImpl) payload).debugLog("Unable to configure camera due to " + err.getMessage(), null);
                } else if (err instanceof TimeoutException) {
                    Timber.i("Camera2CameraImpl", "Unable to configure camera " + ((Camera2CameraImpl) payload).cameraInfo.cameraId + ", timeout!");
                }
            }
        } else if (discriminant != 6) {
            Timber.e("SurfaceProcessorNode", "Downstream node failed to provide Surface.", err);
        }
    }

    public void writeByte2(byte value) {
        ((Parcel) payload).writeByte(value);
    }

    public void writeFloat2(float value) {
        ((Parcel) payload).writeFloat(value);
    }

    public void writeEncodedValue(long packed) {
        // Writes one marker byte from the unit type: 0 for type 0, 1 for 1L << 32, 2 for 2L << 32,
        // and 0 otherwise. It then writes the float value only when the type is nonzero, so type 0
        // writes a single byte.
        long headBits = PackedUnit.getType(packed);
        int markerCode;
        if (UnitType.isEqual(headBits, 0L)) {
            markerCode = 0;
        } else {
            markerCode = UnitType.isEqual(headBits, 4294967296L) ? 1 : UnitType.isEqual(headBits, 8589934592L) ? 2 : 0;
        }

        writeByte2((byte) markerCode);
        if (!UnitType.isEqual(PackedUnit.getType(packed), 0L)) {
            writeFloat2(PackedUnit.getValue(packed));
        }
    }

    /**
     * The plane getters each read straight from the Image.Plane payload.
     */
    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) payload).getBuffer();
    }

    public int getPixelStride2() {
        return ((Image.Plane) payload).getPixelStride();
    }

}
