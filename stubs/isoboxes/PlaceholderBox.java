// Stand-in for mp4parser's MovieBox (moov, a container box; bundled by R8 under an invented name).
package isoboxes;

import app.fileio.Block;

import java.util.Collections;
import java.util.List;

public class PlaceholderBox extends CustomBox {
    public PlaceholderBox(String type) {
        super(type);
    }

    /** Boxes held inside this box's children: none, as this stand-in keeps its children whole. */
    public List<Block> getNestedBoxes() {
        return Collections.emptyList();
    }
}
