/*
 * Two oa.d_2 encoders selected by kind. Kind 0 writes a Map.Entry as its key under f_2.g and then
 * its value under f_2.h through an oa.e_2 context; any other kind rejects every value with oa.b_2,
 * naming the value's canonical class name.
 */
package app.misc2;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements oa.d_2 {

    public final static MapEntryEncoder ENTRY_ENCODER;
    public final static MapEntryEncoder FALLBACK_ENCODER;
    public final int kind;

    static {
        // ENTRY_ENCODER takes the entry branch; FALLBACK_ENCODER's kind 1 reaches the default
        // branch and always throws.
        ENTRY_ENCODER = new MapEntryEncoder(0);
        FALLBACK_ENCODER = new MapEntryEncoder(1);
    }

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        switch(this.kind) {
            case 0: {
                // These casts throw ClassCastException when value is not a Map.Entry or context is
                // not an oa.e_2.
                Map.Entry mapEntry = (Map.Entry)value;
                oa.e_2 encoderContext = (oa.e_2)context;
                Object key = mapEntry.getKey();
                encoderContext.b(f_2.g, key);
                encoderContext.b(f_2.h, mapEntry.getValue());
                return;
            }
            default: {
                throw new oa.b_2("Couldn't find encoder for type "
                        .concat(String.valueOf(value.getClass().getCanonicalName())));
            }
        }
    }
}
