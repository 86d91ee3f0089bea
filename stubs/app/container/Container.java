// Stand-in for mp4parser's BasicContainer (com.googlecode.mp4parser.BasicContainer, bundled by R8 under an
// invented name): the boxes between start and end of a data source, parsed on first read with parser.
package app.container;

import app.fileio.Block;

import isoparser.BoxParser;

import java.io.Closeable;
import java.io.IOException;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;

public abstract class Container implements Closeable {
    public DataSource model;
    public long start;
    public long end;
    public BoxParser parser;
    protected List<Block> children;

    public List<Block> getBoxes() {
        if (children == null) {
            children = new ArrayList<>();
            if (model != null && parser != null) {
                try {
                    model.position(start);
                    while (model.position() < end) {
                        Block block = parser.parseBox(model, this);
                        if (block == null) break;
                        children.add(block);
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return children;
    }

    public List<Block> getBoxList() {
        return getBoxes();
    }

    public void setBoxList(List<Block> boxes) {
        this.children = new ArrayList<>(boxes);
    }

    /** The size of the boxes held. */
    public long getContainerSize() {
        long size = 0;
        for (Block block : getBoxes()) size += block.getSize();
        return size;
    }

    /** Writes every box held to channel. */
    public void write(WritableByteChannel channel) throws IOException {
        for (Block block : getBoxes()) block.getBox(channel);
    }

    @Override
    public void close() throws IOException {
        if (model != null) model.close();
    }
}
