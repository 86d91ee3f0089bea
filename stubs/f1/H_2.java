// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f1;

public class H_2 {
    public H_2() {}
    /** Slots by key (m) and the count of slots still in use (e); the stand-in runtime keeps none. */
    public final Slots m = new Slots();
    public int e;

    public static class Slots {
        /** The index of key, or -1 when absent. */
        public int k(Object key) {
            return -1;
        }
    }
}
