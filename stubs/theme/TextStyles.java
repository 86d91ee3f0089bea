// Stand-in for the Compose theme's base text style (a TextStyle constant of the app's Compose theme library,
// invented name; plain stand-in runtime).
package theme;

import androidx.compose.ui.text.TextStyle;

public class TextStyles {
    public static final TextStyle base = new TextStyle();
}
