// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f0;

// ColumnMeasurePolicy; app.ui.glasses.v_2 is the renaming pass's other name for it.
public class v_2 extends app.ui.glasses.v_2 {
    public v_2() {}
}
