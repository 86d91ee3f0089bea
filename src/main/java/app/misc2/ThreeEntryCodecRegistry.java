/*
 * Singleton implementing oa.d_2 whose class initialisation runs StringFormat.describe and
 * StringFormat.build against MessageType for three ProtobufTagImpl values with
 * RegistryMode.DEFAULT, keeping no result.
 */
package app.misc2;

import app.camera.StringHelper;
import app.ui.compose.StringFormat;

public final class ThreeEntryCodecRegistry implements oa.d_2 {

    public final static ThreeEntryCodecRegistry INSTANCE;

    // Registers the descriptors for proto tags 1 to 3
    static {
        INSTANCE = new ThreeEntryCodecRegistry();
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(1, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(2, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(3, RegistryMode.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Every call throws the exception StringHelper.castFailure builds from value.
        throw StringHelper.castFailure(value);
    }
}
