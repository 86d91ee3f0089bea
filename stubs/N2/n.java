// Stand-in for androidx.media3.common.FlagSet under its minified name (R8): the set of event flags a
// listener round held. The real class is final, so this is a plain holder of the flags.
package N2;

public class n {
    public final android.util.SparseBooleanArray flags;

    public n(android.util.SparseBooleanArray flags) {
        this.flags = flags;
    }

    /** FlagSet.contains(flag). */
    public boolean a(int flag) {
        return flags.get(flag);
    }
}
