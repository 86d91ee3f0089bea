// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package components;

public class StringResources {
    public StringResources() {}
    /** stringResource(id) in the composition composer runs, as app.misc.LocalizedStrings.stringResource. */
    @SuppressWarnings("unchecked")
    public static <T> T stringResource(Object p0, int p1) { return (T) app.misc.LocalizedStrings.stringResource(p0, p1); }
}
