/*
 * Uploads a local file in two network steps and returns its URL. uploadFile signs a POST with
 * TCLSignatureUtil, asks the storage service for a file name and signed upload URL, copies the
 * source into the app cache under that name and hands the copy to putObjectWithHttp. That method
 * PUTs the copy and returns the signed URL without its query. Both run calls synchronously on one
 * shared OkHttpClient, which cancelUpload can cancel, and both return null on any failure.
 */
package cn.taltenex.mercury.record.net.tcl;

import A.k0_2;

import android.content.Context;

import cn.taltenex.mercury.record.RecordApplicationLike;
import cn.taltenex.mercury.record.net.ProviderContants;
import cn.taltenex.mercury.record.net.request.FileUploadObject;
import cn.taltenex.mercury.record.util.FilesUtil;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.misc2.A2_2;

import zf.b_2;
import zf.d_2;

public class TCLFileUploadHelper {

    /**
     * Built once in the static block and shared by every upload, so the dispatcher cancelled in
     * cancelUpload covers them all.
     */
    private static OkHttpClient client;
    private static Gson gson = new Gson();

    private final static String APP_ID = "YOUR_APP_ID";
    private final static String TENANT = "xr-middle";

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp applies read and write timeouts per operation, so a stalled transfer may wait up
        // to an hour between bytes before failing.
        builder
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(3600, TimeUnit.SECONDS)
                .writeTimeout(3600, TimeUnit.SECONDS);

        client = builder.build();
    }

    /** Cancels the uploads in flight; each then returns null. */
    public static void cancelUpload() {
        if (client != null) {
            client.dispatcher().cancelAll();
        }
    }

    public static String putObjectWithHttp(String signUrl,
                                           String path,
                                           String fileExt) {
        try {
            // Only "jpg" changes the content type; any other extension, such as "png", is sent as
            // audio/mpeg.
            String fileType = "audio/mpeg";
            if ("jpg".equals(fileExt)) {
                fileType = "image/jpeg";
            }

            RequestBody requestBody = RequestBody.create(
                    A2_2.b(fileType),
                    new File(path));


            Request.Builder uploadRequestBuilder = new Request.Builder();
            uploadRequestBuilder.url(signUrl);
            uploadRequestBuilder.method("PUT", requestBody);
            Request uploadRequest = uploadRequestBuilder.build();

            // execute blocks the calling thread until the PUT finishes, so this must not run on
            // Android's main thread.
            Response response = client.newCall(uploadRequest).execute();


            ResponseBody resBody = response.body();

            // string() reads the whole body and closes it; a cancelled or failed call throws here
            // or earlier and lands in the catch.
            String kkk = resBody.string();

            int code = response.code();
            Object[] objArr = {};
            d_2.a.f("code,resString: " + code + " | " + kkk, objArr);
            // Only 200 counts as success; other 2xx codes such as 204 fall through to null.
            if(code == 200) {
                int pos = signUrl.indexOf("?");
                if(pos < 0) {
                    return signUrl;
                } else {
                    return
                            signUrl.substring(0, pos);
                }
            }
        } catch (Exception e) {
            //上传失败
            Object[] objArr = {};
            d_2.a.d(e, "Failed to put file", objArr);
        }
        return null;
    }


    public static String uploadFile(String filePath, String fileType) {
        b_2 logger2 = d_2.a;
        Object[] objArr = {filePath};
        logger2.a("uploadFile %s", objArr);
        Context context = RecordApplicationLike.appContext;
        logger2.a("上传开始 %s", filePath);
        //生成签名Header
        String method = FileSaasProperties.Http.POST;
        // The signature covers POST, this path, an empty body string and no parameters, so the
        // JSON body is not part of it; the path must match the one appended to the base URL below.
        String requestURL = "/manage/uploadSignedUrl/get/xr-middle";
        Map<String, String> signHeaders = TCLSignatureUtil.genSignatureHeaders(method, requestURL, "", new HashMap<>(), APP_ID, ProviderContants.INSTANCE.getUPLOAD_FILE_APP_SECRET());
        logger2.a("Try to dump signatureHeaders");
        for (String key : signHeaders.keySet()) {
            logger2.a(key + ":" + signHeaders.get(key));
        }
        // Added after signing, so Content-Type is sent but not signed.
        signHeaders.put("Content-Type", "application/json");
        HashMap<String, String> params = new HashMap<>();
        String expiration = "3600000";

        //requestBody
        params.put("fileType", fileType);
        params.put("expiration", expiration);
        String json = gson.toJson(params);
        try {
            String url = ProviderContants.INSTANCE.getUPLOAD_FILE_BASE_URL() + "/manage/uploadSignedUrl/get/xr-middle";
            logger2.a("Url: %s", url);
            RequestBody requestBody = RequestBody.create(
                    A2_2.b("application/json"),
                    json);

            Request.Builder request2Builder = new Request.Builder();
            request2Builder.url(url);
            request2Builder.method(FileSaasProperties.Http.POST, requestBody);

            for (String key : signHeaders.keySet()) {
                request2Builder.header(key, signHeaders.get(key));
            }

            Request request2 = request2Builder.build();

            Response response2 = client.newCall(request2).execute();

            ResponseBody resBody2 = response2.body();
            String body = resBody2.string();
            logger2.a("resBody: %s", body);

            // A reply without data makes these reads throw, which the outer catch turns into null.
            FileUploadObject fileUploadObject = gson.fromJson(body, FileUploadObject.class);
            String fileName = fileUploadObject.data.fileName;
            logger2.a("fileName: %s", fileName);
            String fileUrl = fileUploadObject.data.uploadSignedUrl;
            logger2.a("uploadSignedUrl: %s", fileUrl);

            // Copy the source file into the cache directory, then upload the copy
            File cacheDir = context.getCacheDir();
            File tempFile = new File(cacheDir, fileName);
            String cachePath = cacheDir.getCanonicalPath();
            // The server's file name must resolve inside the cache directory; a name such as
            // "../x" fails this check and the upload returns null.
            if (!tempFile.getCanonicalPath().startsWith(cachePath + File.separator)) {
                throw new IOException("File name outside cache directory: " + fileName);
            }
            String tempPath = tempFile.getAbsolutePath();
            logger2.a("Temp file: %s", tempPath);
            FilesUtil fu = FilesUtil.INSTANCE;
            // The finally deletes the cache copy whether the PUT succeeded, failed or threw.
            try {
                fu.copy(filePath, tempPath);
                return putObjectWithHttp(fileUrl, tempPath, fileType);
            } finally {
                tempFile.delete();
            }
        } catch (Exception e) {
            Object[] objArr2 = {};
            logger2.d(e, "Failed in uploadFile", objArr2);
        }
        return null;
    }


}
