/*
 * A singleton OperationHandler whose class initialization builds six ConnectedEvent field
 * descriptors, one for each tag, with default annotations. encode never writes output: every call
 * throws the exception returned by StringHelper.castFailure.
 */
package app.misc;

import app.camera.StringHelper;
import encoders.OperationHandler;
import app.ui.compose.StringFormat;

public final class TipStateEncoder implements OperationHandler {
    public static final TipStateEncoder INSTANCE = new TipStateEncoder();

    // Descriptors for field tags 1-6
    static {
        StringFormat.build(StringFormat.descriptor(ConnectedEvent.class, new FieldTag(1, FieldAnnotation.DEFAULT)));
        StringFormat.build(StringFormat.descriptor(ConnectedEvent.class, new FieldTag(2, FieldAnnotation.DEFAULT)));
        StringFormat.build(StringFormat.descriptor(ConnectedEvent.class, new FieldTag(3, FieldAnnotation.DEFAULT)));
        StringFormat.build(StringFormat.descriptor(ConnectedEvent.class, new FieldTag(4, FieldAnnotation.DEFAULT)));
        StringFormat.build(StringFormat.descriptor(ConnectedEvent.class, new FieldTag(5, FieldAnnotation.DEFAULT)));
        StringFormat.build(StringFormat.descriptor(ConnectedEvent.class, new FieldTag(6, FieldAnnotation.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object context) {
        // The throw happens for any value, so encoding a type mapped to this handler fails rather
        // than producing bytes.
        throw StringHelper.castFailure(value);
    }
}
