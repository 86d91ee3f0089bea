// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public class ProvidableLocal {
    public ProvidableLocal() {}
    /** provides(value): the local and its value, as CompositionLocalProvider (ComposeUtils.a) takes them. */
    public Object[] a(Object value) { return new Object[] {this, value}; }
}
