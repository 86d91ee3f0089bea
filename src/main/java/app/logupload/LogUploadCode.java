/*
 * Result codes for log upload reporting, each pairing a five-digit number with a message.
 * LogUploadEvent embeds the number in its event code, and LogUploadReporter sends the message as
 * the error text.
 */
package app.logupload;

import enums.EntryList;

import enumsupport.EntryLists;

import org.jetbrains.annotations.NotNull;

public enum LogUploadCode {
    CODE_LOG_UPLOAD_SUCCESS_30403(30403, "眼镜端日志上传成功"),
    CODE_LOG_UPLOAD_SUCCESS_30404(30404, "APP端日志上传成功"),
    CODE_LOG_UPLOAD_ERROR_30405(30405, " wifi异常，眼镜端日志上传失败"),
    CODE_LOG_UPLOAD_ERROR_30406(30406, " 蓝牙断开连接，眼镜端日志上传失败"),
    CODE_LOG_UPLOAD_ERROR_30407(30407, " wifi异常，APP日志上传失败");

    private final int code;

    @NotNull
    private final String errorMsg;

    private static final EntryList $ENTRIES = EntryLists.of(values());

    private LogUploadCode(int i, String str) {
        this.code = i;
        this.errorMsg = str;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }
}
