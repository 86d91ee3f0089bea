// Stand-in for kotlin.Triple under its minified name (R8): a, b, c = first, second, third.
package Zd;

public class p_2 implements java.io.Serializable {
    public final Object a;
    public final Object b;
    public final Object c;

    public p_2(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }
}
