// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package g0;

public class f_2 {
    /** LazyListInterval(key, type, item): c is the item content (itemScope, index, composer, changed). */
    public kotlin.jvm.functions.Function4 c;
    public Object key;
    public Object type;
    public f_2() {}
    public f_2(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.c = (kotlin.jvm.functions.Function4) item;
    }
}
