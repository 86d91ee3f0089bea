// Stand-in for Glide's DefaultImageHeaderParser.Reader (Glide, package-private there) under an invented name:
// reads the bytes of an image header.
package header;

public interface ByteReader {
    int getUInt16() throws EndOfDataException;

    short getUInt8() throws EndOfDataException;

    int read(byte[] buffer, int byteCount);

    long skip(long total);
}
