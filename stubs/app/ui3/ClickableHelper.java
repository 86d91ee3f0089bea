// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui3;

public class ClickableHelper {
    public static Object BODY;
    public static Object BODY_STYLE;
    public static Object PRIMARY_STYLE;
    public static Object SECONDARY_STYLE;
    public static androidx.compose.ui.text.TextStyle TEXT_PRIMARY;
    public static Object TEXT_SECONDARY;
    public static Object TITLE;
    public static androidx.compose.ui.text.TextStyle TITLE_STYLE;
    public static androidx.compose.ui.text.TextStyle baseTextStyle;
    public static androidx.compose.ui.text.TextStyle bodyStyle;
    public static androidx.compose.ui.text.TextStyle bodyTextStyle;
    public static androidx.compose.ui.text.TextStyle captionStyle;
    public static androidx.compose.ui.text.TextStyle c;
    public static Object contentColor;
    public static Object d;
    public static Object defaultColor;
    public static androidx.compose.ui.text.TextStyle defaultStyle;
    public static androidx.compose.ui.text.TextStyle hintStyle;
    public static androidx.compose.ui.text.TextStyle hintTextStyle;
    public static Object labelTextStyle;
    public static androidx.compose.ui.text.TextStyle textStyle;
    public static androidx.compose.ui.text.TextStyle titleStyle;
    public ClickableHelper() {}
    /** A themed wrapper around content (content, composer, changed): content is composed as is, as provideTheme. */
    public static void AppTheme(Object p0, Object p1, int p2) {
        provideTheme(p0, p1, p2);
    }
    /** The app theme around content (content, composer, changed): this runtime has no theme, so it composes content as is. */
    public static void provideTheme(Object content, Object composer, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
    }
    /** A themed wrapper around content (content, composer, changed): content is composed as is, as provideTheme. */
    public static void Container(Object p0, Object p1, int p2) {
        provideTheme(p0, p1, p2);
    }
    /** A themed wrapper around content (content, composer, changed): content is composed as is, as provideTheme. */
    public static void Content(Object p0, Object p1, int p2) {
        provideTheme(p0, p1, p2);
    }
    /** A themed wrapper around content (content, composer, changed): content is composed as is, as provideTheme. */
    public static void Theme(Object p0, Object p1, int p2) {
        provideTheme(p0, p1, p2);
    }
    /** Modifier.clickable(onClick) under the name GlassesDeviceContent calls (its onClick does nothing): as clickable. */
    @SuppressWarnings("unchecked")
    public static <T> T applyModifier(Object p0, Object p1) { return (T) clickable(p0, p1); }
    /** The app theme around content (content, composer, changed), as provideTheme. */
    public static void applyTheme(Object p0, Object p1, int p2) {
        provideTheme(p0, p1, p2);
    }
    /** Modifier.clickable(onClick) on modifier: the ComposeView host makes its view call onClick. */
    public static J0.Modifier clickable(Object modifier, Object onClick) {
        return E_2.b((J0.o) modifier, (kotlin.jvm.functions.Function0) onClick);
    }
    /** A themed wrapper around content (content, composer, changed): content is composed as is, as provideTheme. */
    public static void content(Object p0, Object p1, int p2) {
        provideTheme(p0, p1, p2);
    }
    /** A themed wrapper around content (content, composer, changed): content is composed as is, as provideTheme. */
    public static void render(Object p0, Object p1, int p2) {
        provideTheme(p0, p1, p2);
    }
    /** A themed wrapper around content (content, composer, changed): content is composed as is, as provideTheme. */
    public static void setContent(Object p0, Object p1, int p2) {
        provideTheme(p0, p1, p2);
    }
    /** The app theme around content (content, composer, changed), as provideTheme: content is composed as is. */
    public static void wrap(Object p0, Object p1, int p2) {
        provideTheme(p0, p1, p2);
    }
    /** A themed wrapper around content (content, composer, changed): content is composed as is, as provideTheme. */
    public static <T> T wrapContent(Object p0, Object p1, int p2) {
        provideTheme(p0, p1, p2);
        return null;
    }
}
