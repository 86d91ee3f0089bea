// Stand-in for accompanist-systemuicontroller's SystemUiControllerKt under its minified name I8.c_2:
// b is its BlackScrimmed transform (a 30% black scrim composited over the colour), the default
// transformColorForLightContent.
package I8;

public final class c_2 {
    private c_2() {}

    public static final b_2 b = color -> app.systemui.StatusBarColors.lightContent.transform(color);
}
