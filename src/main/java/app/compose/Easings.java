/*
 * Holds shared easing curves, each built from four control values, and a default spring handler,
 * all created once when the class is initialized.
 */
package app.compose;

import app.flutter.FlutterChannelHandler;

public abstract class Easings {
    public static final ErrorState standardEasing = new ErrorState(0.4f, 0.0f, 0.2f, 1.0f);
    public static final ErrorState emphasizedEasing;
    public static final FlutterChannelHandler defaultSpring;

    static {
        new ErrorState(0.0f, 0.0f, 0.2f, 1.0f);
        emphasizedEasing = new ErrorState(0.4f, 0.0f, 1.0f, 1.0f);
        defaultSpring = new FlutterChannelHandler(15);
    }
}
