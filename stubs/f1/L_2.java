// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f1;

public interface L_2 {
    /** MeasurePolicy.measure(scope, measurables, constraints). */
    M_2 e(N_2 scope, java.util.List measurables, long constraints);
}
