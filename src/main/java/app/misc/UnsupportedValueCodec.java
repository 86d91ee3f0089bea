/*
 * A singleton codec whose a method always throws what StringHelper.castFailure returns for the
 * given value, so no call to it completes. Loading the class runs three StringFormat.build calls
 * once.
 */
package app.misc;

import app.ui.compose.StringFormat;
import app.camera.StringHelper;
import oa.d_2;

public final class UnsupportedValueCodec implements d_2 {
    public static final UnsupportedValueCodec INSTANCE = new UnsupportedValueCodec();

    @Override
    public final void a(Object value, Object target) {
        throw StringHelper.castFailure(value);
    }

    static {
        // Each build gets a single ConnectedEvent entry; the three entries differ only in the
        // first StatusLoader argument, which is 1, 2 and 3 in turn.
        StringFormat.build(
                StringFormat.entry(
                        ConnectedEvent.class, new StatusLoader(1, FieldMode.DEFAULT)));
        StringFormat.build(
                StringFormat.entry(
                        ConnectedEvent.class, new StatusLoader(2, FieldMode.DEFAULT)));
        StringFormat.build(
                StringFormat.entry(
                        ConnectedEvent.class, new StatusLoader(3, FieldMode.DEFAULT)));
    }
}
