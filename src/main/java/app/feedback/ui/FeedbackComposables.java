/*
 * Holds one shared composable built from FeedbackTextComposable under a fixed key.
 */
package app.feedback.ui;

public abstract class FeedbackComposables {
    public static final F0.c_2 FEEDBACK_BANNER = new F0.c_2(FeedbackTextComposable.INSTANCE, -1174199589, false);
}
