/*
 * Wraps several unrelated Android helpers behind one class, where the constructor that runs picks
 * a role and decides what the untyped first and second fields hold: a view with a lazily obtained
 * InputMethodManager, a ViewPager2, an EditText, a MediaCodec with loudness tracking, a sound pool
 * registry, a reusable serializer, a gesture forwarder or a bound layout. Each interface method
 * casts first or second to the type its role needs, so a method called on a holder built for
 * another role fails with ClassCastException. The codec methods forward to MediaCodec, mostly with
 * a fixed offset of 0 or a zero timeout. The pager methods keep the registered page callback in
 * first so it can be removed later.
 */
package app.ui.input;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.col._3nl.H7_2;
import com.amap.api.col._3nl.h5_2;
import com.amap.api.col._3nl.y5_2;
import com.autonavi.base.ae.gmap.gesture.EAMapPlatformGestureInfo;
import com.autonavi.base.amap.mapcore.message.HoverGestureMapMessage;
import com.ralsadex.photos.editor.view.ImageShowFilter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import account.delete.DispatchLambda;
import app.audio.AudioConfig;
import app.audio.AudioLogger;
import app.audio2.LoudnessHolder;
import app.binding.RootViewBinding;
import app.bitmap.BitmapCallback;
import app.buffer.BufferSource;
import app.buffer.CircularBufPool;
import app.camera.TaskRunnable;
import app.camera.TaskScheduler;
import app.codec.CodecAdapter;
import app.codec.FrameRenderBridge;
import app.core.holders.DataHolder;
import app.crop2.CategoryView;
import app.crypto.CryptoInfoHolder;
import app.dispatch2.AndroidVersion;
import app.dispatch2.Logger2;
import app.errors2.ErrorHolder;
import app.filter.FiltersFragment;
import app.filter.GeneralFilterAdapter;
import app.focus.dispatch.SoundLoadListener;
import app.focus.dispatch.SoundPoolEntry;
import app.image.ImageConsumer;
import app.indicator.IndicatorPager;
import timber.log.Timber;
import app.message.SerializedMessage;
import app.misc.ViewFinder;
import app.misc.lazy.LazyMode;
import app.misc.lazy.LazyValue;
import app.misc2.LazyModesKt;
import app.pager.PageChangeCallback;
import app.pipeline.PipelineConfig;
import app.pipeline.PipelineOptions;
import app.policy.PolicyLinkHelper;
import app.pool.ObjectPool;
import app.relay.BrightnessBinding;
import app.render.FrameRenderCallback;
import resource.MetadataReader;
import app.result.ResultObserver;
import app.result.event.ResultEvent;
import app.text.ChangeWatcherRegistry;
import app.text.TextWatcherAdapter;
import cn.taltenex.mercury.R;
import x0.ComposeUtils;
import x0.CompositionKey;
import photo.editor.control.MasterImage;

public final class CodecViewHolder implements ResultObserver, CodecAdapter, BufferSource, IndicatorPager, ImageConsumer, RootViewBinding {
   /**
    * Role tag set by each constructor; among the methods only getRoot reads it, choosing
    * ConstraintLayout for 15 and LinearLayout for any other value.
    */
   public final int type;
   /**
    * Holds whatever the chosen constructor stored; the methods cast it without checks, and for
    * some roles it stays null until a later call fills it.
    */
   public Object first;
   public Object second;

   /**
    * The arguments come in the order second, first, type, unlike the four-argument constructor.
    */
   public CodecViewHolder(Object second, Object first, int type) {
      this.type = type;
      this.second = second;
      this.first = first;
   }

   // The boolean only tells this constructor apart from the (Object, Object, int) one.
   public CodecViewHolder(int type, Object first, Object second, boolean unused) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   /**
    * Role 0: first is the view and second a lazy value whose result getInputMethodManager casts to
    * InputMethodManager.
    */
   public CodecViewHolder(View view) {
      this.type = 0;
      this.first = view;
      this.second = LazyModesKt.lazy(LazyMode.NONE, new DispatchLambda(this, 28));
   }

   /**
    * Role 12: first stays null until registerPageListener stores a callback, and
    * unregisterPageListener skips removal while it is null.
    */
   public CodecViewHolder(ViewPager2 pager) {
      this.type = 12;
      this.second = pager;
   }

   /**
    * Role 1: the watcher is stored in second and attached to the field, then every EditText gets
    * one shared ChangeWatcherRegistry as its editable factory.
    */
   public CodecViewHolder(EditText editText) {
      this.type = 1;
      this.first = editText;
      TextWatcherAdapter watcher = new TextWatcherAdapter(editText);
      this.second = watcher;
      editText.addTextChangedListener(watcher);
      // The registry is built at most once: the outer check avoids locking once it exists, and the
      // inner check under the lock stops two threads both creating one.
      if (ChangeWatcherRegistry.instance == null) {
         synchronized (ChangeWatcherRegistry.lock) {
            if (ChangeWatcherRegistry.instance == null) {
               ChangeWatcherRegistry registry = new ChangeWatcherRegistry();

               try {
                  // Passing false loads the class without running its static initializer; any
                  // failure is swallowed, so watcherClass can stay null while the registry is
                  // still published.
                  ChangeWatcherRegistry.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, ChangeWatcherRegistry.class.getClassLoader());
               } catch (Throwable ignored) {
               }

               ChangeWatcherRegistry.instance = registry;
            }
         }
      }

      editText.setEditableFactory(ChangeWatcherRegistry.instance);
   }

   /**
    * Type 9 leaves both fields null, 11 holds two mutable states, 14 a helper and a pool, 17 the
    * stream pair for serialize; any other type gets an empty HashMap in first with second null,
    * which getSnapshot relies on.
    */
   public CodecViewHolder(int type) {
      this.type = type;
      switch (type) {
         case 9:
            break;
         case 11:
            this.first = ComposeUtils.createMutableState(null, CompositionKey.DEFAULT);
            this.second = ComposeUtils.createMutableState(null, CompositionKey.DEFAULT);
            break;
         case 14:
            this.first = new PolicyLinkHelper(24, false);
            this.second = new ObjectPool();
            break;
         case 17:
            ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
            this.first = stream;
            // The DataOutputStream writes into the ByteArrayOutputStream in first, so serialize
            // can read back what it wrote.
            this.second = new DataOutputStream(stream);
            break;
         default:
            this.first = new HashMap<>();
      }

   }

   /**
    * Role 2: second maps each AudioAttributes to the SoundPoolEntry built for it by
    * getOrCreateSoundPool.
    */
   public CodecViewHolder(AudioLogger ref) {
      this.type = 2;
      this.first = ref;
      this.second = new HashMap<>();
   }

   /**
    * Role 10: first is one gesture info object that onHoverBegin and onHoverEnd overwrite on every
    * event.
    */
   public CodecViewHolder(H7_2 detector) {
      this.type = 10;
      this.second = detector;
      this.first = new EAMapPlatformGestureInfo();
   }

   /**
    * Role 8: on SDK 35 and later with a loudness holder, the codec is added to the holder's set
    * when there is no controller or when the controller accepts it; if addMediaCodec returns false
    * the codec is not tracked.
    */
   public CodecViewHolder(MediaCodec codec, LoudnessHolder loudness) {
      this.type = 8;
      this.first = codec;
      this.second = loudness;
      if (AndroidVersion.SDK_INT >= 35 && loudness != null) {
         LoudnessCodecController controller = (LoudnessCodecController) loudness.controller;
         if (controller == null || controller.addMediaCodec(codec)) {
            // The result of adding to the set goes to Logger2.checkState, so a codec that is
            // already in the set reaches it as false.
            Logger2.checkState(((HashSet) loudness.codecs).add(codec));
         }
      }

   }

   public CodecViewHolder(PipelineConfig config, TaskScheduler scheduler, MetadataReader reader) {
      this.type = 13;
      BrightnessBinding binding = new BrightnessBinding(scheduler, reader, new PipelineOptions());
      this.first = config;
      this.second = binding;
   }

   /**
    * Looks up three child views in order and builds a type 16 holder with the root as LinearLayout
    * and the third TextView in second; the first lookup that returns null ends the checks.
    */
   public static CodecViewHolder bind(View view) {
      int id = R.id.codec_view_holder_view;
      if ((ImageView) ViewFinder.findChildViewById(R.id.codec_view_holder_view, view) != null) {
         id = R.id.codec_view_holder_view_2;
         if ((TextView) ViewFinder.findChildViewById(R.id.codec_view_holder_view_2, view) != null) {
            id = R.id.codec_view_holder_view_3;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.codec_view_holder_view_3, view);
            if (textView != null) {
               return new CodecViewHolder(16, (LinearLayout) view, textView, false);
            }
         }
      }

      // Here id is the first view that was missing, for example codec_view_holder_view_2 when the
      // first view exists but the second does not.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void dispatch(ResultEvent event) {
      ((ResultObserver) this.first).dispatch(event);
   }

   /**
    * Creates at most one SoundPool per distinct attributes value, since the map compares keys with
    * equals; a repeat call with equal attributes does nothing.
    */
   public void getOrCreateSoundPool(AudioConfig config) {
      AudioAttributes attributes = config.getAttributes();
      HashMap pools = (HashMap) this.second;
      if (!pools.containsKey(attributes)) {
         SoundPool pool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(32).build();
         String message = "Create SoundPool with " + attributes;
         AudioLogger logger = (AudioLogger) this.first;
         // The log line is posted to the logger's handler rather than written on the calling
         // thread.
         logger.handler.post(new TaskRunnable(logger, message, 6));
         SoundPoolEntry entry = new SoundPoolEntry(pool);
         // The load listener gets both this holder and the new entry so it can act on the pool
         // that finished loading.
         pool.setOnLoadCompleteListener(new SoundLoadListener(this, entry));
         pools.put(attributes, entry);
      }
   }

   /**
    * Type 17 only: writes scheme, a zero byte, value or an empty string, a zero byte, two 8-byte
    * longs, then data; for example scheme "ab", a null value and 3 data bytes give 2+1+0+1+8+8+3 =
    * 23 bytes.
    */
   public byte[] serialize(SerializedMessage message) {
      ByteArrayOutputStream buffer = (ByteArrayOutputStream) this.first;
      // The shared buffer is emptied first so the returned array holds only this message, and each
      // call overwrites the previous one.
      buffer.reset();
      DataOutputStream output = (DataOutputStream) this.second;

      try {
         // writeBytes keeps only the low byte of each char, so characters above 255 are cut down
         // to one byte.
         output.writeBytes(message.scheme);
         output.writeByte(0);
         String value = message.value;
         output.writeBytes(value == null ? "" : value);
         output.writeByte(0);
         output.writeLong(message.durationMs);
         output.writeLong(message.id);
         output.write(message.data);
         output.flush();
         return buffer.toByteArray();
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   public InputMethodManager getInputMethodManager() {
      return (InputMethodManager) ((LazyValue) this.second).getValue();
   }

   /**
    * Builds an unmodifiable copy of the map in first on the first call and returns that same copy
    * afterwards, so later changes to first do not show up; synchronized so only one copy is made.
    */
   public synchronized Map getSnapshot() {
      if ((Map) this.second == null) {
         this.second = Collections.unmodifiableMap(new HashMap<>((HashMap) this.first));
      }

      return (Map) this.second;
   }

   /**
    * The error is dropped and the wrapped observer receives -1 through onSuccess instead.
    */
   @Override
   public void onError(Throwable error) {
      ((ResultObserver) this.first).onSuccess(-1);
   }

   @Override
   public void onSuccess(Object value) {
      ((ResultObserver) this.first).onSuccess(value);
   }

   /**
    * When the fragment still has a filter view and the adapter is not detached, the bitmap is
    * shown with an animation at the fragment's point and the category's representation becomes the
    * adapter's selection; otherwise the bitmap goes to putBitmap on MasterImage's bitmap
    * processor.
    */
   @Override
   public void accept(Object o) {
      Bitmap bitmap = (Bitmap) o;
      Timber.d("GeneralFilterAdapter", "subscribe");
      GeneralFilterAdapter adapter = (GeneralFilterAdapter) this.second;
      FiltersFragment fragment = adapter.fragment;
      ImageShowFilter filterView = fragment.filterView;
      if (filterView != null && !adapter.detached) {
         Point point = fragment.point;
         filterView.setBitmapWithAnimation(bitmap, point.x, point.y);
         adapter.selected = (photo.editor.control.BaseRepresentation) ((CategoryView) this.first).getRepresentation();
      } else {
         MasterImage.instance.bitmapProcessor.putBitmap(bitmap);
      }
   }

   /**
    * Does nothing unless the error holder in second has an IOException; then it releases the
    * bitmap through the callback, if there is one, and rethrows the error unchecked.
    */
   @Override
   public void decodeBitmap(BitmapCallback callback, Bitmap bitmap) {
      IOException error = ((ErrorHolder) this.second).error;
      if (error != null) {
         if (bitmap != null) {
            callback.release(bitmap);
         }

         throw sneakyThrow(error);
      }
   }

   @Override
   public void flush() {
      ((MediaCodec) this.first).flush();
   }

   @Override
   public int getCurrentItem2() {
      return ((ViewPager2) this.second).getCurrentItem();
   }

   @Override
   public int getCount() {
      // A pager without an adapter counts as 0 pages.
      RecyclerView.Adapter<?> adapter = ((ViewPager2) this.second).getAdapter();
      return adapter != null ? adapter.getItemCount() : 0;
   }

   @Override
   public View getRoot() {
      switch (this.type) {
         case 15:
            return (ConstraintLayout) this.first;
         default:
            return (LinearLayout) this.first;
      }
   }

   @Override
   public boolean hasItems() {
      ViewPager2 pager = (ViewPager2) this.second;
      RecyclerView.Adapter<?> adapter = pager.getAdapter();
      return (adapter != null ? adapter.getItemCount() : 0) > 0;
   }

   /**
    * Sets the pool's size to its array length while holding the pool's own monitor.
    */
   @Override
   public void markFull() {
      CircularBufPool pool = (CircularBufPool) this.first;
      synchronized (pool) {
         pool.size = pool.data.length;
      }
   }

   /**
    * Fills the shared gesture info with state 1, type 6 and the event position, then queues a
    * hover message with code 100 and the current camera degree; it returns true on every path,
    * including when reading the map fails or the flag is off.
    */
   public boolean onHoverBegin(com.amap.api.col._3nl.q_2 event) {
      H7_2 detector = (H7_2) this.second;
      EAMapPlatformGestureInfo info = (EAMapPlatformGestureInfo) this.first;
      info.mGestureState = 1;
      info.mGestureType = 6;
      info.mLocation = new float[]{event.d.getX(), event.d.getY()};

      y5_2 map;
      boolean enabled;
      try {
         map = detector.a;
         enabled = map.g.d;
      } catch (Throwable e) {
         h5_2.j("GLMapGestrureDetector", "onHoveBegin", e);
         e.printStackTrace();
         return true;
      }

      if (!enabled) {
         return true;
      }

      int engineId = map.getEngineIDWithGestureInfo(info);
      y5_2 gestureMap = detector.a;
      gestureMap.addGestureMapMessage(engineId, HoverGestureMapMessage.obtain(100, gestureMap.getCameraDegree(engineId)));
      return true;
   }

   /**
    * Same steps as onHoverBegin with state 3 and message code 102; before queuing it sets gesture
    * status 7 when the camera degree is at least 0 and detector.k is above 0, and it clears
    * detector.g.
    */
   public void onHoverEnd(com.amap.api.col._3nl.q_2 event) {
      H7_2 detector = (H7_2) this.second;
      EAMapPlatformGestureInfo info = (EAMapPlatformGestureInfo) this.first;
      info.mGestureState = 3;
      info.mGestureType = 6;
      info.mLocation = new float[]{event.d.getX(), event.d.getY()};

      y5_2 map;
      boolean enabled;
      try {
         map = detector.a;
         enabled = map.g.d;
      } catch (Throwable e) {
         h5_2.j("GLMapGestrureDetector", "onHoveEnd", e);
         e.printStackTrace();
         return;
      }

      if (!enabled) {
         return;
      }

      int engineId = map.getEngineIDWithGestureInfo(info);
      if (detector.a.getCameraDegree(engineId) >= 0.0F && detector.k > 0) {
         detector.a.setGestureStatus(engineId, 7);
      }

      detector.g = false;
      y5_2 gestureMap = detector.a;
      gestureMap.addGestureMapMessage(engineId, HoverGestureMapMessage.obtain(102, gestureMap.getCameraDegree(engineId)));
   }

   /**
    * Maps (index, size, flags, time) onto MediaCodec's (index, offset, size, time, flags) order
    * with offset 0.
    */
   @Override
   public void queueInputBuffer2(int index, int size, int flags, long presentationTimeUs) {
      ((MediaCodec) this.first).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
   }

   @Override
   public void queueSecureInputBuffer2(int index, CryptoInfoHolder holder, long presentationTimeUs, int flags) {
      // The holder's cryptoInfo is cast to MediaCodec.CryptoInfo, and the buffer offset is again
      // 0.
      MediaCodec.CryptoInfo cryptoInfo = (MediaCodec.CryptoInfo) holder.cryptoInfo;
      ((MediaCodec) this.first).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
   }

   /**
    * The callback is kept in first so unregisterPageListener can remove it; a second call replaces
    * the stored one, so only the latest can be removed that way.
    */
   @Override
   public void registerPageListener(DataHolder holder) {
      PageChangeCallback callback = new PageChangeCallback(holder);
      this.first = callback;
      ((ViewPager2) this.second).registerOnPageChangeCallback(callback);
   }

   @Override
   public int dequeueInputBuffer2() {
      // A timeout of 0 polls without waiting, so MediaCodec returns -1 when no input buffer is
      // free.
      return ((MediaCodec) this.first).dequeueInputBuffer(0L);
   }

   @Override
   public int dequeueOutputBuffer2(MediaCodec.BufferInfo info) {
      int result;
      // -3 means the output buffers changed; poll again until a real result comes back.
      do {
         // Other codes, such as -1 for no output yet and -2 for a format change, go back to the
         // caller.
         result = ((MediaCodec) this.first).dequeueOutputBuffer(info, 0L);
      } while (result == -3);

      return result;
   }

   @Override
   public void detachOutputSurface2() {
      ((MediaCodec) this.first).detachOutputSurface();
   }

   @Override
   public ByteBuffer getInputBuffer2(int index) {
      return ((MediaCodec) this.first).getInputBuffer(index);
   }

   @Override
   public MediaFormat getOutputFormat2() {
      return ((MediaCodec) this.first).getOutputFormat();
   }

   @Override
   public ByteBuffer getOutputBuffer2(int index) {
      return ((MediaCodec) this.first).getOutputBuffer(index);
   }

   @Override
   public void releaseOutputBufferAt(int index, long renderTimestampNs) {
      ((MediaCodec) this.first).releaseOutputBuffer(index, renderTimestampNs);
   }

   @Override
   public void releaseOutputBuffer2(int index) {
      ((MediaCodec) this.first).releaseOutputBuffer(index, false);
   }

   /**
    * Calls stop only on SDK 30 to 32, for example not on 33; the finally block still removes the
    * codec from the loudness holder on SDK 35 and later and releases it, even if stop throws.
    */
   @Override
   public void release() {
      LoudnessHolder loudness = (LoudnessHolder) this.second;
      MediaCodec codec = (MediaCodec) this.first;

      try {
         int sdk = AndroidVersion.SDK_INT;
         if (sdk >= 30 && sdk < 33) {
            codec.stop();
         }
      } finally {
         if (AndroidVersion.SDK_INT >= 35 && loudness != null) {
            loudness.removeCodec(codec);
         }

         codec.release();
      }
   }

   @Override
   public void setCurrentItem2(int item) {
      ((ViewPager2) this.second).setCurrentItem(item, true);
   }

   @Override
   public void setOnFrameRenderedListener2(FrameRenderCallback callback, Handler handler) {
      // The bridge gets this holder together with the callback so it can forward rendered frames.
      FrameRenderBridge bridge = new FrameRenderBridge(this, callback, 1);
      ((MediaCodec) this.first).setOnFrameRenderedListener(bridge, handler);
   }

   @Override
   public void setOutputSurface2(Surface surface) {
      ((MediaCodec) this.first).setOutputSurface(surface);
   }

   @Override
   public void setParameters2(Bundle params) {
      ((MediaCodec) this.first).setParameters(params);
   }

   @Override
   public void setVideoScalingMode2(int mode) {
      ((MediaCodec) this.first).setVideoScalingMode(mode);
   }

   @Override
   public void unregisterPageListener() {
      PageChangeCallback callback = (PageChangeCallback) this.first;
      // Does nothing if no callback was registered.
      if (callback != null) {
         ((ViewPager2) this.second).unregisterOnPageChangeCallback(callback);
      }

   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to the type parameter lets a checked exception escape without a throws
      // clause; the RuntimeException return type only lets callers write throw sneakyThrow(e),
      // since the method never returns.
      throw (T) thrown;
   }
}
