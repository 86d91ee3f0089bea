// Stand-in for Aliyun OSS's OSSClient (not served): puts objects into a local folder,
// <files dir>/oss/<bucket>/<key>, instead of the storage service.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Context context;
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private String region;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
            final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return new OSSAsyncTask<>(EXECUTOR.submit(() -> {
            PutObjectResult result;
            try {
                result = putObject(request);
            } catch (Exception e) {
                if (callback != null) {
                    callback.onFailure(request, new ClientException(e.getMessage(), e), null);
                }
                return null;
            }
            if (callback != null) {
                callback.onSuccess(request, result);
            }
            return result;
        }));
    }

    private PutObjectResult putObject(PutObjectRequest request) throws Exception {
        File target = new File(new File(context.getFilesDir(), "oss/" + request.getBucketName()), request.getObjectKey());
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new java.io.IOException("Cannot create " + parent);
        }
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        long total = -1;
        if ("file".equals(request.getUploadUri().getScheme())) {
            total = new File(request.getUploadUri().getPath()).length();
        }
        long done = 0;
        try (InputStream in = context.getContentResolver().openInputStream(request.getUploadUri());
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                md5.update(buffer, 0, n);
                done += n;
                if (request.getProgressCallback() != null) {
                    request.getProgressCallback().onProgress(request, done, total);
                }
            }
        }
        StringBuilder tag = new StringBuilder();
        for (byte b : md5.digest()) {
            tag.append(String.format("%02X", b));
        }
        return new PutObjectResult(tag.toString());
    }
}
