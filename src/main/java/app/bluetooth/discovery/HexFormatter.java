/*
 * A Kotlin one-argument lambda that formats a number's low byte as two uppercase hex digits. It is
 * the per-byte transform for the MAC bytes in ManufacturerScanCallback.
 */
package app.bluetooth.discovery;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HexFormatter extends Lambda implements Function1 {
    public static final HexFormatter FORMATTER = new HexFormatter(1);

    public HexFormatter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p0) {
        Object[] args = new Object[1];
        // Narrowing to byte keeps the low 8 bits, and %02X prints a negative Byte unsigned. For
        // example, 255 or -1 gives FF, and 10 gives 0A.
        args[0] = Byte.valueOf(((Number) p0).byteValue());
        return String.format("%02X", Arrays.copyOf(args, 1));
    }
}
