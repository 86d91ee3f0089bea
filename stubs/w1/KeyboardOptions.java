// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package w1;

public interface KeyboardOptions {
    /** VisualTransformation.filter(text): the text as shown, with its offset mapping. */
    default TransformedText transformText(q1.PairRequest text) { return null; }
}
