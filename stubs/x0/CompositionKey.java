// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public class CompositionKey {
    public static Object DEFAULT;
    public static Object DEFAULT_POLICY;
    public static x0.CompositionKey Default;
    public static x0.CompositionKey NEVER_EQUAL;
    public static x0.CompositionKey defaultPolicy;
    public static x0.CompositionKey f;
    public static Object policy;
    public static Object structuralPolicy;
    public CompositionKey() {}
}
