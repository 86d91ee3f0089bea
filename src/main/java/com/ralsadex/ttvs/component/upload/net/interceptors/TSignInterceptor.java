/*
 * Signs each request with HMAC-SHA256 before it is sent. It reads an app id, a secret and a
 * package from request headers. It builds a canonical text from the method, the encoded path, the
 * encoded query, a sorted block of xtcl-* values and the text of simple multipart form fields,
 * then signs that text with the secret. The three input headers are then removed, and the
 * signature is added as a header together with the same timestamp, nonce, app, appid and algorithm
 * values.
 */
package com.ralsadex.ttvs.component.upload.net.interceptors;

import android.text.TextUtils;

import com.ralsadex.ttvs.component.upload.util.EncodeUtils;
import com.ralsadex.ttvs.component.upload.util.EncryptUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.ralsadex.ttvs.log.TLog;

public class TSignInterceptor implements Interceptor {

    private static final String TAG = TSignInterceptor.class.getSimpleName();
    private static final Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Joins entries as "key:value;" in the map's key order. Because TreeMap sorts keys, the header
     * block always runs xtcl-algorithm, xtcl-app, xtcl-appid, xtcl-nonce, xtcl-timestamp. An empty
     * map gives an empty string, and a null value is written as "null".
     */
    private String appendKeyValue(SortedMap<String, String> params) {
        StringBuilder canonicalStringBuff = new StringBuilder();
        if (!params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                canonicalStringBuff.append(entry.getKey()).append(":").append(entry.getValue()).append(";");
            }
        }
        return canonicalStringBuff.toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();

        // encodedQuery() is null when the URL has no query, so that case becomes an empty line in
        // the canonical text.
        String param = url.encodedQuery();
        // 1. param
        // 1.1. urlQuery
        String urlQuery = TextUtils.isEmpty(param) ? "" : param;
        // 1.2. headerParams
        Headers requestHeaders = request.headers();
        String appId = requestHeaders.get("T-UPLOAD-APP-ID");
        String appKey = requestHeaders.get("T-UPLOAD-APP-SECRET");
        String appPackage = requestHeaders.get("T-UPLOAD-APP-PACKAGE");

        // Seconds since the epoch; e.g., 1700000000123 ms gives "1700000000".
        String timestamp = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        // A random UUID with its dashes stripped: 32 hex characters, fresh on every call.
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String algorithm = "tcl2-hmac-sha256";
        TreeMap<String, String> headerMap = new TreeMap<>();
        headerMap.put("xtcl-timestamp", timestamp);
        headerMap.put("xtcl-app", appPackage);
        headerMap.put("xtcl-appid", appId);
        headerMap.put("xtcl-nonce", nonce);
        headerMap.put("xtcl-algorithm", algorithm);
        String canonicalHeaders = appendKeyValue(headerMap);


        // 1.3. bodyParams
        TreeMap<String, String> bodyMap = new TreeMap<>();
        try {
            // A body that is not multipart makes this cast throw; the catch below logs it, and the
            // field block of the canonical text stays empty.
            MultipartBody body = (MultipartBody) request.body();
            if (body != null) {
                List<MultipartBody.Part> parts = body.parts();
                if ((parts.size() > 0)) {
                    for (MultipartBody.Part part : parts) {
                        Headers hs = part.headers();
                        String contentDisposition = hs.value(0);
                        // The part's first header value is treated as its Content-Disposition. For
                        // example, form-data; name="title" loses its spaces and quotes to become
                        // form-data;name=title, splits into two pieces, and gives the key "title".
                        // A part that also carries a filename splits into three pieces and is left
                        // out of the signature.
                        String[] split = contentDisposition.replace(" ", "").replace("\"", "").split(";");
                        if (split != null && split.length == 2) {
                            String[] split1 = split[1].split("=");
                            RequestBody requestBody = part.body();
                            if (requestBody != null) {
                                if (split1.length > 1) {
                                    String key = split1[1];
                                    Buffer buffer = new Buffer();
                                    // The part body is copied into a buffer and read as UTF-8 text
                                    // to become the value; if two parts share a name, only the
                                    // last value is kept.
                                    requestBody.writeTo(buffer);
                                    String bodyString = buffer.readUtf8();
                                    bodyMap.put(key, bodyString);
                                } else {
                                    TLog.e(TAG, "error split length=" + split1.length);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure stops the loop, but fields already read stay in bodyMap, and the request
            // is still signed and sent.
            TLog.e(TAG, "resolve external param error : " + e.getMessage());
        }

        String canonicalParams = appendKeyValue(bodyMap);

        // 2. canonicalRequest
        StringBuilder canonicalRequestBuff = new StringBuilder();
        // Five parts joined by "\n": method, encoded path, query, header block and field block;
        // e.g. "POST\n/v1/upload\n\nxtcl-algorithm:tcl2-hmac-sha256;...;\ntitle:abc;".
        canonicalRequestBuff.append(request.method()).append("\n")
                .append(url.encodedPath()).append("\n")
                .append(urlQuery).append("\n")
                .append(canonicalHeaders).append("\n")
                .append(canonicalParams);
        String canonicalRequest = canonicalRequestBuff.toString();
        TLog.i(TAG, "intercept() canonicalRequest : " + canonicalRequest);

        // 3. sign
        byte[] sign = EncryptUtils.encryptHmacSHA256(canonicalRequest.getBytes(CHARSET), appKey.getBytes(CHARSET));
        // The 32-byte HMAC is sent as Base64 text.
        String signHex = EncodeUtils.base64Encode2String(sign);

        // 4. header
        Request.Builder builder = request.newBuilder();
        // Removing these headers means the secret header does not leave with the request, and the
        // xtcl-* headers added below carry exactly the values used in the canonical header block.
        builder.removeHeader("T-UPLOAD-APP-ID");
        builder.removeHeader("T-UPLOAD-APP-SECRET");
        builder.removeHeader("T-UPLOAD-APP-PACKAGE");
        builder.header("xtcl-signature", signHex);
        builder.header("xtcl-timestamp", timestamp);
        builder.header("xtcl-app", appPackage);
        builder.header("xtcl-appid", appId);
        builder.header("xtcl-nonce", nonce);
        builder.header("xtcl-algorithm", algorithm);

        return chain.proceed(builder.build());
    }
}
