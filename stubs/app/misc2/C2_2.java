// Stand-in for okhttp3.MultipartBody.Part.Companion under an R8 name: a(name, filename, body) is
// MultipartBody.Part.createFormData.
package app.misc2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class C2_2 {
    private C2_2() {
    }

    public static MultipartBody.Part a(String name, String filename, RequestBody body) {
        return MultipartBody.Part.createFormData(name, filename, body);
    }
}
