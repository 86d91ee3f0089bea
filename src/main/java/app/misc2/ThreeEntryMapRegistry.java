/*
 * Singleton implementing oa.d_2 whose class initialisation runs StringFormat.describe and then
 * StringFormat.build against MessageType for three ProtobufTagImpl values, each with
 * RegistryMode.DEFAULT.
 */
package app.misc2;

import app.camera.StringHelper;
import app.ui.compose.StringFormat;

public final class ThreeEntryMapRegistry implements oa.d_2 {

    public final static ThreeEntryMapRegistry INSTANCE;

    // Registers the descriptors for proto tags 1 to 3
    static {
        INSTANCE = new ThreeEntryMapRegistry();
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(1, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(2, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(3, RegistryMode.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Never returns: throws what StringHelper.castFailure builds from value, ignoring context.
        throw StringHelper.castFailure(value);
    }
}
