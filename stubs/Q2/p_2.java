// Stand-in for media3's ParsableByteArray under its minified name (R8): G(n) sets the position, y() reads an
// unsigned int that fits an int, h() reads an int, s(n, charset) a string, f(buf, off, n) bytes.
package Q2;

public class p_2 {
    public byte[] data = new byte[0];
    public int position;

    public void G(int position) {
        this.position = position;
    }

    public int y() {
        int value = (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16
                | (data[position + 2] & 0xff) << 8 | (data[position + 3] & 0xff);
        position += 4;
        return value;
    }

    /** readInt(). */
    public int h() {
        return y();
    }

    /** readString(length, charset). */
    public String s(int length, java.nio.charset.Charset charset) {
        String value = new String(data, position, length, charset);
        position += length;
        return value;
    }

    /** readBytes(buffer, offset, length). */
    public void f(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
