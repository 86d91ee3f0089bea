package selection;

import com.ralsadex.photos.editor.doodle.DoodleView;

/**
 * Listener a DoodleView registers on its zoom view.
 */
public final class SelectHandler {
    public final DoodleView doodleView;

    public SelectHandler(DoodleView doodleView) {
        this.doodleView = doodleView;
    }
}
