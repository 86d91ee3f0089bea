// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q1;

public class SpanStyle {
    public v1.FontWeight c;
    public v1.FontStyle d;
    public v1.FontSynthesis e;
    public v1.FontFamily f;
    public SpanStyle() {}
}
