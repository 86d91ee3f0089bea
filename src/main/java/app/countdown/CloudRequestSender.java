/*
 * Builds encrypted requests for the cloud API and sends them. A record is serialized to JSON,
 * encrypted with AES in CBC mode using the first constructor key and an IV from the second,
 * Base64-encoded under "data", and then joined by shared fields before uploadResource is called.
 * The shared fields are the device id, the stored user id, a random request id and a timestamp.
 * Key and IV are fixed at construction, so every request from one instance uses the same IV.
 */
package app.countdown;

import android.app.Application;
import android.provider.Settings;

import app.remember.DeleteRememberJob;

import cn.taltenex.mercury.record.util.SpsUtil;
import cn.taltenex.mercury.remember.entity.RememberData;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import kotlin.jvm.internal.Intrinsics;

public final class CloudRequestSender {
    public final CloudApi api;
    public final ta.l_2 serializer;
    public final SecretKey secretKey;
    public final IvParameterSpec iv;

    /**
     * Needs at least two keys: index 0 is the AES key and index 1 supplies the IV. For AES/CBC
     * that IV must be 16 bytes, or cipher init fails.
     */
    public CloudRequestSender(CloudApi cloudApi, SecretKey[] secretKeys) {
        this.api = cloudApi;
        this.serializer = new ta.l_2();
        SecretKey secretKey = secretKeys[0];
        this.secretKey = secretKey;
        // The second key's bytes serve as the CBC initialisation vector
        this.iv = new IvParameterSpec(secretKeys[1].getEncoded());
    }

    /**
     * Adds the shared fields to the given map in place. userId is added only when one is stored.
     * requestId is a random UUID with its four dashes stripped, leaving 32 hex characters.
     */
    public static void addCommonParams(LinkedHashMap params) {
        params.put("resType", "2");
        String deviceId = Settings.Secure.getString(G7.c_2.j().getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(deviceId, "getString(...)");
        params.put("deviceId", deviceId);
        Application context = G7.c_2.j();
        Intrinsics.checkNotNullExpressionValue(context, "getApp(...)");
        String userIdFromSharedPreferences = SpsUtil.getUserId(context);
        if (userIdFromSharedPreferences != null)
            params.put("userId", userIdFromSharedPreferences);
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        Pattern compile = Pattern.compile("-");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(uuid).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        params.put("requestId", replaceAll);
        // Milliseconds since the epoch, stored as a Long rather than a string.
        params.put("timestamp", System.currentTimeMillis());
    }

    /**
     * Uploads a delete marker for one record through the same endpoint used for uploads. The
     * marker is a RememberData with the id, every middle field null and a trailing "delete" value.
     * Any cipher setup or encryption failure surfaces as one of the declared exceptions before
     * anything is sent.
     */
    public final Object deleteRecord(String id, kotlin.coroutines.Continuation<? super cn.taltenex.mercury.remember.cloud.CommonResp<cn.taltenex.mercury.remember.entity.UpdateResult>> deleteRememberJob) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        LinkedHashMap<String, Object> genericMap = new LinkedHashMap<>();
        RememberData rememberData = new RememberData(id, null, null, null, null, null, null, null, null, null, "delete");

        String jsonString = this.serializer.h(rememberData);
        SecretKey secretKey = this.secretKey;
        IvParameterSpec ivParameterSpec = this.iv;
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
        // getBytes uses the platform default charset, which on Android is UTF-8.
        byte[] encryptedBytes = cipher.doFinal(jsonString.getBytes());
        String base64UrlEncodedString = Base64.getEncoder().encodeToString(encryptedBytes);
        Intrinsics.checkNotNull(base64UrlEncodedString);
        genericMap.put("data", base64UrlEncodedString);

        // Common fields go in after data, so the insertion-ordered map lists data first.
        addCommonParams(genericMap);

        return this.api.uploadResource(genericMap, deleteRememberJob);
    }
}
