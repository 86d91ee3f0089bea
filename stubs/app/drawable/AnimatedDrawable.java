// Stand-in for material's DrawableWithAnimatedVisibilityChange under an invented name: a drawable whose
// show/hide animation reports start and end to its Animatable2Compat callbacks.
package app.drawable;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import app.progress.AnimationCallback;

public abstract class AnimatedDrawable extends Drawable {
    public final List<AnimationCallback> callbacks = new ArrayList<>();

    public void registerAnimationCallback(AnimationCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public boolean unregisterAnimationCallback(AnimationCallback callback) {
        return callbacks.remove(callback);
    }
}
