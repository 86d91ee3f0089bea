// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.glasses;

public class ColumnScope {
    public static app.ui.glasses.ColumnScope INSTANCE;
    public ColumnScope() {}

    /**
     * ColumnScope.align(modifier, alignment): the child's horizontal alignment in the column. The stand-in's views
     * are not placed by alignment, so the modifier is handed back as it is. Static, so a call through the (unset)
     * INSTANCE works.
     */
    @SuppressWarnings("unchecked")
    public static <T> T align(Object modifier, Object alignment) {
        return (T) modifier;
    }
}
