/*
 * Singleton with no state, shared through INSTANCE.
 */
package config;

import b9.r_2;

import app.connection.TextLine;

import java.util.Arrays;

public final class EmptyConfig implements TextLine {
    public static final EmptyConfig INSTANCE = new EmptyConfig();

    @Override
    public final boolean equals(Object other) {
        // Another EmptyConfig compares by the combined result of five r_2.h calls on null pairs;
        // any other type is unequal.
        if (other == this) return true;
        if (!(other instanceof EmptyConfig)) return false;
        return r_2.h(null, null) &&
                r_2.h(null, null) &&
                r_2.h(null, null) &&
                r_2.h(null, null) &&
                r_2.h(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed nine-element array, so every instance has the same constant hash.
        return Arrays.hashCode(new Object[]{
                Boolean.FALSE,
                Boolean.FALSE,
                null,
                Boolean.FALSE,
                Boolean.FALSE,
                null,
                null,
                null,
                null
        });
    }
}
