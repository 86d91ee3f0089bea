// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package text;

// AnnotatedString under this invented name: one with q1.g_2, its stand-in under the minified name.
public class PairRequest extends q1.g_2 {
    public PairRequest() {}
}
