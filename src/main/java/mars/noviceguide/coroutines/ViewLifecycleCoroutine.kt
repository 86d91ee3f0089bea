package mars.noviceguide.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// repeatOnLifecycle会在生命周期Started时启动一个协程，在Stopped时取消协程
suspend fun NoviceGuideFragment.viewLifecycle() {
    // The call returns only once the lifecycle reaches DESTROYED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
    }
}
