/*
 * Singleton oa.d_2 whose class initialisation registers four StatusLoader entries for
 * ConnectedEvent, numbered 1 to 4 with LoadPolicy.DEFAULT, through app.ui.compose.I_2.p and B.
 */
package app.misc;

import app.camera.StringHelper;

public final class DefaultTypeRegistrar implements oa.d_2 {
    public static final DefaultTypeRegistrar INSTANCE = new DefaultTypeRegistrar();

    static {
        // The block runs once, at class initialisation, right after INSTANCE is assigned.
        app.ui.compose.I_2.B(app.ui.compose.I_2.p(ConnectedEvent.class, new StatusLoader(1, LoadPolicy.DEFAULT)));
        app.ui.compose.I_2.B(app.ui.compose.I_2.p(ConnectedEvent.class, new StatusLoader(2, LoadPolicy.DEFAULT)));
        app.ui.compose.I_2.B(app.ui.compose.I_2.p(ConnectedEvent.class, new StatusLoader(3, LoadPolicy.DEFAULT)));
        app.ui.compose.I_2.B(app.ui.compose.I_2.p(ConnectedEvent.class, new StatusLoader(4, LoadPolicy.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // a does not return normally: it throws whatever StringHelper.castFailure builds from obj,
        // and obj2 is not read.
        throw StringHelper.castFailure(obj);
    }
}
