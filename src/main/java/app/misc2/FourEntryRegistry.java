/*
 * Singleton implementing oa.d_2 whose class initialisation runs StringFormat.describe and
 * StringFormat.build against MessageType for four ProtobufTagImpl values with
 * RegistryMode.DEFAULT, keeping none of the results.
 */
package app.misc2;

import app.camera.StringHelper;
import app.ui.compose.StringFormat;

public final class FourEntryRegistry implements oa.d_2 {

    public final static FourEntryRegistry INSTANCE;

    // Registers the descriptors for proto tags 1 to 4
    static {
        // INSTANCE is set before the four descriptor calls run.
        INSTANCE = new FourEntryRegistry();
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(1, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(2, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(3, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(4, RegistryMode.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Always throws the exception StringHelper.castFailure builds from value.
        throw StringHelper.castFailure(value);
    }
}
