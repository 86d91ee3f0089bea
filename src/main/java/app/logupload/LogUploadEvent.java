/*
 * An analytics error event for one log upload outcome; it also keeps the result code for logging.
 */
package app.logupload;

import app.connectivity3.ConnectionType;
import app.connectivity3.LogCategory;

import analytics3.AnalyticsErrorEvent;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.storage.Storage;

public final class LogUploadEvent extends AnalyticsErrorEvent {
    public final LogUploadCode resultCode;

    public LogUploadEvent(LogUploadCode logUploadCode, String str, LinkedHashMap linkedHashMap) {
        // The event code joins 1, the connection code padded to three digits and the result padded
        // to five: connection code 12 with 30405 gives 101230405.
        super("日志上传事件", LogCategory.LOGUPLOAD.getCategoryName(), String.format(("%1d%03d%05d"),
                new Object[]{1, Integer.valueOf(ConnectionType.LOG_UPLOAD.getCode()), Integer.valueOf(logUploadCode.getCode())}), str, linkedHashMap);
        Intrinsics.checkNotNullParameter(logUploadCode, "resultCode");
        Intrinsics.checkNotNullParameter(str, "errorMessage");
        // Reading the field makes sure LogUploadReporter is initialised.
        Storage store = LogUploadReporter.tracker;
        this.resultCode = logUploadCode;
    }
}
