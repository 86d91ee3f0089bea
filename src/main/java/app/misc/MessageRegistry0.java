/*
 * Singleton OperationHandler whose class initialization builds four StringFormat entries,
 * annotating ConnectedEvent with StatusLoaders 1 to 4 in DEFAULT mode.
 */
package app.misc;

import app.camera.StringHelper;
import app.handlers.OperationHandler;
import app.ui.compose.StringFormat;

public final class MessageRegistry0 implements OperationHandler {

    public static final MessageRegistry0 INSTANCE = new MessageRegistry0();

    static {
        StringFormat.build(StringFormat.annotate(ConnectedEvent.class, new StatusLoader(1, LoadMode.DEFAULT)));
        StringFormat.build(StringFormat.annotate(ConnectedEvent.class, new StatusLoader(2, LoadMode.DEFAULT)));
        StringFormat.build(StringFormat.annotate(ConnectedEvent.class, new StatusLoader(3, LoadMode.DEFAULT)));
        StringFormat.build(StringFormat.annotate(ConnectedEvent.class, new StatusLoader(4, LoadMode.DEFAULT)));
    }

    /**
     * handle never returns normally: it throws whatever StringHelper.castFailure gives for the
     * value and ignores context.
     */
    @Override // app.handlers.OperationHandler
    public final void handle(Object value, Object context) {
        throw StringHelper.castFailure(value);
    }
}
