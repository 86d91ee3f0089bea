/*
 * A singleton OperationHandler whose class initialization builds three ConnectedEvent field
 * descriptors with default annotations. Its encode writes nothing and throws whatever
 * StringHelper.castFailure returns for the value.
 */
package app.misc;

import app.camera.StringHelper;
import encoders.OperationHandler;
import app.ui.compose.StringFormat;

public final class TipEventEncoder implements OperationHandler {
    public static final TipEventEncoder INSTANCE = new TipEventEncoder();

    // Descriptors for field tags 1-3
    static {
        StringFormat.build(StringFormat.descriptor(ConnectedEvent.class, new FieldTag(1, FieldAnnotation.DEFAULT)));
        StringFormat.build(StringFormat.descriptor(ConnectedEvent.class, new FieldTag(2, FieldAnnotation.DEFAULT)));
        StringFormat.build(StringFormat.descriptor(ConnectedEvent.class, new FieldTag(3, FieldAnnotation.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object context) {
        throw StringHelper.castFailure(value);
    }
}
