/*
 * Singleton oa.d_2 whose a() never returns normally: it throws what StringHelper.castFailure
 * builds from its first argument. Loading the class builds MessageType properties for protobuf
 * tags 1, 2 and 3 in RegistryMode.DEFAULT, keeping none.
 */
package app.misc2;

import app.camera.StringHelper;
import app.ui.compose.StringFormat;

public final class ThrowingRegistryA implements oa.d_2 {
    public static final ThrowingRegistryA INSTANCE = new ThrowingRegistryA();

    static {
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(1, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(2, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(3, RegistryMode.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw StringHelper.castFailure(obj);
    }
}
