// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package graphics;

public class Colors {
    // the gallery's saving title (SingleSaveDialogFragment), white on its dark dialog (black_22) and sheet
    public static Object savingTitleColor = 0xFFFFFFFFL << 32;
    public static Object sheetTitleColor = 0xFFFFFFFFL << 32;
    public Colors() {}
}
