// Stand-in for okhttp3.MultipartBody.Part's createFormData under an invented name (R8): hands on to the real OkHttp.
package app.misc2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class PartFactory {
    private PartFactory() {
    }

    public static MultipartBody.Part createFormData(String name, String filename, RequestBody body) {
        return MultipartBody.Part.createFormData(name, filename, body);
    }
}
