// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.compose;

public class ComposeLocals {
    public static Object LocalContext;
    /** LocalDensity (the one local of i1.h0_2). */
    public static x0.ProvidableLocal f = (x0.ProvidableLocal) i1.h0_2.f;
    public ComposeLocals() {}
}
