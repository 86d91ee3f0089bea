// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.text4;

public class EditValue {
    public q1.PairRequest annotatedString;
    public app.ui.text2.PackedRange composition;
    public long selection;
    public EditValue() {}
}
