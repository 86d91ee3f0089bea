/*
 * Singleton oa.d_2 that rejects every a() call by throwing StringHelper.castFailure(obj). Its
 * static block builds, without keeping, MessageType properties for protobuf tags 1 through 5, all
 * in RegistryMode.DEFAULT.
 */
package app.misc2;

import app.camera.StringHelper;
import app.ui.compose.StringFormat;

public final class ThrowingRegistryD implements oa.d_2 {
    public static final ThrowingRegistryD INSTANCE = new ThrowingRegistryD();

    static {
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(1, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(2, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(3, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(4, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(5, RegistryMode.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw StringHelper.castFailure(obj);
    }
}
