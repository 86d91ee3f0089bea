// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package layout;

public class LayoutNodeFactory {
    /** DepthSortedSet's lazy initializer: the map of each node's depth when it was added. */
    public static final me.a_2<java.util.Map<Object, Integer>> INITIALIZER = java.util.HashMap::new;
    public LayoutNodeFactory() {}
}
