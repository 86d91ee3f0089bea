/*
 * Singleton implementing oa.d_2 whose class initialisation runs StringFormat.describe and
 * StringFormat.build against MessageType for two ProtobufTagImpl values with RegistryMode.DEFAULT.
 */
package app.misc2;

import app.camera.StringHelper;
import app.ui.compose.StringFormat;

public final class TwoEntryRegistry implements oa.d_2 {

    public final static TwoEntryRegistry INSTANCE;

    // Registers the descriptors for proto tags 1 and 2
    static {
        INSTANCE = new TwoEntryRegistry();
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(1, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(2, RegistryMode.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Always throws what StringHelper.castFailure builds from value.
        throw StringHelper.castFailure(value);
    }
}
