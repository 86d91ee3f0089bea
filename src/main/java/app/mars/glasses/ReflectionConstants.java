/*
 * Holds the prefix "get"; loading the class first passes GlassesSupplier.DEFAULT_INSTANCE to
 * M2_2.b.
 */
package app.mars.glasses;

import app.misc2.M2_2;

public abstract class ReflectionConstants {

    public static final String GET_PREFIX;

    static {
        M2_2.b(GlassesSupplier.DEFAULT_INSTANCE);
        GET_PREFIX = "get";
    }
}
