// Stand-in for an R8 class under its minified name (plain stand-in runtime), known only from one
// read: the span-applying lambda of compose.screens.ScreenLambda takes the paragraph intrinsics
// (y1.c_2) from its field b. A holder of two values.
package Pc;

public class l_2 {
    public Object a;
    public Object b;

    public l_2() {}

    public l_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
