package app.animation

import android.graphics.drawable.Drawable

/** A drawable faded by AnimationUpdateListener type 0; x holds the last fraction (0..1). */
class FadeEffect(@JvmField val view: Drawable) {
    @JvmField
    var x = 0f
}
