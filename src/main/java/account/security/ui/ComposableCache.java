/*
 * Wraps ContentSlot's two shared instances in F0.c_2 at class load with fixed keys. Only the
 * button wrapper is kept, and the second one is built and dropped.
 */
package account.security.ui;

public abstract class ComposableCache {
    public static final F0.c_2 buttonComposable;
    static {
        ContentSlot buttonContent = ContentSlot.buttonContent;
        buttonComposable = new F0.c_2(buttonContent, 1810344346, false);
        ContentSlot innerPaddingContent = ContentSlot.innerPaddingContent;
        new F0.c_2(innerPaddingContent, 1866919115, false);
    }
}
