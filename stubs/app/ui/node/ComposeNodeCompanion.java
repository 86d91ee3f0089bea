// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.node;

public class ComposeNodeCompanion {
    /** The Companion object (the code reads it only for its null check). */
    public static Object Companion = new ComposeNodeCompanion();
    public ComposeNodeCompanion() {}
}
