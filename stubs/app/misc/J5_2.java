// Stand-in for mobile_scanner's YuvToRgbConverter buffer helper under a renamer name in app.misc: the length bytes of
// buffer starting at offset, as a new buffer (the source buffer's position and limit are left as they were).
package app.misc;

import java.nio.ByteBuffer;

public class J5_2 {
    public J5_2() {}

    public static ByteBuffer a(ByteBuffer buffer, int offset, int length) {
        ByteBuffer view = buffer.duplicate();
        view.position(offset);
        view.limit(offset + length);
        return view.slice();
    }
}
