// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui.text.input;

public class TextFieldValue {
    public TextFieldValue() {}
    public TextFieldValue(int p0, long p1, String p2) {}
}
