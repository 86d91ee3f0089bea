// Stand-in for the defaults of a library pool entry under an invented name (R8).
package app.pool;

public final class PoolDefaults {
    public static Object first;
    public static Object second;

    private PoolDefaults() {
    }
}
