// Stand-in for kotlin.SafePublicationLazyImpl under its minified name (R8): a = initializer, b = value (q_2.a until computed).
package Zd;

public final class n implements app.stdlib.LazyValue<Object>, java.io.Serializable {
    public volatile Object a;
    public volatile Object b = q_2.a;

    @Override
    public Object getValue() {
        Object value = b;
        if (value != q_2.a) {
            return value;
        }
        kotlin.jvm.functions.Function0 initializer = (kotlin.jvm.functions.Function0) a;
        if (initializer != null) {
            Object computed = initializer.invoke();
            synchronized (this) {
                if (b == q_2.a) {
                    b = computed;
                    a = null;
                }
            }
        }
        return b;
    }

    @Override
    public boolean isInitialized() {
        return b != q_2.a;
    }
}
