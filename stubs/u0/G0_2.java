// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class G0_2 {
    public G0_2() {}
    /** WhenMappings over C1.k_2 (LayoutDirection): Rtl is 1. */
    public static final int[] $SwitchMap$C1$k_2 = {2, 1};
}
