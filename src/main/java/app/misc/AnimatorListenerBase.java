/*
 * Base for j2.a0_2 listeners with empty callbacks; fail always throws IllegalArgumentException
 * with message.
 */
package app.misc;

public abstract class AnimatorListenerBase implements j2.a0_2 {
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    @Override
    public void a() {
    }

    @Override
    public void onAnimationStart() {
    }
}
