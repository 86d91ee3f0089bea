// Stand-in for androidx.media3.common.util.ParsableByteArray (media3) under an invented name, as
// PsBinarySearchSeeker's packet buffer: reserve = reset(limit), writeBytes = reset(data, limit).
package app.dispatch2;

public class BindingConstants extends ParsableByteArray {
    public BindingConstants() {
        super(0);
    }

    /** reset(limit): a buffer of at least limit bytes, rewound. */
    public void reserve(int limit) {
        reset(limit);
    }

    /** reset(data, limit): wraps the bytes, rewound. */
    public void writeBytes(int limit, byte[] bytes) {
        this.data = bytes;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }
}
