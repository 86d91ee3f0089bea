package app.mars.glasses

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.main.mars.MarsGlassesFragment

suspend fun GlassesLifecycleStarter(self: MarsGlassesFragment) {
  self.repeatOnLifecycle(Lifecycle.State.STARTED) {
    GlassesLifecycleLauncher(self)
  }
  // Runs only after repeatOnLifecycle returns, once the lifecycle is destroyed.
  self.rememberViewModel.refresh()
}
