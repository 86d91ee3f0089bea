/*
 * Supplies a fixed config whose type reports METERING_REPEATING. The constructor fills a fresh M_2
 * with an OptionUnpacker under key h0_2.E0, and getConfig returns that same instance on every
 * call.
 */
package app.camera;

import androidx.camera.core.impl.A_2;
import androidx.camera.core.impl.M_2;
import androidx.camera.core.impl.h0_2;
import androidx.camera.core.impl.j0_2;

public final class MeteringConfigProvider implements h0_2 {

    public final M_2 config;

    public MeteringConfigProvider() {
        M_2 options = M_2.b();
        OptionUnpacker unpacker = new OptionUnpacker();
        options.h(h0_2.E0, unpacker);
        config = options;
    }

    @Override
    public final j0_2 K() {
        return j0_2.METERING_REPEATING;
    }

    @Override
    public final A_2 getConfig() {
        return config;
    }
}
