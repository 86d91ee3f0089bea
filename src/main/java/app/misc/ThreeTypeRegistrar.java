/*
 * Creates INSTANCE and, during class initialization, registers three ConnectedEvent entries with
 * StringFormat, using StatusLoader values 1 to 3 with LoadMode.DEFAULT.
 */
package app.misc;

import app.ui.compose.StringFormat;
import encoding.OperationHandler;
import app.camera.StringHelper;

public final class ThreeTypeRegistrar implements OperationHandler {

    public static final ThreeTypeRegistrar INSTANCE;

    static {
        ThreeTypeRegistrar threeTypeRegistrar = new ThreeTypeRegistrar();
        INSTANCE = threeTypeRegistrar;
        StringFormat.register(
            StringFormat.entry(ConnectedEvent.class, new StatusLoader(1, LoadMode.DEFAULT))
        );
        StringFormat.register(
            StringFormat.entry(ConnectedEvent.class, new StatusLoader(2, LoadMode.DEFAULT))
        );
        StringFormat.register(
            StringFormat.entry(ConnectedEvent.class, new StatusLoader(3, LoadMode.DEFAULT))
        );
    }

    @Override
    public final void handle(Object value, Object context) {
        // Every call throws what StringHelper.castFailure builds from value, so handle never
        // completes normally.
        throw StringHelper.castFailure(value);
    }
}
