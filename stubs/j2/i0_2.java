// Stand-in for androidx.core.view.WindowInsetsAnimationCompat under its minified name (R8): the real animation
// with the callback it is dispatched to; a is its impl, whose d(fraction) is setFraction. (Its only user, the
// animator listener GuideAnimatorCallback, sets the fraction to 1 at the end and dispatches onEnd through d0_2.e.)
package j2;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class i0_2 {
    public final WindowInsetsAnimationCompat animation;
    public final WindowInsetsAnimationCompat.Callback callback;
    public final Impl a;

    public i0_2(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.Callback callback) {
        this.animation = animation;
        this.callback = callback;
        this.a = new Impl(animation);
    }

    /** WindowInsetsAnimationCompat.Impl: d = setFraction. */
    public static final class Impl {
        private final WindowInsetsAnimationCompat animation;

        Impl(WindowInsetsAnimationCompat animation) {
            this.animation = animation;
        }

        public void d(float fraction) {
            animation.setFraction(fraction);
        }
    }
}
