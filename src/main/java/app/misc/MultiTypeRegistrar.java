/*
 * Exposes a shared INSTANCE. Class initialization makes three I_2.p/I_2.B calls for
 * ConnectedEvent, with StatusLoader first arguments 1, 2 and 3, all using EncodingType.DEFAULT.
 */
package app.misc;

import app.camera.StringHelper;

public final class MultiTypeRegistrar implements oa.d_2 {
    public static final MultiTypeRegistrar INSTANCE = new MultiTypeRegistrar();

    static {
        app.ui.compose.I_2.B(app.ui.compose.I_2.p(ConnectedEvent.class, new StatusLoader(1, EncodingType.DEFAULT)));
        app.ui.compose.I_2.B(app.ui.compose.I_2.p(ConnectedEvent.class, new StatusLoader(2, EncodingType.DEFAULT)));
        app.ui.compose.I_2.B(app.ui.compose.I_2.p(ConnectedEvent.class, new StatusLoader(3, EncodingType.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Method a never returns normally; it always throws StringHelper.castFailure(obj).
        throw StringHelper.castFailure(obj);
    }
}
