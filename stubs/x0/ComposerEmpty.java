// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public class ComposerEmpty {
    public static final Object INSTANCE = ComposerImpl.EMPTY;
    public static final Object a = ComposerImpl.EMPTY;
    public static x0.CompositionKey Empty;
    public static x0.CompositionKey empty;
    public ComposerEmpty() {}
}
