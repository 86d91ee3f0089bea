/*
 * Singleton OperationHandler whose class initialization builds five StringFormat entries,
 * annotating ConnectedEvent with StatusLoaders 1 to 5 in DEFAULT mode.
 */
package app.misc;

import app.camera.StringHelper;
import app.handlers.OperationHandler;
import app.ui.compose.StringFormat;

public final class MessageRegistry4 implements OperationHandler {

    public static final MessageRegistry4 INSTANCE = new MessageRegistry4();

    static {
        // These builds run once, in order, when the class is first initialized, such as on the
        // first read of INSTANCE.
        StringFormat.build(StringFormat.annotate(ConnectedEvent.class, new StatusLoader(1, LoadMode.DEFAULT)));
        StringFormat.build(StringFormat.annotate(ConnectedEvent.class, new StatusLoader(2, LoadMode.DEFAULT)));
        StringFormat.build(StringFormat.annotate(ConnectedEvent.class, new StatusLoader(3, LoadMode.DEFAULT)));
        StringFormat.build(StringFormat.annotate(ConnectedEvent.class, new StatusLoader(4, LoadMode.DEFAULT)));
        StringFormat.build(StringFormat.annotate(ConnectedEvent.class, new StatusLoader(5, LoadMode.DEFAULT)));
    }

    /**
     * handle never returns normally: it throws StringHelper.castFailure's result and ignores
     * context.
     */
    @Override // app.handlers.OperationHandler
    public final void handle(Object value, Object context) {
        throw StringHelper.castFailure(value);
    }
}
