package com.ralsadex.ttvs.component.upload.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A file queued for upload, kept in table upload_file_info until its upload ends.
 */
@Entity(tableName = "upload_file_info")
public class UploadFileInfo {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private long id;
    @ColumnInfo(name = "PACKAGE_NAME")
    private String packageName;
    @ColumnInfo(name = "APP_ID")
    private String appId;
    @ColumnInfo(name = "APP_SECRET")
    private String appSecret;
    @ColumnInfo(name = "TENANT")
    private String tenant;
    @ColumnInfo(name = "FILE_NAME")
    private String fileName;
    @ColumnInfo(name = "PRIORITY")
    private int priority;
    @ColumnInfo(name = "EXTRA_PARAM")
    private String extraParam;
    @ColumnInfo(name = "FILE_PATH")
    private String filePath;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getTenant() {
        return tenant;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getExtraParam() {
        return extraParam;
    }

    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
