/*
 * Singleton implementing oa.d_2 whose class initialisation runs StringFormat.describe and
 * StringFormat.build for one ProtobufTagImpl with RegistryMode.DEFAULT.
 */
package app.misc2;

import app.camera.StringHelper;
import app.ui.compose.StringFormat;

public final class SingleEntryRegistry implements oa.d_2 {

    public final static SingleEntryRegistry INSTANCE;

    // Registers the descriptor for proto tag 1
    static {
        INSTANCE = new SingleEntryRegistry();
        StringFormat.build(StringFormat.describe(MessageType.class, new ProtobufTagImpl(1, RegistryMode.DEFAULT)));
    }

    public SingleEntryRegistry() {
    }

    @Override
    public final void a(Object value, Object context) {
        // Always throws what StringHelper.castFailure builds from value.
        throw StringHelper.castFailure(value);
    }
}
