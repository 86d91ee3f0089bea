package cn.taltenex.mercury.pair

import Be.j
import Be.n
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun PairActivity.repeatWhenCreated() {
    // Collection restarts on each entry to CREATED and is cancelled on leaving it.
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.state
            .n()
            .j { finishHandler(it) }
    }
}
