/*
 * Singleton oa.d_2 whose only behaviour in a() is throwing StringHelper.castFailure(obj). Its
 * static block builds MessageType properties for protobuf tags 1 to 6 in RegistryMode.DEFAULT,
 * without keeping any.
 */
package app.misc2;

import app.camera.StringHelper;
import app.ui.compose.StringFormat;

public final class ThrowingRegistryH implements oa.d_2 {
    public static final ThrowingRegistryH INSTANCE = new ThrowingRegistryH();

    static {
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(1, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(2, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(3, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(4, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(5, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(6, RegistryMode.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // A throw statement always completes abruptly, so callers of a() never get control back
        // normally, whatever obj and obj2 hold.
        throw StringHelper.castFailure(obj);
    }
}
