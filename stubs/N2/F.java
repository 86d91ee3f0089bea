// Stand-in for media3's MimeTypes under its minified name (R8): o(mimeType) is normalizeMimeType, handed on.
package N2;

import androidx.media3.common.MimeTypes;

public final class F {
    private F() {
    }

    public static String o(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
