/*
 * Singleton implementing oa.d_2 whose class initialisation runs StringFormat.describe and then
 * StringFormat.build against MessageType for seven ProtobufTagImpl values, each with
 * RegistryMode.DEFAULT. None of the returned values is stored.
 */
package app.misc2;

import app.camera.StringHelper;
import app.ui.compose.StringFormat;

public final class SevenEntryRegistry implements oa.d_2 {

    public final static SevenEntryRegistry INSTANCE;

    // Registers the descriptors for proto tags 1 to 7
    static {
        // INSTANCE is assigned before the seven descriptor calls, so it is already set while they
        // run during class loading.
        INSTANCE = new SevenEntryRegistry();
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(1, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(2, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(3, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(4, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(5, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(6, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(7, RegistryMode.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        // No call returns normally: this always throws what StringHelper.castFailure builds from
        // value, and context is not read.
        throw StringHelper.castFailure(value);
    }
}
