// Stand-in for material's R8 member name of ExpandableTransformationBehavior (b = currentAnimation, private,
// set reflectively) as app.ui.AnimatorCallbacks clears it when the animation ends.
package com.google.android.material.transformation;

import java.lang.reflect.Field;

public final class TransformationAccessors {
    private TransformationAccessors() {
    }

    public static void b(ExpandableTransformationBehavior behavior, Object animation) {
        try {
            Field field = ExpandableTransformationBehavior.class.getDeclaredField("currentAnimation");
            field.setAccessible(true);
            field.set(behavior, animation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
