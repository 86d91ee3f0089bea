// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q1;

// It is also text.AnnotatedStringBuilder, the same class under the renamer's invented name, so a builder made
// here can be handed to code that types it under that name.
public class d_2 extends text.AnnotatedStringBuilder {
    /** AnnotatedString.Builder: the text, its string annotations, and the styles it keeps open. */
    private final StringBuilder text = new StringBuilder();
    private final java.util.List<e_2> annotations = new java.util.ArrayList<>();
    private final java.util.ArrayList<e_2> open = new java.util.ArrayList<>();

    public d_2() {}

    /** addStringAnnotation over start..end under tag (the tag is also the annotation). */
    public void a(int start, int end, String tag) { annotations.add(new e_2(tag, start, end, tag)); }

    /** addStyle(style, start, end). */
    public void b(Object style, int start, int end) { annotations.add(new e_2(style, start, end, "")); }

    /** append(text). */
    public void c(String s) { text.append(s); }

    /** pop(index): closes the styles pushed from index on. */
    public void f(int index) {
        while (open.size() > index) {
            e_2 r = open.remove(open.size() - 1);
            r.c = text.length();
            annotations.add(r);
        }
    }

    /** pushStyle(style): returns the index to pop to. */
    public int h(Object style) {
        open.add(new e_2(style, text.length(), text.length(), ""));
        return open.size() - 1;
    }

    /** toAnnotatedString(). */
    public g_2 i() {
        f(0);
        return new g_2(text.toString(), annotations);
    }

    /** append(text) under the invented name's member. */
    @Override
    public void append(String s) { c(s); }

    /** addStyle(style, start, end) under the invented name's member. */
    @Override
    public void addStyle(Object style, int start, int end) { b(style, start, end); }

    /** toAnnotatedString() under the invented name's member. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T toAnnotatedString() { return (T) i(); }
}
