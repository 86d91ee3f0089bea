/*
 * A singleton OperationHandler that builds one ConnectedEvent field descriptor at class load; its
 * encode writes nothing and throws the castFailure result for the value.
 */
package app.misc;

import app.camera.StringHelper;
import encoders.OperationHandler;
import app.ui.compose.StringFormat;

public final class TipMetaEncoder implements OperationHandler {
    public static final TipMetaEncoder INSTANCE = new TipMetaEncoder();

    // Descriptor for field tag 1
    static {
        StringFormat.build(StringFormat.descriptor(ConnectedEvent.class, new FieldTag(1, FieldAnnotation.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object context) {
        throw StringHelper.castFailure(value);
    }
}
