/*
 * A Container whose close and toString both delegate to its model. Loading the class registers it
 * with Registry.
 */
package isoparser;

import app.camera.StringHelper;
import app.container.Container;
import app.registry.Registry;

import java.io.IOException;

public final class IsoFile extends Container {
    public static final int VERSION;

    static {
        VERSION = 0;
        // Runs once, when the class is first initialized, so the registration happens as soon as
        // IsoFile is loaded.
        Registry.register(IsoFile.class);
    }

    @Override
    public final void close() throws IOException {
        this.model.close();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("model(");
        return StringHelper.appendTwoAndGet(this.model.name, ")", sb);
    }
}
