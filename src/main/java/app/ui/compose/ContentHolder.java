/*
 * Holds the shared default content that a new ComposeViewDisposer starts with until b supplies its
 * own.
 */
package app.ui.compose;

public abstract class ContentHolder {
    public static final F0.c_2 defaultContent;

    static {
        app.ui.compose.E_2 emptyContent = app.ui.compose.E_2.c;
        defaultContent = new F0.c_2(emptyContent, -1759434350, false);
    }
}
