package mars.noviceguide.coroutines

import android.view.View
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 3秒后显示进入按钮，隐藏升级提示
suspend fun NoviceGuideFragment.delayedButtonReveal() {
    // delay is cancellable; if cancelled first, both views keep their current visibility.
    delay(3000)
    binding.button.visibility = View.VISIBLE
    binding.secHoldStartMs.visibility = View.GONE
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class DelayedButtonRevealCoroutine(private val fragment: NoviceGuideFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.delayedButtonReveal()
    }
}
