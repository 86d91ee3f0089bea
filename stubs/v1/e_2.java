// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package v1;

public class e_2 {
    public Object d;
    public Object e;
    public e_2() {}

    /**
     * FontFamily.Resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis): the plain runtime has
     * no font files, so every family resolves at once to the platform default typeface, italic when the
     * style value is 1 (FontStyle.Italic); the result is an immutable, cacheable v1.s_2.
     */
    public Object b(Object fontFamily, Object fontWeight, int fontStyle, int fontSynthesis) {
        int style = fontStyle == 1 ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
        return new v1.s_2(android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, style), true);
    }
}
