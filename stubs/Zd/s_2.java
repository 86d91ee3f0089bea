// Stand-in for kotlin.UnsafeLazyImpl under its minified name (R8): a = initializer, b = value (q_2.a until computed).
package Zd;

public final class s_2 implements app.stdlib.LazyValue<Object>, java.io.Serializable {
    public Object a;
    public Object b = q_2.a;

    @Override
    public Object getValue() {
        if (b == q_2.a) {
            b = ((kotlin.jvm.functions.Function0) a).invoke();
            a = null;
        }
        return b;
    }

    @Override
    public boolean isInitialized() {
        return b != q_2.a;
    }
}
