// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.textinput;

public class TextDelegate {
    public Object Log2;
    public Object StringBuilderHelper;
    public Object StringUtils;
    public TextDelegate() {}
}
