package app.zalvalix.ui

import android.view.animation.AnimationUtils
import android.widget.ImageView
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import cn.taltenex.mercury.R

/**
 * Plays the icon animation while the scope is active and clears it afterwards.
 */
suspend fun CoroutineScope.performAnimationLoop(
        activity: ZalvalixEditActivity,
        loadingIcon: ImageView
) {
    val animation = AnimationUtils.loadAnimation(activity, R.anim.zalvalix_icon_blink)
    loadingIcon.startAnimation(animation)
    // Cancelling the scope throws out of delay, and finally then clears the animation, so the icon
    // never keeps blinking.
    try {
        while (isActive) {
            delay(16)
        }
    } finally {
        loadingIcon.clearAnimation()
    }
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class ZalvalixAnimationLoop(private val activity: ZalvalixEditActivity, private val loadingIcon: ImageView, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.performAnimationLoop(activity, loadingIcon)
    }
}
