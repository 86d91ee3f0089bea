/*
 * Holds one shared oa.d_2 whose a() throws StringHelper.castFailure for its first argument;
 * loading builds an unkept tag-1 MessageType property.
 */
package app.misc2;

import app.camera.StringHelper;
import app.ui.compose.StringFormat;

public final class ThrowingRegistryF implements oa.d_2 {
    public static final ThrowingRegistryF INSTANCE = new ThrowingRegistryF();

    static {
        StringFormat.build(StringFormat.propertyOf(MessageType.class, new ProtobufTagImpl(1, RegistryMode.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw StringHelper.castFailure(obj);
    }
}
