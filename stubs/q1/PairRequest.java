// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q1;

public class PairRequest {
    public java.lang.String text;
    public PairRequest() {}
    /** AnnotatedString.subSequence(start, end). */
    @SuppressWarnings("unchecked")
    public <T> T subSequence(int p0, int p1) {
        PairRequest part = new PairRequest();
        part.text = text.substring(p0, p1);
        return (T) part;
    }
}
