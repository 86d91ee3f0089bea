// Stand-in for media3's ParsableByteArray under an invented name (the real class is final, so this holds one and
// hands on; position mirrors its read position).
package app.dispatch2;

import androidx.media3.common.util.ParsableByteArray;

import java.nio.charset.Charset;

public class ByteReader {
    private final ParsableByteArray data;
    public int position;

    public ByteReader(byte[] bytes) {
        this.data = new ParsableByteArray(bytes);
    }

    public int bytesLeft() {
        return data.bytesLeft();
    }

    public int readUnsignedByte() {
        int value = data.readUnsignedByte();
        position = data.getPosition();
        return value;
    }

    public String readString(int length, Charset charset) {
        String value = data.readString(length, charset);
        position = data.getPosition();
        return value;
    }

    public void skipBytes(int bytes) {
        data.skipBytes(bytes);
        position = data.getPosition();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        data.readBytes(buffer, offset, length);
        position = data.getPosition();
    }

    public int readUnsignedShort() {
        int value = data.readUnsignedShort();
        position = data.getPosition();
        return value;
    }

    public void setPosition(int newPosition) {
        data.setPosition(newPosition);
        position = newPosition;
    }
}
