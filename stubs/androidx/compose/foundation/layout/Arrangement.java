// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls.
package androidx.compose.foundation.layout;

public class Arrangement {
    /** The named arrangements (the host lays a Row's children out by them). */
    public static final Object Start = new Object();
    public static final Object End = new Object();
    public static final Object Top = new Object();
    public static final Object Bottom = new Object();
    public static final Object Center = new Object();
    public static final Object SpaceBetween = new Object();
    public static final Object SpaceAround = new Object();
    public static final Object SpaceEvenly = new Object();

    /** Arrangement.spacedBy(space): items space (a Dp) apart. */
    public static Object spacedBy(Object space) {
        return new f0.h_2(((androidx.compose.ui.unit.Dp) space).getValue(), true, null);
    }
    public Arrangement() {}
}
