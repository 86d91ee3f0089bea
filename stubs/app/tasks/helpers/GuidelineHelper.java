// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.tasks.helpers;

public class GuidelineHelper extends app.tasks.state.HelperState {
    public GuidelineHelper() {}
    /** A barrier helper of the state (BarrierReference(state)). */
    public GuidelineHelper(Object p0) { super(p0, app.tasks.state.HelperType.BARRIER); }
}
