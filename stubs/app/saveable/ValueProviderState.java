// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.saveable;

public class ValueProviderState {
    public app.saveable.ValueProvider provider;
    public Object value;
    public ValueProviderState() {}
}
