// Stand-in for mp4parser's AbstractContainerBox (a box made of boxes; bundled by R8 under an invented name) as the
// boxes between moov and the chunk offsets stand: trak, mdia, minf and stbl (mp4parser's TrackBox, MediaBox,
// MediaInformationBox and SampleTableBox). Its children are parsed with the file's parser and written after its
// header. The user data box is its subclass CustomBox.
package isoboxes;

import app.container.Container;
import app.container.DataSource;
import app.fileio.Block;

import isoparser.BoxParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;

public class ContainerBox extends Container implements Block {
    private final String type;

    public ContainerBox(String type) {
        this.type = type;
        this.children = new ArrayList<>();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public long getSize() {
        long size = getContainerSize() + 8;
        return size >= 0x100000000L ? size + 8 : size;
    }

    @Override
    public void transfer(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser parser) throws IOException {
        this.model = dataSource;
        this.start = dataSource.position();
        this.end = start + contentSize;
        this.parser = parser;
        this.children = null;
        getBoxes();
        dataSource.position(end);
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
        write(channel);
    }

    /** The boxes of that class held here, at any depth. */
    public <T extends Block> List<T> getBoxes(Class<T> type, boolean recursive) {
        List<T> found = new ArrayList<>();
        for (Block block : getBoxes()) {
            if (type.isInstance(block)) {
                found.add(type.cast(block));
            }
            if (recursive && block instanceof ContainerBox) {
                found.addAll(((ContainerBox) block).getBoxes(type, true));
            }
        }
        return found;
    }

    @Override
    public String toString() {
        return type + "[" + getBoxes() + "]";
    }
}
