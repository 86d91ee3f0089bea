/*
 * String keys and sizes for a multipart upload with initiate, transfer, complete and abort
 * operations.
 */
package com.ralsadex.ttvs.component.upload.consts;

public class SaasStandardConfig {
    public static final String API_UPLOAD_ACTION = "T-UPLOAD-ACTION";

    public static final String OPERATION = "__multipart_upload_operation__";
    public static final String OPERATION_INIT = "initiate";
    public static final String OPERATION_TRANSFER = "transfer";
    public static final String OPERATION_COMPLETE = "complete";
    public static final String OPERATION_ABORT = "abort";

    public static final String OPERATOR = "__uploader__";
    /**
     * The COMPLETE_, ABORT_ and TRANSFER_ id and file-key names share the same two strings, so
     * each operation reads its id and key under identical keys.
     */
    public static final String COMPLETE_UPLOAD_ID = "__upload_id__";
    public static final String COMPLETE_FILE_KEY = "__file_key__";
    public static final String COMPLETE_PART_LIST = "__part_list__";
    public static final String ABORT_UPLOAD_ID = "__upload_id__";
    public static final String ABORT_FILE_KEY = "__file_key__";
    public static final String TRANSFER_UPLOAD_ID = "__upload_id__";
    public static final String TRANSFER_FILE_KEY = "__file_key__";
    public static final String TRANSFER_PART_NUMBER = "__part_number__";
    public static final String TRANSFER_PART_SIZE = "__part_size__";
    public static final String SPECIFIC_FILE_PATH = "__specifiedFilePath__";

    public static final String RAW_FILE_NAME = "__raw_file_name__";

    /**
     * 10 * 1024 * 1024 is 10485760 bytes; the threshold, 31457280, is three such parts and is
     * computed in int before widening to long.
     */
    public static final int SAAS_UPLOAD_STANDARD_SIZE = 10 * 1024 * 1024;
    public static final long SAAS_UPLOAD_THRESHOLD_SIZE = 30 * 1024 * 1024;
}
