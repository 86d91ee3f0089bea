/*
 * Loads one FileHistory row by id from Room and hands it to a callback. The lambda takes the DAO
 * from HistoryViewModel.historyDao, runs a single-parameter SELECT directly on the database
 * without suspending, maps the first row to a FileHistory, and calls onLoaded with that object, or
 * with null when no row has the id. The cursor and statement are released in a finally block, so a
 * missing column or read error still frees them before the exception leaves invokeSuspend.
 */
package app.connectivity2;

import app.zalvalix.ui.EditScreenCallback;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;
import cn.taltenex.mercury.zalvalix.model.local.repository.AppDatabase_Impl;

import app.misc2.ColumnIndexHelper;
import app.misc2.QueryHelper;
import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.query.SwitchRowBinding;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class FileHistoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EditScreenCallback onLoaded;
    public final HistoryViewModel viewModel;
    /**
     * Primary key of the file_history row to load.
     */
    public final long fileId;

    public FileHistoryLoader(EditScreenCallback onLoaded, HistoryViewModel viewModel, long fileId, Continuation completion) {
        super(2, completion);
        this.onLoaded = onLoaded;
        this.viewModel = viewModel;
        this.fileId = fileId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The coroutine-scope argument is not used; only the captured callback, view model and id
        // carry over.
        return new FileHistoryLoader(this.onLoaded, this.viewModel, this.fileId, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        FileHistoryLoader loader = (FileHistoryLoader) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SwitchRowBinding binding = (SwitchRowBinding) viewModel.historyDao.value;
        binding.getClass();
        // Acquires a pooled statement sized for one bind argument, matching the single
        // placeholder.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM file_history WHERE id=?", 1);
        // Room bind positions are 1-based, so fileId 42 runs as WHERE id=42.
        statement.bindLong(1, this.fileId);
        RoomDatabase database = (AppDatabase_Impl) binding.database;
        // Room throws here if the thread is inside a suspending transaction, because this query
        // would run outside that transaction's connection.
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryHelper.query(database, statement);
        Object fileHistory;
        try {
            // Columns are found by name, so column order in the table does not matter; a missing
            // column throws IllegalArgumentException before any row is read.
            int fileNameIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "fileName");
            int uriIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "uri");
            int filePathIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "filePath");
            int fileTypeIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "fileType");
            int contentTitleIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "contentTitle");
            int contentLengthIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "contentLength");
            int previewContentIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "previewContent");
            int byteSizeIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "byteSize");
            int isSelectedIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "isSelected");
            int timeTitleIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "timeTitle");
            int dataTypeIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "dataType");
            int isFileTransferIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "isFileTransfer");
            int lastModifiedIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "lastModified");
            int idIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "id");
            boolean moveToFirst = cursor.moveToFirst();
            String timeTitle = null;
            fileHistory = null;
            // No matching row leaves fileHistory null, and the callback receives null.
            if (moveToFirst) {
                // Text columns are read as null when SQL NULL; numeric columns use getLong or
                // getInt directly, which yield 0 for NULL.
                String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                String filePath = cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex);
                String fileType = cursor.isNull(fileTypeIndex) ? null : cursor.getString(fileTypeIndex);
                String contentTitle = cursor.isNull(contentTitleIndex) ? null : cursor.getString(contentTitleIndex);
                long contentLength = cursor.getLong(contentLengthIndex);
                String previewContent = cursor.isNull(previewContentIndex) ? null : cursor.getString(previewContentIndex);
                long byteSize = cursor.getLong(byteSizeIndex);
                // Booleans are stored as integers; any non-zero value reads as true.
                boolean isSelected = cursor.getInt(isSelectedIndex) != 0;
                if (!cursor.isNull(timeTitleIndex)) {
                    timeTitle = cursor.getString(timeTitleIndex);
                    fileHistory = timeTitle;
                }
                int dataType = cursor.getInt(dataTypeIndex);
                boolean isFileTransfer = cursor.getInt(isFileTransferIndex) != 0;
                long lastModified = cursor.getLong(lastModifiedIndex);
                long id = cursor.getLong(idIndex);
                fileHistory = new FileHistory(fileName, uri, filePath, fileType, contentTitle, contentLength, previewContent, byteSize, isSelected, timeTitle, dataType, isFileTransfer, lastModified, id);
            }
        } finally {
            // Runs on success and on failure, so the cursor is closed and the statement is
            // returned to Room's pool.
            cursor.close();
            statement.release();
        }
        // Called on the coroutine's thread after the cursor is closed.
        this.onLoaded.invoke(fileHistory);
        return Unit.INSTANCE;
    }
}
