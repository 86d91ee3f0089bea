// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q1;

public class g_2 implements CharSequence {
    /** AnnotatedString: its text, and the string annotations and span styles over it. */
    public String text = "";
    /** The text under its minified name (set with text by the constructors). */
    public String a = "";
    public final java.util.List<e_2> annotations = new java.util.ArrayList<>();

    public g_2() {}

    public g_2(String text, java.util.List<e_2> annotations) {
        this.text = text;
        this.a = text;
        this.annotations.addAll(annotations);
    }

    /** getStringAnnotations(tag, start, end): the annotations with tag that overlap start..end. */
    public java.util.List<e_2> c(int p0, int p1, String p2) {
        java.util.List<e_2> out = new java.util.ArrayList<>();
        for (e_2 r : annotations) {
            if (p2.equals(r.d) && r.b <= p1 && p0 <= r.c) out.add(r);
        }
        return out;
    }

    @Override public int length() { return text.length(); }
    @Override public char charAt(int index) { return text.charAt(index); }
    @Override public CharSequence subSequence(int start, int end) { return text.subSequence(start, end); }
    @Override public String toString() { return text; }
}
