/*
 * Singleton oa.d_2 that registers three StatusLoader entries for ConnectedEvent, numbered 1 to 3
 * with LoadPolicy.DEFAULT, when the class initialises; its a method throws the failure
 * StringHelper.castFailure builds from its first argument.
 */
package app.misc;

import app.camera.StringHelper;

public final class SecondaryTypeRegistrar implements oa.d_2 {
    public static final SecondaryTypeRegistrar INSTANCE = new SecondaryTypeRegistrar();

    static {
        app.ui.compose.I_2.B(app.ui.compose.I_2.p(ConnectedEvent.class, new StatusLoader(1, LoadPolicy.DEFAULT)));
        app.ui.compose.I_2.B(app.ui.compose.I_2.p(ConnectedEvent.class, new StatusLoader(2, LoadPolicy.DEFAULT)));
        app.ui.compose.I_2.B(app.ui.compose.I_2.p(ConnectedEvent.class, new StatusLoader(3, LoadPolicy.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw StringHelper.castFailure(obj);
    }
}
