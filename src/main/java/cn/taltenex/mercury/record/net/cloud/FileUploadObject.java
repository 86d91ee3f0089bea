/*
 * Gson-bound shape of a file upload reply: a file name and a signed upload URL.
 */
package cn.taltenex.mercury.record.net.cloud;

import androidx.annotation.Keep;

@Keep
public class FileUploadObject {
    public Data data;

    @Keep
    public static class Data {
        public String fileName;
        public String uploadSignedUrl;
    }
}
