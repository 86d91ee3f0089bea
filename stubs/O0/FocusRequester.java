// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package O0;

public class FocusRequester extends O0.r_2 {
    public FocusRequester() {}
}
