// Stand-in for the Compose theme's base text style under a second invented name (plain stand-in runtime):
// the same style as theme.TextStyles.base.
package theme;

import androidx.compose.ui.text.TextStyle;

public class AppTextStyles {
    public static final TextStyle baseStyle = TextStyles.base;
    public static final TextStyle body = TextStyles.base;
}
