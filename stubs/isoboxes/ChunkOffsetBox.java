// Stand-in for mp4parser's ChunkOffsetBox (StaticChunkOffsetBox stco, ChunkOffset64BitBox co64; R8 left only a cast
// to it): the file offsets of a track's chunks, read from and written back as a full box (version and flags, entry
// count, one offset per chunk, 32 or 64 bits).
package isoboxes;

import app.container.DataSource;
import app.fileio.Block;

import isoparser.BoxParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class ChunkOffsetBox implements Block {
    private final String type;
    private int versionAndFlags;
    private long[] chunkOffsets = new long[0];

    public ChunkOffsetBox(String type) {
        this.type = type;
    }

    public long[] getChunkOffsets() {
        return chunkOffsets;
    }

    public void setChunkOffsets(long[] chunkOffsets) {
        this.chunkOffsets = chunkOffsets;
    }

    private boolean wide() {
        return "co64".equals(type);
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public long getSize() {
        return 8 + 8 + (long) chunkOffsets.length * (wide() ? 8 : 4);
    }

    @Override
    public void transfer(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser parser) throws IOException {
        ByteBuffer body = ByteBuffer.allocate((int) contentSize);
        while (body.hasRemaining() && dataSource.read(body) > 0) {
        }
        body.flip();
        versionAndFlags = body.getInt();
        chunkOffsets = new long[body.getInt()];
        for (int i = 0; i < chunkOffsets.length; i++) {
            chunkOffsets[i] = wide() ? body.getLong() : body.getInt() & 0xffffffffL;
        }
    }

    @Override
    public void getBox(WritableByteChannel channel) throws IOException {
        ByteBuffer box = ByteBuffer.allocate((int) getSize());
        box.putInt((int) getSize());
        box.put(type.getBytes("ISO-8859-1"));
        box.putInt(versionAndFlags);
        box.putInt(chunkOffsets.length);
        for (long offset : chunkOffsets) {
            if (wide()) box.putLong(offset); else box.putInt((int) offset);
        }
        box.flip();
        while (box.hasRemaining()) channel.write(box);
    }

    @Override
    public String toString() {
        return type + "[entries=" + chunkOffsets.length + "]";
    }
}
