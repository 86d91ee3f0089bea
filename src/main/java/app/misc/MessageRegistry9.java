/*
 * Singleton OperationHandler that, when its class is initialized, builds two StringFormat entries
 * for ConnectedEvent with StatusLoaders 1 and 2 in DEFAULT mode.
 */
package app.misc;

import app.camera.StringHelper;
import app.handlers.OperationHandler;
import app.ui.compose.StringFormat;

public final class MessageRegistry9 implements OperationHandler {

    public static final MessageRegistry9 INSTANCE = new MessageRegistry9();

    static {
        StringFormat.build(StringFormat.annotate(ConnectedEvent.class, new StatusLoader(1, LoadMode.DEFAULT)));
        StringFormat.build(StringFormat.annotate(ConnectedEvent.class, new StatusLoader(2, LoadMode.DEFAULT)));
    }

    /**
     * handle never returns normally; it throws StringHelper.castFailure's result for the value.
     */
    @Override // app.handlers.OperationHandler
    public final void handle(Object value, Object context) {
        throw StringHelper.castFailure(value);
    }
}
