// Stand-in for mp4parser's MovieBox (moov, a container box; bundled by R8 under an invented name).
package isoboxes;

import app.fileio.Block;

import java.util.ArrayList;
import java.util.List;

public class PlaceholderBox extends CustomBox {
    public PlaceholderBox(String type) {
        super(type);
    }

    /** The chunk offset boxes (stco, co64) of its tracks, at any depth: what moves when the boxes before mdat grow. */
    public List<Block> getNestedBoxes() {
        return new ArrayList<>(getBoxes(ChunkOffsetBox.class, true));
    }
}
