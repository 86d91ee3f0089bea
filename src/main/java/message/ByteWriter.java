/*
 * Collects bytes in a growable array, with size marking how many are valid.
 */
package message;

import java.util.Arrays;

import app.camera.StringHelper;

public final class ByteWriter {
    public byte[] buffer;
    public int size;

    public final void writeByte(byte b) {
        int i = this.size + 1;
        byte[] bArr = this.buffer;
        // Grows by doubling, or to the exact need when doubling falls short (as from length 0); a
        // full 10-byte array becomes 20.
        if (i > bArr.length) {
            byte[] bArr2 = this.buffer;
            int length = bArr2.length * 2;
            if (length < i) {
                length = i;
            }
            this.buffer = Arrays.copyOf(bArr2, length);
        }
        byte[] bArr3 = this.buffer;
        int i2 = this.size;
        bArr3[i2] = b;
        this.size = i2 + 1;
    }

    public final void setByteAt(byte b, int i) {
        // Only already-written positions may be overwritten.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(StringHelper.newBuilderIntStrings(i, "\u7d22\u5f15: ", ", \u5927\u5c0f: ").append(this.size).toString());
        }
        this.buffer[i] = b;
    }
}
