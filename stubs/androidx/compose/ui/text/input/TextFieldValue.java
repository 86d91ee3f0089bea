// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui.text.input;

public class TextFieldValue {
    private String text = "";
    public TextFieldValue() {}
    public TextFieldValue(int p0, long p1, String p2) { this.text = p2 == null ? "" : p2; }
    public TextFieldValue(String text) { this.text = text; }
    /** The field's text. */
    public String getText() { return text; }
}
