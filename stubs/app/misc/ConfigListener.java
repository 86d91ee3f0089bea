// Stand-in for an ML Kit options listener under an invented name (ML Kit is not served): reads the
// model source from the holder it was given.
package app.misc;

import app.camera.ValueHolder;

public class ConfigListener {
    public final ValueHolder holder;

    public ConfigListener(ValueHolder holder) {
        this.holder = holder;
    }
}
