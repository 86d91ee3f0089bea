package doodleitems;

import app.doodle.ControlItem;

import doodlecore.DoodleHost;

/**
 * A freehand stroke (type 1) drawn with the pencil texture that DoodleTouchHandler sets on its paint.
 */
public final class PencilItem extends ControlItem {

    public PencilItem(DoodleHost doodle, int type) {
        super(doodle, type);
    }
}
