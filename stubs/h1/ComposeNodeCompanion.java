// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class ComposeNodeCompanion {
    /** The Companion object (the code reads it only for its null check). */
    public static Object Y0 = new ComposeNodeCompanion();
    public ComposeNodeCompanion() {}
}
