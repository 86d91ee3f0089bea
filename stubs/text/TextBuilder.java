// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package text;

public class TextBuilder {
    public TextBuilder() {}
    public void addAnnotation(int p0, int p1, String p2) { }
    public void append(String p0) { }
    public <T> T toAnnotatedString() { return null; }
    /** AnnotatedString.Builder.addStyle(spanStyle, start, end): styles are not kept by the stand-in. */
    public void addStyle(Object p0, int p1, int p2) { }
}
