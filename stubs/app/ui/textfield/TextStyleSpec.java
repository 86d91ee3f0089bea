// Stand-in for the text style a Compose text field lays its text out with (foundation text, plain stand-in
// runtime) under an invented name: font size in sp and ARGB colour.
package app.ui.textfield;

public class TextStyleSpec {
    public final float fontSizeSp;
    public final int color;

    public TextStyleSpec(float fontSizeSp, int color) {
        this.fontSizeSp = fontSizeSp;
        this.color = color;
    }
}
