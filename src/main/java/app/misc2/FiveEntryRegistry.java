/*
 * Singleton implementing oa.d_2 whose class initialisation runs StringFormat.describe and then
 * StringFormat.build against MessageType for five ProtobufTagImpl values, each with
 * RegistryMode.DEFAULT; the results are not stored.
 */
package app.misc2;

import app.camera.StringHelper;
import app.ui.compose.StringFormat;

public final class FiveEntryRegistry implements oa.d_2 {

    public final static FiveEntryRegistry INSTANCE;

    // Registers the descriptors for proto tags 1 to 5
    static {
        // Assigned before the five descriptor calls, so INSTANCE is set while they run.
        INSTANCE = new FiveEntryRegistry();
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(1, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(2, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(3, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(4, RegistryMode.DEFAULT)));
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(5, RegistryMode.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Every call throws what StringHelper.castFailure builds from value; context is ignored.
        throw StringHelper.castFailure(value);
    }
}
