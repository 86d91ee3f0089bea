// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package W;

/** MutableObjectList: the items a, of which the first b are in use. */
public class x_2 {
    public Object[] a = new Object[16];
    public int b;

    public boolean a(Object item) {
        if (b == a.length) a = java.util.Arrays.copyOf(a, b * 2);
        a[b++] = item;
        return true;
    }

    public boolean c(Object item) {
        for (int i = 0; i < b; i++) {
            if (java.util.Objects.equals(a[i], item)) {
                System.arraycopy(a, i + 1, a, i, b - i - 1);
                a[--b] = null;
                return true;
            }
        }
        return false;
    }
}
