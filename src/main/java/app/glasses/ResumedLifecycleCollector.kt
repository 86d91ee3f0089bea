/*
 * Each time the fragment resumes, resets the view model's mode, refreshes its content, prepares it
 * with the context and collects glassesModeFlow. repeatOnLifecycle cancels this below RESUMED and
 * reruns it on the next resume.
 */
package app.glasses

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.main.glasses.GlassesFragment

public suspend fun GlassesFragment.ResumedLifecycleCollector() {
  repeatOnLifecycle(Lifecycle.State.RESUMED) {
    val glassesModeCollector = GlassesModeCollector(this@ResumedLifecycleCollector, null)
    viewModel.changeMode(false)
    viewModel.contentChange()
    viewModel.getReady(requireContext())
    viewModel.glassesModeFlow.collect(glassesModeCollector)
  }
}
