// Stand-in for the AMap SDK's statistics byte encoder (obfuscated in the served navi jar) under the
// renamer's name: turns a batch into text-safe bytes (Base64, no line breaks), as the payload puts
// them inside a JSON string.
package app.stats;

import android.util.Base64;

public class ByteCodec {
    public final int kind;

    public ByteCodec(int kind) {
        this.kind = kind;
    }

    public byte[] encode(byte[] bytes) {
        return Base64.encode(bytes, Base64.NO_WRAP);
    }
}
