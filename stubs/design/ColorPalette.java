// Stand-in for the app theme's text styles, R8-merged into one class under an invented name (plain stand-in
// runtime): the large, medium and small styles, with the defaults of this runtime.
package design;

import text.TextStyle;

public final class ColorPalette {
    public static final TextStyle large = new TextStyle();
    public static final TextStyle medium = new TextStyle();
    public static final TextStyle small = new TextStyle();

    private ColorPalette() {
    }
}
