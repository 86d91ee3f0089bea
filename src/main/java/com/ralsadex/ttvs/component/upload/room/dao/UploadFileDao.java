/*
 * Declares the storage operations for upload file records: insert, delete, look up by file name
 * and list all.
 */
package com.ralsadex.ttvs.component.upload.room.dao;

import com.ralsadex.ttvs.component.upload.room.entity.UploadFileInfo;

import java.util.List;

public abstract class UploadFileDao {

    public abstract long insertFileInfo(UploadFileInfo info);

    public abstract int deleteFileInfo(UploadFileInfo info);

    public abstract UploadFileInfo findByFileName(String name);

    public abstract List<UploadFileInfo> getAll();

}
