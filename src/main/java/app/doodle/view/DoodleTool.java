/*
 * Lists the doodle tools, each pairing an icon drawable with a label string that DoodleFragment
 * shows on its tool buttons. The declaration order here differs from the button order, which comes
 * from DoodleFragment.tools.
 */
package app.doodle.view;

import com.ralsadex.photos.editor.ResourceIds;

public enum DoodleTool {

    HANDWRITE(ResourceIds.drawable.gallery_doodle_pen, ResourceIds.string.doodle_brush),
    PENCIL(ResourceIds.drawable.gallery_doodle_pencil, ResourceIds.string.doodle_pencil),
    RECT(ResourceIds.drawable.gallery_doodle_square, ResourceIds.string.doodle_rect),
    CIRCLE(ResourceIds.drawable.gallery_doodle_circle, ResourceIds.string.doodle_circle),
    LINE(ResourceIds.drawable.gallery_doodle_line, ResourceIds.string.doodle_line),
    ARROW(ResourceIds.drawable.gallery_doodle_arrow, ResourceIds.string.doodle_arrow),
    ERASE(ResourceIds.drawable.gallery_doodle_erase, ResourceIds.string.doodle_erase),
    MOSAIC(ResourceIds.drawable.gallery_doodle_mosaic, ResourceIds.string.doodle_mosaic);

    public final int iconRes;

    public final int labelRes;

    DoodleTool(int icRes, int txtRes) {
        iconRes = icRes;
        labelRes = txtRes;
    }
}
