package app.request;

import android.text.TextUtils;

import app.fota.remote.MetadataMap;

/**
 * Collects the form fields of a request in target. Kind 11 is the firmware request.
 */
public final class RequestBuilder {
    public final int kind;
    public final MetadataMap target = new MetadataMap(0);

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    public void putMetadata(Object value, String key) {
        // Null or empty keys and null values are left out.
        if (!TextUtils.isEmpty(key) && value != null) {
            target.put(key, value.toString());
        }
    }

    public void setSn(String sn, String cu) {
        putMetadata(sn, "ps");
        putMetadata(cu, "cu");
    }
}
