// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q1;

public class e_2 {
    /** AnnotatedString.Range: a = item, b = start, c = end, d = tag. */
    public Object a;
    public int b;
    public int c;
    public String d;

    public e_2() {}

    public e_2(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }
}
