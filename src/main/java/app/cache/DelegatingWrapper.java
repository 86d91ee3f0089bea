/*
 * Wraps a single delegate object and exposes it through many unrelated interfaces, each method
 * casting the delegate to the type it needs. Download records live in the "filedownloader" and
 * "filedownloaderConnection" tables; the status and progress writers share updateRecord, which is
 * keyed by _id. Other methods pass calls through to an image reader, a brightness binding, a
 * window, a view, a video renderer or a task runner. The constructor that was used decides which
 * methods are valid, and calling one whose cast does not match throws ClassCastException. The mode
 * field is read only by onSuccess and onFailure.
 */
package app.cache;

import app.camera.CallbackDispatcher;
import app.camera.CameraSession;
import app.camera.SessionOpener;
import app.camera.SessionState;
import app.camera.ValueHolder;

import camera.compat.CharacteristicsSource;

import app.errors.DeferredException;

import photo.editor.callback.FilterCallback;
import photo.editor.control.ImageFilter;
import photo.editor.control.MasterImage;
import photo.editor.filters.ImageFilterHolder;

import camera.device.DeviceWorkaround;
import camera.device.DeviceWorkarounds;
import camera.frame.CameraFrame;
import camera.range.DynamicRangeDefaults;
import camera.range.DynamicRangeProfilesWrapper;
import camera.reader.ImageReaderWrapper;
import camera.session.SessionOpenerHolder;

import app.relay.BrightnessBinding;
import app.relay.FlowCollector;
import app.relay.Tracker;

import app.views.NotificationViewModel;

import app.loader.ResourceLoader;
import app.loader.ResourceLoaderFactory;
import app.loader.ResourceLoaderImpl;
import app.loader.ResourceRequest;
import app.loader.ResourceType;

import app.compose.Util;
import app.compose.ModelWriter;
import app.compose.SceneType;
import app.compose.ValueProvider;

import app.media3.BitmapCache;

import timber.log.Timber;

import app.features.FeatureFlags;

import futures.ResultCallback;

import app.lifecycle.LifecycleHook;

import app.options.AppConfigHolder;
import app.misc.ThicknessType;
import app.misc.ThicknessSource;
import app.misc.Checks;
import app.misc.ConfigListener;

import app.misc2.NavControllerFactory;
import app.misc2.ContinuationHolder;

import app.observe.StateObserver;

import app.options.DetectorOptions;
import app.result.OptionsResult;

import app.menu.MenuCallback;
import app.menu.MenuModel;

import app.window.WindowHolder;

import loader.MediaCodecAdapterFactory;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.impl.A_2;
import androidx.camera.core.impl.I_2;
import androidx.camera.core.impl.J_2;
import androidx.camera.core.impl.Q_2;
import androidx.camera.core.impl.S_2;

import image.source.CachePolicy;
import image.transition.CacheStore;
import image.transition.MemoryCacheStore;
import image.transition.NoopCacheStore;
import image.transition.Source;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import media.playback.TaskRunner;
import media.video.Stoppable;
import media.video.SurfaceEventRunnable;
import media.video.VideoOutputRenderer;

import download.db.ListenerHolder;
import download.db.SqliteHelper;
import download.model.ConnectionModel;
import download.model.TaskModel;
import download.service.MemoryStore;
import download.service.DiskStore;
import download.service.BindingConstants;
import download.util.DownloadProperties;
import download.util.DownloadUtils;

import transport.persistence.CursorReaders;
import transport.persistence.EventStore;
import transport.runtime.DeliveryContext;
import transport.scheduling.WorkInitializer;

public class DelegatingWrapper implements ResultCallback<Void>
                                            , S_2
                                            , J_2
                                            , AppConfigHolder
                                            , LifecycleHook
                                            , ResourceLoaderFactory
                                            , transport.sync.Callback
                                            , StateObserver
                                            , ModelWriter
                                            , Source
                                            , Stoppable
                                            , MenuCallback
                                            , BindingConstants
                                            , ListenerHolder
                                            , java.util.concurrent.Callable<Object> {
    // Selects which role this wrapper plays and how the delegate is interpreted.
    public final int mode;
    // The wrapped object; its type depends on the mode.
    public Object delegate;

    /**
     * Sets mode 2 and stores the capture session, failing at once with a NullPointerException when
     * it is null.
     */
    public DelegatingWrapper(CameraCaptureSession camera2CaptureSessionCompat, com.bumptech.glide.d_2 helper) {
        this.mode = 2;
        Objects.requireNonNull(camera2CaptureSessionCompat);
        this.delegate = camera2CaptureSessionCompat;
    }

    /**
     * Sets mode 16. With a scene type the lookup is a Util built from both floats and that type;
     * without one it falls back to a FlowCollector built from the floats alone. Either lookup is
     * wrapped in the BrightnessBinding that lerp, timestamp, sample and transform forward to.
     */
    public DelegatingWrapper(float f, float f2, SceneType sceneType) {
        this.mode = 16;
        ValueProvider multiModalFishEyeLookupProvider;
        if (sceneType != null) {
            multiModalFishEyeLookupProvider = new Util(f, f2, sceneType);
        } else {
            multiModalFishEyeLookupProvider = new FlowCollector(f, f2);
        }
        this.delegate = new BrightnessBinding(multiModalFishEyeLookupProvider);
    }

    /**
     * The delegate must be a View or null; null does nothing. The view's window token selects
     * which window's soft keyboard is hidden.
     */
    public void hideKeyboard() {
        View view = (View) this.delegate;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Chooses a target view in order: the delegate itself when it edits text or is in edit mode,
     * focusing it first; then whatever view holds focus in its root; then the root's content view.
     * Work is posted only when the target has window focus, so it runs later on the UI thread.
     */
    public void requestViewFocus() {
        View view = (View) this.delegate;
        View view2;
        if (view == null) {
            return;
        }
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            view2 = view;
        } else {
            view2 = view.getRootView().findFocus();
        }
        if (view2 == null) {
            view2 = view.getRootView().findViewById(android.R.id.content);
        }
        if (view2 != null && view2.hasWindowFocus()) {
            view2.post(new NotificationViewModel(view2, 1));
        }
    }

    /**
     * The SDK check comes first in the && so the dynamic-range key is never read below API 33.
     * Below API 33, or when the camera reports no profiles, the shared FALLBACK is returned in
     * place of a new wrapper with mode 3.
     */
    public static DelegatingWrapper fromCameraInfo(CharacteristicsSource camera2CameraInfo) {
        DynamicRangeProfiles dynamicRangeProfiles;
        DelegatingWrapper wrapper = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (dynamicRangeProfiles = (DynamicRangeProfiles) camera2CameraInfo.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)) != null) {
            Checks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
            wrapper = new DelegatingWrapper(new DynamicRangeProfilesWrapper(dynamicRangeProfiles), 3);
        }
        return wrapper == null ? DynamicRangeDefaults.FALLBACK : wrapper;
    }

    /**
     * Maps the current cursor row to a model by column name, so the cursor must already be on a
     * row. pathAsDirectory is true only for a stored 1, so 0 or 2 read as false. Status is stored
     * as a short and narrowed to byte; a stored -2 comes back as byte -2.
     */
    public static TaskModel fromCursor(Cursor cursor) {
        TaskModel fileDownloadModel = new TaskModel();
        fileDownloadModel.id = cursor.getInt(cursor.getColumnIndex("_id"));
        fileDownloadModel.url = cursor.getString(cursor.getColumnIndex("url"));
        String string = cursor.getString(cursor.getColumnIndex("path"));
        boolean z = true;
        if (cursor.getShort(cursor.getColumnIndex("pathAsDirectory")) != 1) {
            z = false;
        }
        fileDownloadModel.path = string;
        fileDownloadModel.pathAsDirectory = z;
        fileDownloadModel.setStatus((byte) cursor.getShort(cursor.getColumnIndex("status")));
        fileDownloadModel.setSofar(cursor.getLong(cursor.getColumnIndex("sofar")));
        fileDownloadModel.setTotal(cursor.getLong(cursor.getColumnIndex("total")));
        fileDownloadModel.errMsg = cursor.getString(cursor.getColumnIndex("errMsg"));
        fileDownloadModel.eTag = cursor.getString(cursor.getColumnIndex("etag"));
        fileDownloadModel.filename = cursor.getString(cursor.getColumnIndex("filename"));
        fileDownloadModel.connectionCount = cursor.getInt(cursor.getColumnIndex("connectionCount"));
        return fileDownloadModel;
    }

    /**
     * Does nothing in every mode.
     */
    @Override
    public void onSuccess(Void result) {
        switch (this.mode) {
            case 1:
                return;
            default:
        }
    }

    @Override
    public void onFailure(Throwable th) {
        switch (this.mode) {
            case 1:
                // Mode 1 holds the session lock, so stopping the opener and checking the state
                // happen as one step for other lock holders.
                synchronized (((CameraSession) this.delegate).lock) {
                    ((CameraSession) this.delegate).openerHolder.opener.stop();
                    switch (((CameraSession) this.delegate).state) {
                        case OPENING:
                        case CLOSED:
                        case RELEASING:
                            // A cancelled open is neither logged nor closed from here; only real
                            // failures in these three states reach finishClose.
                            if (!(th instanceof CancellationException)) {
                                Timber.w("CaptureSession", "Opening session with fail " + ((CameraSession) this.delegate).state, th);
                                ((CameraSession) this.delegate).finishClose();
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
            default:
                // In any mode other than 1 the delegate must be a CameraFrame. It is closed on
                // failure, and an error from close is rethrown unchecked.
                try {
                    ((CameraFrame) this.delegate).close();
                } catch (Throwable closeError) {
                    throw rethrowUnchecked(closeError);
                }
        }
    }

    /**
     * The delegate must be an ArrayList of Q_2. Matching uses isAssignableFrom, so subclasses
     * count. Asking for a superclass can therefore return true here while findInstanceOf returns
     * null for it.
     */
    public boolean containsInstanceOf(Class cls) {
        Iterator it = ((ArrayList) this.delegate).iterator();
        while (it.hasNext()) {
            if (cls.isAssignableFrom(((Q_2) it.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs exact class equality and returns the first such element in list order, or null when
     * none matches.
     */
    public Q_2 findInstanceOf(Class cls) {
        Iterator it = ((ArrayList) this.delegate).iterator();
        while (it.hasNext()) {
            Q_2 item = (Q_2) it.next();
            if (item.getClass() == cls) {
                return item;
            }
        }
        return null;
    }

    /**
     * The listener is wrapped in a CallbackDispatcher that refers back to this wrapper before it
     * is registered on the reader with the caller's executor.
     */
    @Override
    public void F(I_2 listener, Executor executor) {
        ((ImageReaderWrapper) this.delegate).F(new CallbackDispatcher(this, listener, 8), executor);
    }

    /**
     * Shared by the mark methods and updateProgress. Only the columns in the values are changed,
     * and an id with no row changes nothing.
     */
    public void updateRecord(int i, ContentValues contentValues) {
        ((SQLiteDatabase) this.delegate).update("filedownloader", contentValues, "_id = ? ", new String[]{String.valueOf(i)});
    }

    /**
     * A null model is logged and ignored. The findTask lookup decides whether to update the
     * existing row in full or insert a new one, so calling it twice with the same id never adds a
     * second row.
     */
    @Override
    public void update(TaskModel fileDownloadModel) {
        if (fileDownloadModel == null) {
            ContinuationHolder.log(this, "update but model == null!");
            return;
        }
        TaskModel findTask = findTask(fileDownloadModel.id);
        SQLiteDatabase database = (SQLiteDatabase) this.delegate;
        if (findTask != null) {
            database.update("filedownloader", fileDownloadModel.toContentValues(), "_id = ? ", new String[]{String.valueOf(fileDownloadModel.id)});
        } else {
            database.insert("filedownloader", null, fileDownloadModel.toContentValues());
        }
    }

    public static String buildCacheFileName(String str, FileExtension extension, boolean z) {
        StringBuilder sb = new StringBuilder("lottie_cache_");
        sb.append(str.replaceAll("\\W+", ""));
        sb.append(z ? ".temp" + extension.toString() : extension.toString());
        return sb.toString();
    }

    /**
     * If a plain file holds the directory's name, it is deleted first so mkdirs can create the
     * directory. The results of delete and mkdirs are not checked.
     */
    public File getNetworkCacheDir() {
        if (((MediaCodecAdapterFactory) this.delegate) != null) {
            File file = new File(((MediaCodecAdapterFactory) this.delegate).context.getCacheDir(), "lottie_network_cache");
            if (file.isFile()) {
                file.delete();
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        }
        throw null;
    }

    /**
     * Writes to the temp-suffixed name and returns that file. The copy moves up to 1024 bytes per
     * read until read returns -1; a 2500-byte stream is written as 1024, 1024 and 452. The inner
     * finally closes the output and the outer one closes the input, even when writing fails.
     */
    public File writeStreamToCache(String str, InputStream inputStream, FileExtension extension) throws IOException {
        String buildCacheFileName = buildCacheFileName(str, extension, true);
        File file = new File(((MediaCodecAdapterFactory) this.delegate).context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, buildCacheFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            return file2;
        } finally {
            inputStream.close();
        }
    }

    /**
     * Removes every connection row that belongs to download id i.
     */
    @Override
    public void deleteConnections(int i) {
        SQLiteDatabase database = (SQLiteDatabase) this.delegate;
        database.execSQL("DELETE FROM filedownloaderConnection WHERE id = " + i);
    }

    /**
     * Changes only the connectionCount column of task row i.
     */
    @Override
    public void updateConnectionCount(int i, int i2) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("connectionCount", Integer.valueOf(i2));
        ((SQLiteDatabase) this.delegate).update("filedownloader", contentValues, "_id = ? ", new String[]{Integer.toString(i)});
    }

    /**
     * A MEMORY_CACHE policy gets the no-op store. Any other policy gets a MemoryCacheStore that is
     * created on first use and kept in delegate, so later calls share one instance.
     */
    @Override
    public CacheStore getCache(CachePolicy cachePolicy) {
        if (cachePolicy == CachePolicy.MEMORY_CACHE) {
            return NoopCacheStore.INSTANCE;
        }
        if (((MemoryCacheStore) this.delegate) == null) {
            this.delegate = new MemoryCacheStore();
        }
        return (MemoryCacheStore) this.delegate;
    }

    @Override
    public void attachContext(Context context) {
        ((BindingConstants) this.delegate).attachContext(context);
    }

    /**
     * True when at least one row was deleted.
     */
    @Override
    public boolean remove(int i) {
        return ((SQLiteDatabase) this.delegate).delete("filedownloader", "_id = ?", new String[]{String.valueOf(i)}) != 0;
    }

    /**
     * The small bitmap is read under the MasterImage lock, but the filter runs outside it. The
     * callback fires only when both the input and the filtered result are usable, so it may never
     * be called. A result that is the same instance as the input is only logged.
     */
    @Override
    public void applyFilters(FilterCallback callback) {
        Bitmap bitmap;
        ImageFilter gpuImageFilter;
        MasterImage objectKeeper = MasterImage.instance;
        synchronized (objectKeeper) {
            bitmap = objectKeeper.smallBitmap;
        }
        gpuImageFilter = ((ImageFilterHolder) this.delegate).getRepresentation();
        Bitmap filtered;
        if (BitmapCache.isUsable(bitmap)) {
            filtered = gpuImageFilter.apply(bitmap);
            if (bitmap == filtered) {
                Timber.d("GeneralFilterAdapter", "bitmap and bitmapFiltered is same");
            }
        } else {
            filtered = null;
        }
        if (BitmapCache.isUsable(filtered)) {
            callback.onResult(filtered);
        }
    }

    /**
     * Acts only while the renderer has an output surface.
     */
    @Override
    public void reset() {
        VideoOutputRenderer renderer = (VideoOutputRenderer) this.delegate;
        if (renderer.outputSurface != null) {
            renderer.applyFrameCounts(0, 1);
        }
    }

    /**
     * Runs remove and ignores whether a row existed.
     */
    @Override
    public void removeTask(int i) {
        remove(i);
    }

    /**
     * Returns null when the reader yields no image.
     */
    @Override
    public CameraFrame acquireLatestImage() {
        if (((ImageReaderWrapper) this.delegate).acquireLatestImage() != null) {
            Checks.checkState("Pending request should not be null", false);
            throw null;
        }
        return null;
    }

    @Override
    public A_2 getConfig() {
        return (A_2) this.delegate;
    }

    /**
     * Adds one connection row from the model's content values.
     */
    @Override
    public void insertConnection(ConnectionModel connectionModel) {
        ContentValues values = connectionModel.toContentValues();
        ((SQLiteDatabase) this.delegate).insert("filedownloaderConnection", null, values);
    }

    /**
     * Writes status -2 and the byte count sofar. Total, etag and filename keep their stored
     * values.
     */
    @Override
    public void markIdle(int i, long j) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", (byte) -2);
        contentValues.put("sofar", Long.valueOf(j));
        updateRecord(i, contentValues);
    }

    /**
     * Each matching row becomes a ConnectionModel. Its id comes from the argument, not from the
     * row, and rows arrive in query order. No rows give an empty list. The cursor is closed on the
     * error path before rethrowing, and after the loop otherwise.
     */
    @Override
    public ArrayList findConnections(int i) {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = (SQLiteDatabase) this.delegate;
            int step = DownloadUtils.defaultStep;
            Locale locale = Locale.ENGLISH;
            cursor = database.rawQuery("SELECT * FROM filedownloaderConnection WHERE id = ?", new String[]{Integer.toString(i)});
            while (cursor.moveToNext()) {
                ConnectionModel connection = new ConnectionModel();
                connection.id = i;
                connection.index = cursor.getInt(cursor.getColumnIndex("connectionIndex"));
                connection.startOffset = cursor.getLong(cursor.getColumnIndex("startOffset"));
                connection.currentOffset = cursor.getLong(cursor.getColumnIndex("currentOffset"));
                connection.endOffset = cursor.getLong(cursor.getColumnIndex("endOffset"));
                arrayList.add(connection);
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Empties the task table first, then the connection table.
     */
    @Override
    public void clear() {
        SQLiteDatabase database = (SQLiteDatabase) this.delegate;
        database.delete("filedownloader", null, null);
        database.delete("filedownloaderConnection", null, null);
    }

    public void close() {
        ((ImageReaderWrapper) this.delegate).close();
    }

    /**
     * Targets a single connection by the pair of download id and connectionIndex, changing only
     * currentOffset.
     */
    @Override
    public void updateOffset(int i, int i2, long j) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("currentOffset", Long.valueOf(j));
        ((SQLiteDatabase) this.delegate).update("filedownloaderConnection", contentValues, "id = ? AND connectionIndex = ?", new String[]{Integer.toString(i), Integer.toString(i2)});
    }

    /**
     * Writes status 3 and sofar, leaving the other columns unchanged.
     */
    @Override
    public void markRetry(int i, long j) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", (byte) 3);
        contentValues.put("sofar", Long.valueOf(j));
        updateRecord(i, contentValues);
    }

    /**
     * Passes through to the wrapped BindingConstants, as the other status and connection queries
     * below do.
     */
    @Override
    public byte getStatus(int i) {
        return ((BindingConstants) this.delegate).getStatus(i);
    }

    public int getHeight() {
        return ((ImageReaderWrapper) this.delegate).getHeight();
    }

    public Surface getSurface() {
        return ((ImageReaderWrapper) this.delegate).getSurface();
    }

    public int getWidth() {
        return ((ImageReaderWrapper) this.delegate).getWidth();
    }

    /**
     * The id comes last here, after etag, filename and total. Status 2 is written with those
     * three, and sofar is left as stored.
     */
    @Override
    public void markCompleted(String str, String str2, long j, int i) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", (byte) 2);
        contentValues.put("total", Long.valueOf(j));
        contentValues.put("etag", str);
        contentValues.put("filename", str2);
        updateRecord(i, contentValues);
    }

    @Override
    public boolean hasPermission(String str, String str2) {
        return ((BindingConstants) this.delegate).hasPermission(str, str2);
    }

    @Override
    public boolean isCurrent(int i) {
        return ((BindingConstants) this.delegate).isCurrent(i);
    }

    /**
     * The feature flag is read at each call, so one wrapper can produce thick and then thin
     * options. The delegate must be a ThicknessSource; it is placed in a ValueHolder wrapped by a
     * ConfigListener.
     */
    @Override
    public OptionsResult buildConfig() {
        DetectorOptions options = new DetectorOptions(10);
        options.type = FeatureFlags.useThickModel() ? ThicknessType.TYPE_THICK : ThicknessType.TYPE_THIN;
        ValueHolder holder = new ValueHolder(28, false);
        holder.value = (ThicknessSource) this.delegate;
        options.source = new ConfigListener(holder);
        return new OptionsResult(options, 0);
    }

    public boolean isConnected() {
        return ((BindingConstants) this.delegate).isConnected();
    }

    @Override
    public void onRemoved(int i) {
    }

    /**
     * This and the next three methods forward to the BrightnessBinding built by the float
     * constructor.
     */
    @Override
    public SceneType lerp(SceneType s, SceneType s1, SceneType s2) {
        return ((BrightnessBinding) this.delegate).lerp(s, s1, s2);
    }

    @Override
    public long timestamp(SceneType s, SceneType s1, SceneType s2) {
        return ((BrightnessBinding) this.delegate).timestamp(s, s1, s2);
    }

    @Override
    public SceneType sample(long l, SceneType s, SceneType s1, SceneType s2) {
        return ((BrightnessBinding) this.delegate).sample(l, s, s1, s2);
    }

    @Override
    public SceneType transform(long l, SceneType s, SceneType s1, SceneType s2) {
        return ((BrightnessBinding) this.delegate).transform(l, s, s1, s2);
    }

    @Override
    public int M() {
        return ((ImageReaderWrapper) this.delegate).M();
    }

    /**
     * Builds a new loader on every call from the wrapped Resources, using the default resource
     * type.
     */
    @Override
    public ResourceLoader createLoader(ResourceRequest request) {
        return new ResourceLoaderImpl((Resources) delegate, ResourceType.DEFAULT);
    }

    @Override
    public boolean isActive() {
        ((BrightnessBinding) this.delegate).getClass();
        return false;
    }

    @Override
    public boolean isReady() {
        return ((BindingConstants) this.delegate).isReady();
    }

    @Override
    public void onPaused(int i) {
    }

    @Override
    public int R() {
        return ((ImageReaderWrapper) this.delegate).R();
    }

    /**
     * Returns the first row's model, or null when no row has this id. The cursor is closed on both
     * the error and the normal path.
     */
    @Override
    public TaskModel findTask(int i) {
        Cursor cursor = null;
        TaskModel i2 = null;
        try {
            SQLiteDatabase database = (SQLiteDatabase) this.delegate;
            int step = DownloadUtils.defaultStep;
            Locale locale = Locale.ENGLISH;
            cursor = database.rawQuery("SELECT * FROM filedownloader WHERE _id = ?", new String[]{Integer.toString(i)});
            if (cursor.moveToNext()) {
                i2 = fromCursor(cursor);
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return i2;
    }

    /**
     * Acts only while an output surface exists. The timestamp is taken at call time, not when the
     * posted event runs. surfaceReported becomes true even when no handler is present to post the
     * event.
     */
    @Override
    public void notifySurface() {
        VideoOutputRenderer renderer = (VideoOutputRenderer) this.delegate;
        Surface surface = renderer.outputSurface;
        if (surface != null) {
            Tracker tracker = renderer.eventDispatcher;
            Handler handler = (Handler) tracker.handler;
            if (handler != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                handler.post(new SurfaceEventRunnable(tracker, surface, elapsedRealtime, 0));
            }
            renderer.surfaceReported = true;
        }
    }

    @Override
    public void flush() {
        ((BindingConstants) this.delegate).flush();
    }

    /**
     * Blocks on the runner's worker, then rethrows any error the runner stored. Every throwable,
     * checked ones included, leaves this method unchecked.
     */
    @Override
    public void awaitResult() {
        try {
            ((TaskRunner) this.delegate).worker.awaitResult();
            DeferredException deferredException = ((TaskRunner) this.delegate).pendingError;
            if (deferredException != null) {
                throw deferredException;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void z() {
        ((ImageReaderWrapper) this.delegate).z();
    }

    /**
     * Returns true whether or not the window has a callback to notify.
     */
    @Override
    public boolean openMenu(MenuModel menu) {
        Window.Callback callback = ((WindowHolder) this.delegate).window.getCallback();
        if (!(callback == null)) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void setMenuOpen(MenuModel menu, boolean z) {
        ((WindowHolder) this.delegate).handleMenuClosed(menu);
    }

    /**
     * Writes sofar, total, etag and connectionCount together for task i.
     */
    @Override
    public void updateProgress(int i, String str, long j, long j2, int i2) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("sofar", Long.valueOf(j));
        contentValues.put("total", Long.valueOf(j2));
        contentValues.put("etag", str);
        contentValues.put("connectionCount", Integer.valueOf(i2));
        updateRecord(i, contentValues);
    }

    /**
     * Reads, inside a transaction, each transport context that has at least one event; distinct
     * keeps a context with many events to one row. The transaction ends before scheduling, so no
     * scheduler call runs while it is open. Each context is then scheduled with 1 and false.
     */
    @Override
    public Object execute() {
        WorkInitializer initializer = (WorkInitializer) this.delegate;
        SQLiteDatabase database = initializer.store.getDatabase();
        database.beginTransaction();
        List list;
        try {
            list = (List) EventStore.readWith(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CursorReaders.CONTEXTS);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        for (DeliveryContext context : (List<DeliveryContext>) list) {
            initializer.scheduler.schedule(context, 1, false);
        }
        return null;
    }

    @Override
    public boolean isVisible(int i) {
        return ((BindingConstants) this.delegate).isVisible(i);
    }

    /**
     * Stores the exception's toString as errMsg with status 5, leaving sofar unchanged.
     */
    @Override
    public void markFailed(int i, Exception exc) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("errMsg", exc.toString());
        contentValues.put("status", (byte) 5);
        updateRecord(i, contentValues);
    }

    /**
     * Like markFailed, but writes status -1 and also records sofar.
     */
    @Override
    public void markError(int i, Exception exc, long j) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("errMsg", exc.toString());
        contentValues.put("status", (byte) -1);
        contentValues.put("sofar", Long.valueOf(j));
        updateRecord(i, contentValues);
    }

    /**
     * Returns null when the reader yields nothing.
     */
    @Override
    public CameraFrame v() {
        if (((ImageReaderWrapper) this.delegate).v() != null) {
            Checks.checkState("Pending request should not be null", false);
            throw null;
        }
        return null;
    }

    /**
     * Mode 10 (a pick in the editor's filter list, delegate the picked CategoryView): that card's
     * filter applied to a copy of the editor's large bitmap, as the preview shown before confirming.
     */
    @Override
    public Object call() {
        ImageFilter filter = ((app.crop2.CategoryView) this.delegate).getRepresentation();
        MasterImage image = MasterImage.instance;
        Bitmap copy;
        synchronized (image) {
            copy = image.bitmapProcessor.copyBitmap(image.largeBitmap);
        }
        return filter == null ? copy : filter.apply(copy);
    }

    /**
     * Stores the mode and delegate exactly as given, without checks, so the caller must pass a
     * delegate matching the methods it will use.
     */
    public DelegatingWrapper(Object obj, int i) {
        this.mode = i;
        this.delegate = obj;
    }

    /**
     * Sets mode 18 and copies the list, so later changes to the caller's list do not affect
     * containsInstanceOf or findInstanceOf.
     */
    public DelegatingWrapper(ArrayList arrayList) {
        this.mode = 18;
        this.delegate = new ArrayList(arrayList);
    }

    /**
     * Mode 20 starts an empty LinkedHashSet. Mode 21 leaves delegate null. Mode 27 chooses a
     * MemoryStore or DiskStore from the in-process flag read once here. Mode 28 opens the writable
     * "filedownloader.db" at version 4. Any other mode looks up a DeviceWorkaround from the shared
     * workaround list.
     */
    public DelegatingWrapper(int i) {
        this.mode = i;
        switch (i) {
            case 20:
                this.delegate = new LinkedHashSet();
                return;
            case 21:
                return;
            case 27:
                DownloadProperties properties = DownloadProperties.instance;
                this.delegate = properties.inProcess ? new MemoryStore() : new DiskStore();
                return;
            case 28:
                this.delegate = new SqliteHelper(NavControllerFactory.appContext, "filedownloader.db", null, 4).getWritableDatabase();
                return;
            default:
                this.delegate = (DeviceWorkaround) DeviceWorkarounds.all.findInstanceOf(DeviceWorkaround.class);
                return;
        }
    }

    // Rethrows any throwable without requiring a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass without
        // a throws clause. The declared return type lets callers write "throw
        // rethrowUnchecked(...)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
