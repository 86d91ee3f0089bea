/*
 * Singleton oa.d_2 whose a() always throws StringHelper.castFailure(obj); loading builds one
 * MessageType property, for tag 1, which is not kept.
 */
package app.misc2;

import app.camera.StringHelper;
import app.ui.compose.StringFormat;

public final class ThrowingRegistryB implements oa.d_2 {
    public static final ThrowingRegistryB INSTANCE = new ThrowingRegistryB();

    static {
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(1, RegistryMode.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw StringHelper.castFailure(obj);
    }
}
