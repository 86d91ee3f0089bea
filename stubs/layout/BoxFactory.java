// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package layout;

public class BoxFactory {
    public BoxFactory() {}
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) under the name SetupStepContent calls. */
    public static SuccessState measurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return new SuccessState(); }
}
