/*
 * Groups the string names used in requests to the file storage service: special parameter keys,
 * signature header names and algorithm, multipart upload keys and operation values, a manage path
 * prefix, and HTTP schemes and verbs. TCLSignatureUtil reads the Header constants to build and
 * sign its headers, and TCLFileUploadHelper uses Http.POST for its signed request.
 */
package cn.taltenex.mercury.record.net.tcl;

import java.util.Arrays;
import java.util.List;

public class FileSaasProperties {

    /**
     * 请求静态参数
     */
    public static class Param {
        public static final String SPECIFIED_FILE_PATH = "__specifiedFilePath__";

        public static final String DECOMPRESSION = "__decompression__";

    }

    /**
     * 标准的headers
     */
    public static class Header {
        /**
         * 签名算法
         */
        public static final String ALGORITHM_VALUE = "tcl2-hmac-sha256";
        /**
         * 该字段名下填写签名计算结果
         */
        public static final String SIGNATURE_HEADER_NAME = "xtcl-signature";
        /**
         * 该字段名下填写应用标识
         */
        public static final String APPID_HEADER_NAME = "xtcl-appid";
        /**
         * 该字段名下填写 SaaS 租户标识
         */
        public static final String DOWNLOAD_TENANT_HEADER = "XTCL-tenant";

        public final static String SIGNATURE_APP = "xtcl-app";
        public final static String SIGNATURE_ALGORITHM = "xtcl-algorithm";
        public final static String SIGNATURE_TIMESTAMP = "xtcl-timestamp";
        /**
         * Same header name as APPID_HEADER_NAME, so both constants name one header.
         */
        public final static String SIGNATURE_APP_ID = "xtcl-appid";
        public final static String SIGNATURE_NONCE = "xtcl-nonce";

        /**
         * The canonical header string follows this list's order, not alphabetical order, so
         * reordering it changes every signature; headers outside this list are not signed.
         */
        public final static List<String> SIGNED_HEADERS = Arrays.asList(
                SIGNATURE_ALGORITHM,  //签名算法
                SIGNATURE_APP,
                SIGNATURE_APP_ID,
                SIGNATURE_NONCE, //签名唯一标识随机数字
                SIGNATURE_TIMESTAMP //当前秒级时间戳
        );

    }


    //文件分片上传协议定义
    public static class Multipart {
        /**
         * The key names wrap in double underscores like those in Param, while the four operation
         * values below are plain words.
         */
        public static final String FILE_KEY = "__file_key__";

        /**
         * 上传文件时，原始文件名
         */
        public static final String RAW_FILE_NAME = "__raw_file_name__";

        /**
         * 文件分片上传操作
         */
        public static final String MULTIPART_UPLOAD_OPERATION = "__multipart_upload_operation__";
        /**
         * 初始化上传
         */
        public static final String MULTIPART_INITIATE_UPLOAD = "initiate";
        /**
         * 分片上传
         */
        public static final String MULTIPART_TRANSFER_UPLOAD = "transfer";
        /**
         * 完成上传
         */
        public static final String MULTIPART_COMPLETE_UPLOAD = "complete";
        /**
         * 取消上传
         */
        public static final String MULTIPART_ABORT_UPLOAD = "abort";
        /**
         * 分片上传 part size
         */
        public static final String PART_SIZE = "__part_size__";
        /**
         * 分片上传使用的 upload id
         */
        public static final String UPLOAD_ID = "__upload_id__";
        /**
         * 分片上传使用的 part number
         */
        public static final String PART_NUMBER = "__part_number__";
        /**
         * 分片上传使用的 part list
         */
        public static final String PART_LIST = "__part_list__";
    }

    public static class Method {
        /**
         * Prefix of the manage endpoints; TCLFileUploadHelper writes its signed-URL path out in
         * full, including this prefix.
         */
        public static final String MANAGE_PREFIX = "/manage";
    }

    public static class Http {

        public static final String HTTP = "http://";
        public static final String HTTPS = "https://";

        /**
         * These strings serve both as the method name given to OkHttp's Request.Builder and as the
         * first line of the canonical request.
         */
        public static final String GET = "GET";
        public static final String POST = "POST";
    }

}
