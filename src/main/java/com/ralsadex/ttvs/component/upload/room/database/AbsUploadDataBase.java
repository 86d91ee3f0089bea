/*
 * Defines the Room database that persists pending upload file records, reached through one lazily
 * built shared instance. Each DAO wrapper catches any exception, logs it and returns a sentinel
 * instead of throwing: -1 for writes and null for reads. Callers therefore check return values
 * rather than catch errors.
 */
package com.ralsadex.ttvs.component.upload.room.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.ralsadex.ttvs.component.upload.room.dao.UploadFileDao;
import com.ralsadex.ttvs.component.upload.room.entity.UploadFileInfo;

import java.util.List;

import org.ralsadex.ttvs.log.TLog;

import storage.DatabaseBuilder;

public abstract class AbsUploadDataBase extends RoomDatabase {
    private static final String TAG = AbsUploadDataBase.class.getSimpleName();

    private static final String DB_NAME = "ttvs_upload_file_Info.db";
    private static AbsUploadDataBase sUploadDataBase;

    /**
     * Synchronized so that concurrent first calls build only one database; later calls return the
     * cached instance and ignore the context passed in.
     */
    public static synchronized AbsUploadDataBase getInstance(Context context) {
        if (sUploadDataBase == null) {
            sUploadDataBase = DatabaseBuilder.create(context, AbsUploadDataBase.class, DB_NAME).build();
        }
        return sUploadDataBase;
    }

    public abstract UploadFileDao getUploadFileDao();

    /**
     * Returns the DAO's row id, or -1 when the insert throws.
     */
    public long insertFileInfo(UploadFileInfo uploadFileInfo) {
        try {
            long rowId = getUploadFileDao().insertFileInfo(uploadFileInfo);
            return rowId;
        } catch (Exception e) {
            TLog.e(TAG, "UploadFileDao insertFileInfo() is error : " + e.getMessage());
            return -1;
        }
    }

    /**
     * Returns the DAO's result, or -1 on an exception, so a negative value marks failure.
     */
    public int deleteFileInfo(final UploadFileInfo fileInfo) {
        try {
            return getUploadFileDao().deleteFileInfo(fileInfo);
        } catch (Exception e) {
            TLog.e(TAG, "UploadFileDao deleteFileInfo() is error : " + e.getMessage());
            return -1;
        }
    }

    /**
     * Returns null only when the query throws, so callers must handle null separately from an
     * empty list.
     */
    public List<UploadFileInfo> getAll() {
        try {
            return getUploadFileDao().getAll();
        } catch (Exception e) {
            TLog.e(TAG, "UploadFileDao getAll() is error : " + e.getMessage());
            return null;
        }
    }

    /**
     * Returns null both when the lookup throws and when the DAO yields no match.
     */
    public UploadFileInfo findByFileName(final String fileName) {
        try {
            final UploadFileInfo fileInfo = getUploadFileDao().findByFileName(fileName);
            return fileInfo;

        } catch (Exception e) {
            TLog.e(TAG, "UploadFileDao findByFileName() is error : " + e.getMessage());
            return null;
        }
    }
}
