/*
 * Singleton OperationHandler that, when its class is initialized, builds three StringFormat
 * entries annotating ConnectedEvent with StatusLoaders 1, 2 and 3 in DEFAULT mode.
 */
package app.misc;

import app.camera.StringHelper;
import app.handlers.OperationHandler;
import app.ui.compose.StringFormat;

public final class MessageRegistry10 implements OperationHandler {

    public static final MessageRegistry10 INSTANCE = new MessageRegistry10();

    static {
        StringFormat.build(StringFormat.annotate(ConnectedEvent.class, new StatusLoader(1, LoadMode.DEFAULT)));
        StringFormat.build(StringFormat.annotate(ConnectedEvent.class, new StatusLoader(2, LoadMode.DEFAULT)));
        StringFormat.build(StringFormat.annotate(ConnectedEvent.class, new StatusLoader(3, LoadMode.DEFAULT)));
    }

    /**
     * Every call throws what StringHelper.castFailure builds from the value; context is not read.
     */
    @Override // app.handlers.OperationHandler
    public final void handle(Object value, Object context) {
        throw StringHelper.castFailure(value);
    }
}
