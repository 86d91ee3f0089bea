// Stand-in for the app's Compose theme library under an invented name (plain stand-in runtime):
// apply(content) composes the content as it is; bodyText is the base body text style.
package theme;

public class Theme {
    public static final text.TextStyle bodyText = new text.TextStyle();

    public static void apply(Object content, Object composer, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
    }
}
