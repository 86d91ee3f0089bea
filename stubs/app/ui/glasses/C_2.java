// Stand-in under an R8-style name for a pair of zones (the previous and the new one), kept together
// so observers can compare them.
package app.ui.glasses;

public class C_2 {
    public final Object a;
    public final Object b;

    public C_2(Object previous, Object current) {
        this.a = previous;
        this.b = current;
    }
}
