/*
 * Singleton OperationHandler whose class initialization builds one StringFormat entry for
 * ConnectedEvent with StatusLoader 1 in DEFAULT mode. Its handle never returns normally but throws
 * the result of StringHelper.castFailure.
 */
package app.misc;

import app.camera.StringHelper;
import app.handlers.OperationHandler;
import app.ui.compose.StringFormat;

public final class MessageRegistry1 implements OperationHandler {

    public static final MessageRegistry1 INSTANCE = new MessageRegistry1();

    static {
        StringFormat.build(StringFormat.annotate(ConnectedEvent.class, new StatusLoader(1, LoadMode.DEFAULT)));
    }

    @Override // app.handlers.OperationHandler
    public final void handle(Object value, Object context) {
        throw StringHelper.castFailure(value);
    }
}
