// Stand-in for mp4parser's UnknownBox (a leaf box kept as raw bytes, such as mdat or trak; bundled by R8,
// named only by isoparser-default.properties): its body stays in the file and is copied when written.
package isoboxes;

import app.container.DataSource;
import app.fileio.Block;

import isoparser.BoxParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class RawBox implements Block {
    private final String type;
    private DataSource dataSource;
    private long offset;
    private long contentSize;

    public RawBox(String type) {
        this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public long getSize() {
        long size = contentSize + 8;
        return size >= 0x100000000L ? size + 8 : size;
    }

    @Override
    public void transfer(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser parser) throws IOException {
        this.dataSource = dataSource;
        this.offset = dataSource.position();
        this.contentSize = contentSize;
        dataSource.position(offset + contentSize);
    }

    @Override
    public void getBox(WritableByteChannel channel) throws IOException {
        long size = getSize();
        ByteBuffer header = ByteBuffer.allocate(size >= 0x100000000L ? 16 : 8);
        header.putInt(size >= 0x100000000L ? 1 : (int) size);
        header.put(type.getBytes("ISO-8859-1"));
        if (size >= 0x100000000L) header.putLong(size);
        header.flip();
        while (header.hasRemaining()) channel.write(header);
        dataSource.transferTo(offset, contentSize, channel);
    }

    @Override
    public String toString() {
        return type + "[size=" + getSize() + "]";
    }
}
