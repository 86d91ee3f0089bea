/*
 * At class load, builds one ComposableLambda that wraps the shared IconTextButtonContent instance
 * under a fixed key.
 */
package app.device.ui;

import F0.ComposableLambda;

public abstract class IconTextButtonHolder {
    public static final ComposableLambda iconTextButtonLambda;

    static {
        IconTextButtonContent content = IconTextButtonContent.INSTANCE;
        iconTextButtonLambda = new ComposableLambda(content, 1449110714, false);
    }
}
