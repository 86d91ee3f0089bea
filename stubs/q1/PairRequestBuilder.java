// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q1;

public class PairRequestBuilder {
    /** AnnotatedString.Builder: the text built so far. */
    public final StringBuilder text = new StringBuilder();
    public PairRequestBuilder() {}
    public void append(String p0) { text.append(p0); }
    @SuppressWarnings("unchecked")
    public <T> T build() {
        PairRequest built = new PairRequest();
        built.text = text.toString();
        return (T) built;
    }
}
