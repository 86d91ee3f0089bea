// Stand-in for material's R8 member name of HideBottomViewOnScrollBehavior (h = currentAnimator, private,
// set reflectively) as app.ui.AnimatorCallbacks clears it when the animation ends.
package com.google.android.material.behavior;

import java.lang.reflect.Field;

public final class HideBottomAccessors {
    private HideBottomAccessors() {
    }

    public static void h(HideBottomViewOnScrollBehavior behavior, Object animator) {
        try {
            Field field = HideBottomViewOnScrollBehavior.class.getDeclaredField("currentAnimator");
            field.setAccessible(true);
            field.set(behavior, animator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
