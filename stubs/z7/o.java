// Stand-in for a library class R8 merged under the minified name z7.o (plain stand-in runtime, issue 5); as the
// decay animation spec it holds its FlingCalculator in a.
package z7;

public final class o {
    public final Object a;

    public o(Object a) {
        this.a = a;
    }
}
