// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package C1;

public class k_2 {
    public static final k_2 Ltr = new k_2(0);
    public static final k_2 Rtl = new k_2(1);
    private final int index;
    public k_2() { this(0); }
    private k_2(int index) { this.index = index; }
    public int ordinal() { return index; }
}
