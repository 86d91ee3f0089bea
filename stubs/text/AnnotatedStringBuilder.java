// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package text;

public class AnnotatedStringBuilder {
    public AnnotatedStringBuilder() {}
    public void append(String p0) { }
    public <T> T toAnnotatedString() { return null; }
    /** addStyle(spanStyle, start, end): styles are not kept by the stand-in. */
    public void addStyle(Object style, int start, int end) { }
}
