// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui3;

public class AnimationSpecs {
    public AnimationSpecs() {}
    public static Y.X_2 enter() { return new Y.X_2(); }
    public static Y.X_2 exit() { return new Y.X_2(); }
    public static <T> T rememberVisibleState(Object p0) { return null; }
}
