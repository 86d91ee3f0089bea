// Stand-in for Guava's package-private Hashing (com.google.common.collect.Hashing) under an invented
// name: smearedHash spreads an object's hash code as Guava's compact hash tables do.
package app.misc;

public final class Hashing {
    private static final long C1 = 0xcc9e2d51L;
    private static final long C2 = 0x1b873593L;

    private Hashing() {
    }

    public static int smear(int hashCode) {
        return (int) (C2 * Integer.rotateLeft((int) (hashCode * C1), 15));
    }

    public static int smearedHash(Object o) {
        return smear(o == null ? 0 : o.hashCode());
    }
}
