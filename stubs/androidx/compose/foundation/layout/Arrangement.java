// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation.layout;

public class Arrangement {
    /** The named arrangements; the plain host lays nothing out by them. */
    public static final Object Start = new Object();
    public static final Object End = new Object();
    public static final Object Top = new Object();
    public static final Object Bottom = new Object();
    public static final Object Center = new Object();
    public static final Object SpaceBetween = new Object();
    public static final Object SpaceAround = new Object();
    public static final Object SpaceEvenly = new Object();

    /** Arrangement.spacedBy(space). */
    public static Object spacedBy(Object space) {
        return space;
    }
    public Arrangement() {}
}
