/*
 * Exposes a shared INSTANCE. Class initialization passes ConnectedEvent and a StatusLoader(1,
 * DEFAULT) through I_2.p, then I_2.B. Method a always throws StringHelper.castFailure(obj).
 */
package app.misc;

import app.camera.StringHelper;

public final class DefaultTypeRegistrar2 implements oa.d_2 {
    public static final DefaultTypeRegistrar2 INSTANCE = new DefaultTypeRegistrar2();

    static {
        app.ui.compose.I_2.B(app.ui.compose.I_2.p(ConnectedEvent.class, new StatusLoader(1, EncodingType.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw StringHelper.castFailure(obj);
    }
}
