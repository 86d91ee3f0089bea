/*
 * Singleton oa.d_2 whose a() throws StringHelper.castFailure on its first argument and ignores the
 * second. At class initialization, MessageType properties for tags 1 and 2 are built and dropped.
 */
package app.misc2;

import app.camera.StringHelper;
import app.ui.compose.StringFormat;

public final class ThrowingRegistryC implements oa.d_2 {
    public static final ThrowingRegistryC INSTANCE = new ThrowingRegistryC();

    static {
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(1, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(2, RegistryMode.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw StringHelper.castFailure(obj);
    }
}
