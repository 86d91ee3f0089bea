/*
 * Singleton implementing oa.d_2 whose class initialisation passes eight ProtobufTagImpl values,
 * tags 1 through 8, each with RegistryMode.DEFAULT, through StringFormat.describe and then
 * StringFormat.build against MessageType. The returned values are not stored.
 */
package app.misc2;

import app.camera.StringHelper;
import app.ui.compose.StringFormat;

public final class EightEntryRegistry implements oa.d_2 {

    public final static EightEntryRegistry INSTANCE;

    // Registers the descriptors for proto tags 1 to 8
    static {
        // INSTANCE is assigned before the descriptor calls run, so it is already set while they
        // execute during class loading.
        INSTANCE = new EightEntryRegistry();
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(1, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(2, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(3, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(4, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(5, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(6, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(7, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(8, RegistryMode.DEFAULT)));
    }

    public EightEntryRegistry() {
    }

    @Override
    public final void a(Object value, Object context) {
        // This method never returns normally: every call throws the exception
        // StringHelper.castFailure builds from value, and context is not read.
        throw StringHelper.castFailure(value);
    }
}
