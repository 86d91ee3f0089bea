// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package collection;

public class MutableVector {
    public java.lang.Object[] content;
    public int size;
    public MutableVector() {}
    public void clear() {
        if (content != null) java.util.Arrays.fill(content, 0, size, null);
        size = 0;
    }
    /** Removes the first element equal to p0; true when one was removed. */
    public boolean remove(Object p0) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], p0)) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }
}
