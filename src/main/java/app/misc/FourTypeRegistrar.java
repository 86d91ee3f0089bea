/*
 * Creates INSTANCE and, during class initialization, registers four ConnectedEvent entries with
 * StringFormat, built from StatusLoader values 1 to 4 with LoadMode.DEFAULT.
 */
package app.misc;

import app.ui.compose.StringFormat;
import encoding.OperationHandler;
import app.camera.StringHelper;

public final class FourTypeRegistrar implements OperationHandler {

    public static final FourTypeRegistrar INSTANCE;

    static {
        FourTypeRegistrar fourTypeRegistrar = new FourTypeRegistrar();
        INSTANCE = fourTypeRegistrar;
        // Registration runs once, when the class is first initialized, for example on first access
        // to INSTANCE.
        StringFormat.register(
            StringFormat.entry(ConnectedEvent.class, new StatusLoader(1, LoadMode.DEFAULT))
        );
        StringFormat.register(
            StringFormat.entry(ConnectedEvent.class, new StatusLoader(2, LoadMode.DEFAULT))
        );
        StringFormat.register(
            StringFormat.entry(ConnectedEvent.class, new StatusLoader(3, LoadMode.DEFAULT))
        );
        StringFormat.register(
            StringFormat.entry(ConnectedEvent.class, new StatusLoader(4, LoadMode.DEFAULT))
        );
    }

    @Override
    public final void handle(Object value, Object context) {
        // handle never returns normally; it throws what StringHelper.castFailure builds from
        // value.
        throw StringHelper.castFailure(value);
    }
}
