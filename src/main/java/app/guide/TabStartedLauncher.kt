package app.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// 内容显示后收集数据
class TabStartedLauncher(private val owner: GuideStepFragment) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            // Passing this binds the launched collectors to this block, so they are cancelled
            // whenever owner drops below STARTED.
            TabLaunchCollector(owner)(this)
        }
    }
}
