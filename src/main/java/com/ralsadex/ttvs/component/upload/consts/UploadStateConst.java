/*
 * Values for the state argument of IUploadCallBack.onUploadState: zero and up mark stages of a
 * dispatch, negative values mark errors.
 */
package com.ralsadex.ttvs.component.upload.consts;

public class UploadStateConst {

    /**
     * TDispatchManager strips this prefix from a reported name to recover the original path for a
     * fallback upload.
     */
    public static final String DOWN_GRADE_FILE_PREFIX = "down_grade_file://";

    /**
     * 按照文件列表开始分发文件，该错误码无意义，只返回参数为"All"来回调该方法
     */
    public static final int DISPATCH_FILE_LIST = 0;
    /**
     * 开始分发文件，该错误码无意义
     */
    public static final int DISPATCH_FILE = 1;
    public static final int CACHE_START = 2;
    public static final int CACHE_SUCCESS = 3;
    public static final int UPLOAD_START = 4;

    /**
     * Sent with the name "All".
     */
    public static final int ERROR_FILE_LIST_EMPTY = -1;
    public static final int ERROR_DECODE_SCHEME = -2;//无法解析该scheme地址
    public static final int ERROR_SPACE_INSUFFICIENT = -3;//缓存空间不足
    public static final int ERROR_SAVE_DATABASE = -4;//保存上传任务进入db失败
    public static final int ERROR_COPY_FILE = -5;//拷贝文件失败，无法获取文件，无法创建文件，文件读写异常
    public static final int ERROR_DISPATCH_FILE = -6;//文件分发错误，超过最大混合分块数或返回参数为null或empty
}
