package mars.noviceguide.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideActivity

// 在STARTED时启动，STOPPED时取消
suspend fun MarsNoviceGuideActivity.repeatOnStarted() {
    // The block restarts on every return to STARTED; returns only after DESTROYED.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, LaunchObserversCoroutine(this))
}
