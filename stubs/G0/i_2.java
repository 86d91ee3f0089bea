// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package G0;

public class i_2 {
    public i_2() {}
    /** SaveableStateHolderImpl: saved states by key (a) and the registries of the keys now in the composition (b). */
    public final java.util.Map a = new java.util.LinkedHashMap();
    public final java.util.Map b = new java.util.LinkedHashMap();
}
