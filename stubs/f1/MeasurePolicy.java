// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; it is the same MeasurePolicy as androidx.compose.ui.layout.MeasurePolicy (a Box's mark, f0.r_2, is taken as either).
package f1;

public class MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
    public MeasurePolicy() {}
}
