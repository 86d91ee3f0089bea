// Stand-in for androidx.vectordrawable's Animatable2Compat.AnimationCallback under an invented name: the
// real callback (onAnimationStart / onAnimationEnd of a drawable).
package app.progress;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public abstract class AnimationCallback extends Animatable2Compat.AnimationCallback {
}
