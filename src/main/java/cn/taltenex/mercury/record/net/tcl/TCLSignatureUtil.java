/*
 * Produces the signing headers for a storage service request. genSignatureHeaders fills the
 * timestamp, app, nonce, app id and algorithm headers and turns them and the request parameters
 * into canonical strings. It then builds a newline-separated canonical request and stores that
 * request's Base64 HMAC-SHA256, keyed by the app secret, under the signature header. The returned
 * map holds the five signed headers plus the signature.
 */
package cn.taltenex.mercury.record.net.tcl;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;

import zf.b_2;
import zf.d_2;

public class TCLSignatureUtil {

    /**
     * Follows SIGNED_HEADERS order and writes each header as "key:value;", so the result starts
     * with "xtcl-algorithm:tcl2-hmac-sha256;".
     */
    private static String genCanonicalHeaders(Map<String, String> headers) {
        StringBuilder canonicalHeaders = new StringBuilder();
        FileSaasProperties.Header.SIGNED_HEADERS.forEach(key -> appendHeader(canonicalHeaders, headers, key));
        return canonicalHeaders.toString();
    }

    public static Map<String, String> genSignatureHeaders(String httpRequestMethod, String httpRequestURL, String httpRequestBody, Map<String, String[]> requestParameters, String appId, String appSecret) {
        Map<String, String> headers = new HashMap<>(8);
        // A random UUID without its dashes gives a 32-character hex nonce.
        String nonce = UUID.randomUUID().toString().replaceAll("-", "");
        // Seconds, not milliseconds: 12345678 ms gives "12345".
        String currentTime = String.valueOf(System.currentTimeMillis() / 1000L);
        String algorithm = FileSaasProperties.Header.ALGORITHM_VALUE;
        headers.put(FileSaasProperties.Header.SIGNATURE_TIMESTAMP, currentTime);
        headers.put(FileSaasProperties.Header.SIGNATURE_APP, "YOUR_APP_NAME");
        headers.put(FileSaasProperties.Header.SIGNATURE_NONCE, nonce);
        headers.put(FileSaasProperties.Header.SIGNATURE_APP_ID, appId);
        headers.put(FileSaasProperties.Header.SIGNATURE_ALGORITHM, algorithm);
        String canonicalHeaders = genCanonicalHeaders(headers);
        String canonicalRequestParameters = getCanonicalParameters(requestParameters);
        //打印canonicalRequestParameters

        b_2 logger2 = d_2.a;
        Object[] objArr = {canonicalRequestParameters};
        logger2.a("canonicalRequestParameters: %s", objArr);

        // Lines are method, URL, body, headers and parameters; with an empty parameter map, as
        // uploadFile passes, the string ends with a line break, which the log below reports.
        String canonicalRequest = httpRequestMethod + '\n'
                + httpRequestURL + '\n'
                + (httpRequestBody == null ? "" : httpRequestBody)
                + '\n'
                + canonicalHeaders + '\n'
                + canonicalRequestParameters;

        //打印canonicalRequest
        Object[] objArr2 = {canonicalRequest};
        d_2.a.a("CanonicalRequest: %s", objArr2);
        Object[] objArr3 = {Boolean.valueOf(canonicalRequest.endsWith("\n"))};
        d_2.a.a("End with line break:  %s", objArr3);

        try {
            headers.put(FileSaasProperties.Header.SIGNATURE_HEADER_NAME, Base64.encodeBase64String(new HmacUtils(HmacAlgorithms.HMAC_SHA_256, appSecret).hmac(canonicalRequest)));
        } catch (Exception e) {
            Object[] objArr4 = new Object[0];
            d_2.a.d(e, "Failed to HMACSHA256", objArr4);
        }
        return headers;
    }

    private static String getCanonicalParameters(Map<String, String[]> parameters) {
        StringBuilder canonicalRequestParameters = new StringBuilder();
        // Keys are sorted in natural order and written as "key:first value;"; only the first array
        // element counts, and a null array gives an empty value.
        parameters.keySet().stream().sorted().collect(Collectors.toList()).forEach(key -> appendParameter(canonicalRequestParameters, parameters, key));
        return canonicalRequestParameters.toString();
    }

    private static void appendHeader(StringBuilder canonicalHeaders, Map<String, String> headers, String key) {
        canonicalHeaders.append(key).append(":").append(headers.get(key)).append(";");
    }

    private static void appendParameter(StringBuilder canonicalRequestParameters, Map<String, String[]> parameters, String key) {
        canonicalRequestParameters.append(key).append(":").
                append(parameters.get(key) == null ? "" : parameters.get(key)[0]).
                append(";");
    }

}
