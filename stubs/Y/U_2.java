// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Y;

public class U_2 {
    /** sizeAnimationSpec: (initial size, target size) -> the FiniteAnimationSpec to use, or null. */
    public kotlin.jvm.functions.Function2 b;
    public U_2() {}
}
