/*
 * Same Gson shape as the cloud package's FileUploadObject: a nested Data with a file name and a
 * signed upload URL.
 */
package cn.taltenex.mercury.record.net.request;

import androidx.annotation.Keep;

@Keep
public class FileUploadObject {
    @Keep
    public static class Data {
        public String fileName;
        public String uploadSignedUrl;
    }

    public Data data;
}
