// Stand-in for a close-quietly helper under an invented name (R8): hands on to Guava's Closeables.close, which
// swallows the IOException; a null is skipped.
package io;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    private Closeables() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            com.google.common.io.Closeables.close(closeable, true);
        } catch (IOException impossible) {
            throw new AssertionError(impossible);
        }
    }
}
