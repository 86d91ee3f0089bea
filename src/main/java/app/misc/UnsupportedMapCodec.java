/*
 * A singleton codec whose a method never returns normally: it throws what StringHelper.castFailure
 * returns for the given value. Loading the class also runs one StringFormat.build call with a
 * ConnectedEvent entry.
 */
package app.misc;

import app.ui.compose.StringFormat;
import app.camera.StringHelper;
import oa.d_2;

public final class UnsupportedMapCodec implements d_2 {
    public static final UnsupportedMapCodec INSTANCE = new UnsupportedMapCodec();

    @Override
    public final void a(Object value, Object target) {
        throw StringHelper.castFailure(value);
    }

    static {
        StringFormat.build(
                StringFormat.entry(
                        ConnectedEvent.class, new StatusLoader(1, FieldMode.DEFAULT)));
    }
}
