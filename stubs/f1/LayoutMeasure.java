// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f1;

public interface LayoutMeasure {
    /** MeasurePolicy.measure(scope, measurables, constraints). */
    MeasureResult e(MeasureScope scope, java.util.List measurables, long constraints);
}
