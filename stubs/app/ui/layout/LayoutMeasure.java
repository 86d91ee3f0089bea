// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.layout;

public interface LayoutMeasure {
    /** MeasurePolicy.measure(scope, measurables, constraints). */
    MeasureResult measure(MeasureScope measureScope, java.util.List measurables, long constraints);
}
