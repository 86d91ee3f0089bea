package app.misc2;

public abstract class DoubleBitsKt {
    // Converts a long read as an unsigned 64-bit value to a double.
    public static final double toDouble(long j) {
        // Splitting off the low 11 bits keeps j >>> 11 within 53 bits, so it converts exactly. For
        // example, -1 gives about 1.8447E19.
        return (j & 2047) + ((double) (j >>> 11) * 2048);
    }
}
