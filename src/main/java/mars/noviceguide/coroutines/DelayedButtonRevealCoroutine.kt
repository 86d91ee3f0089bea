package mars.noviceguide.coroutines

import android.view.View
import kotlinx.coroutines.delay

// 3秒后显示进入按钮，隐藏升级提示
suspend fun NoviceGuideFragment.delayedButtonReveal() {
    // delay is cancellable; if cancelled first, both views keep their current visibility.
    delay(3000)
    binding.btEnterHome.visibility = View.VISIBLE
    binding.tvGuideUpgrade.visibility = View.GONE
}
