// Stand-in for a Guava constant class under its minified name (R8); the code reads c and drops it.
package ha;

public final class N_2 {
    public static final int c = 0;
}
