// Stand-in for com.google.android.material.ripple.RippleUtils (Material) under its minified name: hands on to
// the real class.
package U9;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

public final class a_2 {
    private a_2() {
    }

    /** RippleUtils.sanitizeRippleDrawableColor: the ripple colour list, transparent for null. */
    public static ColorStateList c(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
