// Stand-in for okhttp3.MediaType.Companion under an R8 name: b(text) is MediaType.get(text).
package app.misc2;

import okhttp3.MediaType;

public final class A2_2 {
    private A2_2() {
    }

    public static MediaType b(String text) {
        return MediaType.get(text);
    }
}
