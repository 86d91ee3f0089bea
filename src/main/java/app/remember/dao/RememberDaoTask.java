/*
 * A single Callable dispatches on taskType to jobs that share only the two stored inputs: Room
 * transactions and cursor mapping for the remember and file history tables, a traced detector run,
 * Flutter engine loading, and Lottie asset loading. Each case casts receiver and argument to the
 * types it needs. Write cases return Unit, reads return a freshly built list, and the file history
 * insert returns the new row id. Callers build a task and invoke call() directly. For type 7, the
 * query argument is released only in finalize, not in call().
 */
package app.remember.dao;

import app.animation.AssetLoader;
import com.airbnb.lottie.LottieResult;
import kotlin.Unit;
import app.detect.base.DetectorTask;
import app.detect.input.DetectorRequest;
import app.detect.task.ResourceDetector;
import app.query.SwitchRowBinding;
import app.json.JsonMapper;
import app.loader.FlutterLoaderState;
import app.loader.FlutterPaths;
import app.relay.BindingConstants;
import app.relay.FileHistoryInserter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.misc2.CursorUtil;
import app.misc2.DbUtil;
import app.misc2.NoopSpan;
import app.misc2.TraceLevel;
import app.misc2.TraceSpan;
import app.misc2.TraceSupport;
import app.tasks2.DispatchRunnable;
import app.tracing.TraceMarker;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import android.content.Context;
import android.database.Cursor;
import android.os.Trace;

import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.remember.entity.RememberTypeConverter$toStringList$1$1;
import cn.taltenex.mercury.remember.entity.Repeat;
import cn.taltenex.mercury.remember.repository.RememberDatabase_Impl;
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;
import cn.taltenex.mercury.zalvalix.model.local.repository.AppDatabase_Impl;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.col._3nl.y5_2;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs one of several background tasks; taskType selects which one. */
public final class RememberDaoTask implements Callable {
    /**
     * Values 0 to 9 select an explicit case. Any other value falls through to the default Lottie
     * loading branch.
     */
    public final int taskType;
    /**
     * The object the task works on, such as a DAO, a row binding, loader state or a view. Its type
     * must match what the selected case casts it to.
     */
    public final Object receiver;
    /**
     * The input for the selected case, such as an entity, a list, a query, a context or an asset
     * name.
     */
    public final Object argument;

    /**
     * Fixes the type at 4 and stores the detector in argument and the request in receiver, which
     * is the order case 4 casts them back in.
     */
    public RememberDaoTask(ResourceDetector detector, DetectorRequest request) {
        this.taskType = 4;
        this.argument = detector;
        this.receiver = request;
    }

    /**
     * The caller must pair the type with the receiver and argument types that case expects. A
     * mismatch only shows up as a ClassCastException inside call().
     */
    public RememberDaoTask(Object obj, Object obj2, int i) {
        this.taskType = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // This is returned by the write cases that produce no value of their own.
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (this.taskType) {
            case 0:
                RememberDao rememberDao = (RememberDao) obj2;
                RoomDatabase roomDatabase = rememberDao.database;
                // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the
                // finally block rolls the insert back.
                roomDatabase.beginTransaction();
                try {
                    rememberDao.insertionAdapter.insert((RememberData) obj);
                    roomDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 1:
                RememberDao rememberDao2 = (RememberDao) obj2;
                RoomDatabase roomDatabase2 = rememberDao2.database;
                roomDatabase2.beginTransaction();
                try {
                    rememberDao2.insertionAdapter.insert((List) obj);
                    roomDatabase2.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase2.endTransaction();
                }
            case 2:
                RememberDao rememberDao3 = (RememberDao) obj2;
                SharedSQLiteStatement sharedStatement = rememberDao3.deleteStatement;
                RoomDatabase roomDatabase3 = rememberDao3.database;
                // The shared statement is acquired and bound before the transaction begins. The
                // outer finally returns it to Room even when the update or the transaction fails.
                SupportSQLiteStatement statement = sharedStatement.acquire();
                String str = (String) obj;
                // A null key is bound as SQL NULL rather than as a string.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                try {
                    roomDatabase3.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase3.setTransactionSuccessful();
                        return unit;
                    } finally {
                        roomDatabase3.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
            case 3: {
                RememberDao rememberDao4 = (RememberDao) obj2;
                RememberDatabase_Impl rememberDatabase = rememberDao4.database;
                RoomSQLiteQuery roomQuery = (RoomSQLiteQuery) obj;
                // Runs the paged query built by RememberDao.getRememberByPage. Column indexes are
                // looked up by name once, before the loop, so a missing column throws before any
                // row is read.
                Cursor cursor = DbUtil.query(rememberDatabase, roomQuery);
                ArrayList arrayList;
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "reminderTime");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "repeat");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "operation");
                    // The list is presized to the cursor's row count, so a page of 100 rows
                    // allocates once.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Every column is read through isNull, so SQL NULL becomes a Java null
                        // instead of 0 or an empty value.
                        String text = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                        Long valueOf = cursor.isNull(columnIndex2) ? null : Long.valueOf(cursor.getLong(columnIndex2));
                        Long valueOf2 = cursor.isNull(columnIndex3) ? null : Long.valueOf(cursor.getLong(columnIndex3));
                        String text2 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        Long valueOf3 = cursor.isNull(columnIndex5) ? null : Long.valueOf(cursor.getLong(columnIndex5));
                        String text3 = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                        // imageUrl is stored as JSON text and decoded into a list with a new
                        // JsonMapper for each row. A NULL column yields a null list, not an empty
                        // one.
                        List list = text3 != null ? (List) new JsonMapper().fromJsonType(text3, new RememberTypeConverter$toStringList$1$1().getType()) : null;
                        Double valueOf4 = cursor.isNull(columnIndex7) ? null : Double.valueOf(cursor.getDouble(columnIndex7));
                        Double valueOf5 = cursor.isNull(columnIndex8) ? null : Double.valueOf(cursor.getDouble(columnIndex8));
                        String repeatJson = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                        // repeat is also JSON text, decoded into a Repeat object. A NULL column
                        // stays null.
                        Repeat repeat = repeatJson != null ? new JsonMapper().fromJsonClass(repeatJson, Repeat.class) : null;
                        String text4 = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                        String text5 = cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11);
                        // The constructor arguments follow the column order from id to operation.
                        arrayList.add(new RememberData(text, valueOf, valueOf2, text2, valueOf3, list, valueOf4, valueOf5, repeat, text4, text5));
                    }
                } finally {
                    // Both the cursor and the query are released even if mapping throws. After
                    // call() returns, the query cannot be bound or run again.
                    cursor.close();
                    roomQuery.release();
                }
                return arrayList;
            }
            case 4: {
                DetectorRequest detectorRequest = (DetectorRequest) obj2;
                DetectorTask detectorTask = (ResourceDetector) obj;
                HashMap spans = TraceSpan.spansByName;
                TraceSupport.ensureLoaded();
                int level = TraceLevel.level;
                TraceSupport.ensureLoaded();
                TraceSpan span;
                // Picks either the shared no-op span or a named TraceSpan. The named span is
                // created only the first time and is then reused from spansByName by later runs.
                if (!Boolean.parseBoolean("")) {
                    span = NoopSpan.INSTANCE;
                } else {
                    HashMap spanMap = TraceSpan.spansByName;
                    if (spanMap.get("detectorTaskWithResource#run") == null) {
                        spanMap.put("detectorTaskWithResource#run", new TraceSpan("detectorTaskWithResource#run"));
                    }
                    span = (TraceSpan) spanMap.get("detectorTaskWithResource#run");
                }
                span.start();
                List result;
                try {
                    // The detector's result list is returned exactly as produced.
                    result = detectorTask.detector.detect(detectorRequest);
                } catch (Throwable e) {
                    // On failure the span is still closed. If closing also fails, that error is
                    // attached to the original as suppressed, through a reflective lookup whose
                    // own failures are swallowed, so the detector's error is always the one
                    // rethrown.
                    try {
                        span.close();
                    } catch (Throwable closeError) {
                        // addSuppressed is looked up reflectively; failures are ignored
                        Object[] suppressedArgs = {closeError};
                        try {
                            Class[] parameterTypes = {Throwable.class};
                            Throwable.class.getDeclaredMethod("addSuppressed", parameterTypes).invoke(e, suppressedArgs);
                        } catch (Exception ignored) {
                        }
                    }
                    throw e;
                }
                // On success the span is closed only after detect has returned.
                span.close();
                return result;
            }
            case 5: {
                SwitchRowBinding switchRowBinding = (SwitchRowBinding) obj2;
                // The row id comes from SupportSQLiteDatabase.insert, which gives -1 if the row
                // could not be inserted. With the replace conflict rule, an existing row with the
                // same id is removed first.
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) switchRowBinding.database;
                appDatabase_Impl.beginTransaction();
                try {
                    // The insert runs in a transaction. The file history DAO holds no insertion
                    // adapter, so the row is written here, replacing a row with the same id.
                    FileHistory h = (FileHistory) obj;
                    android.content.ContentValues v = new android.content.ContentValues();
                    v.put("fileName", h.getFileName()); v.put("uri", h.getUri()); v.put("filePath", h.getFilePath());
                    v.put("fileType", h.getFileType()); v.put("contentTitle", h.getContentTitle());
                    v.put("contentLength", h.getContentLength()); v.put("previewContent", h.getPreviewContent());
                    // Booleans are written as 1 or 0. Case 7 reads them back as true for any
                    // nonzero value.
                    v.put("byteSize", h.getByteSize()); v.put("isSelected", h.isSelected() ? 1 : 0);
                    v.put("timeTitle", h.getTimeTitle()); v.put("dataType", h.getDataType());
                    v.put("isFileTransfer", h.isFileTransfer() ? 1 : 0); v.put("lastModified", h.getLastModified());
                    v.put("id", h.getId());
                    Long valueOf = Long.valueOf(appDatabase_Impl.getOpenHelper().getWritableDatabase()
                            .insert("file_history", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, v));
                    appDatabase_Impl.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    appDatabase_Impl.endTransaction();
                }
            }
            case 6:
                SwitchRowBinding switchRowBinding2 = (SwitchRowBinding) obj2;
                // The whole list goes through the batch adapter in one transaction, so a failure
                // part way through rolls back every row.
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) (Object) switchRowBinding2.binding;
                appDatabase_Impl2.beginTransaction();
                try {
                    ((BindingConstants) switchRowBinding2.batchAdapter).handleMultiple((List) obj);
                    appDatabase_Impl2.setTransactionSuccessful();
                    return unit;
                } finally {
                    appDatabase_Impl2.endTransaction();
                }
            case 7: {
                // The query argument is not released here. finalize releases it when this task
                // object is collected.
                Cursor cursor = DbUtil.query((AppDatabase_Impl) (Object) ((SwitchRowBinding) obj2).binding, (RoomSQLiteQuery) obj);
                ArrayList arrayList;
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "fileType");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "contentTitle");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "contentLength");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "previewContent");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "byteSize");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "timeTitle");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "dataType");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "isFileTransfer");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String text = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                        String text2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String text3 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String text4 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        String text5 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                        // contentLength, byteSize, dataType, lastModified and id are read without
                        // isNull, so a NULL in any of them becomes 0.
                        long j = cursor.getLong(columnIndex6);
                        String text6 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                        long j2 = cursor.getLong(columnIndex8);
                        // Any nonzero integer counts as true, matching the 1 or 0 written by case
                        // 5.
                        boolean z = cursor.getInt(columnIndex9) != 0;
                        String text7 = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                        int dataType = cursor.getInt(columnIndex11);
                        boolean isFileTransfer = cursor.getInt(columnIndex12) != 0;
                        long lastModified = cursor.getLong(columnIndex13);
                        long id = cursor.getLong(columnIndex14);
                        arrayList.add(new FileHistory(text, text2, text3, text4, text5, j, text6, j2, z, text7, dataType, isFileTransfer, lastModified, id));
                    }
                } finally {
                    cursor.close();
                }
                return arrayList;
            }
            case 8: {
                // Loads the Flutter engine library and resolves the app's storage directories
                Context context = (Context) obj;
                FlutterLoaderState flutterLoaderState = (FlutterLoaderState) obj2;
                // Opens a trace section that each exit path closes: the catch block ends it before
                // rethrowing, and the normal path ends it before returning.
                TraceMarker.begin("FlutterLoader initTask");
                FlutterPaths flutterPaths;
                try {
                    FlutterJNI flutterJNI = flutterLoaderState.jni;
                    try {
                        flutterJNI.loadLibrary(context);
                    } catch (UnsatisfiedLinkError e) {
                        String th = e.toString();
                        if (!th.contains("couldn't find \"libflutter.so\"") && !th.contains("dlopen failed: library \"libflutter.so\" not found")) {
                            throw e;
                        }
                        String property = System.getProperty("os.arch");
                        File file = new File(flutterLoaderState.settings.nativeLibraryDir);
                        // The message reports the os.arch property and either the file list of the
                        // native library directory or the fact that the directory does not exist.
                        // The original error is kept as the cause.
                        throw new UnsupportedOperationException("Could not load libflutter.so this is possibly because the application is running on an architecture that Flutter Android does not support (e.g. x86) see https://docs.flutter.dev/deployment/android#what-are-the-supported-target-architectures for more detail.\nApp is using cpu architecture: " + property + ", and the native libraries directory (with path " + file.getAbsolutePath() + ") " + (file.exists() ? "contains the following files: " + Arrays.toString(file.list()) : "does not exist.") + "", e);
                    }
                    // These steps run only after the library has loaded, because a load failure
                    // has already thrown. This task is then handed to a follow-up runnable on the
                    // loader's executor.
                    flutterJNI.updateRefreshRate();
                    flutterLoaderState.executor.execute(new DispatchRunnable(this, 20));
                    File filesDir = context.getFilesDir();
                    // If getFilesDir returns null, the path falls back to "files" under the data
                    // directory.
                    File dir = filesDir == null ? new File(context.getDataDir().getPath(), "files") : filesDir;
                    String absolutePath = dir.getPath();
                    File codeCacheDir = context.getCodeCacheDir();
                    // The code cache directory falls back to the cache directory, and then to
                    // "cache" under the data directory. This gives a non-null path even when both
                    // platform calls return null.
                    if (codeCacheDir == null) {
                        codeCacheDir = context.getCacheDir();
                    }
                    if (codeCacheDir == null) {
                        codeCacheDir = new File(context.getDataDir().getPath(), "cache");
                    }
                    String absolutePath2 = codeCacheDir.getPath();
                    File dir2 = context.getDir("flutter", 0);
                    if (dir2 == null) {
                        dir2 = new File(context.getDataDir().getPath(), "app_flutter");
                    }
                    dir2.getPath();
                    // The result carries only the files path and the code cache path.
                    flutterPaths = new FlutterPaths(absolutePath, absolutePath2);
                } catch (Throwable th2) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th3) {
                        // A failure in endSection is attached to the original error as suppressed,
                        // so the original error is what propagates.
                        th2.addSuppressed(th3);
                    }
                    throw th2;
                }
                Trace.endSection();
                return flutterPaths;
            }
            case 9:
                return ((y5_2) obj2).U.hideBuildings((List) obj);
            default: {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) obj2;
                // When the view caches compositions, the cache key is "asset_" plus the name, for
                // example "anim.json" becomes "asset_anim.json". Otherwise a null key is passed.
                boolean z = AssetLoader.cacheComposition(lottieAnimationView);
                String str2 = (String) obj;
                LottieResult result;
                if (z) {
                    Context context2 = lottieAnimationView.getContext();
                    HashMap hashMap = AssetLoader.cache;
                    result = AssetLoader.load(context2, str2, "asset_" + str2);
                } else {
                    result = AssetLoader.load(lottieAnimationView.getContext(), str2, null);
                }
                return result;
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // For type 7, the query is released here because case 7 never releases it after reading.
        // Every other type only runs Object's finalize.
        switch (this.taskType) {
            case 7:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
