/*
 * Fans one lifecycle pass out into concurrent child coroutines of the receiving scope, one per
 * flow or observer, so they all end together.
 */
package app.mars.glasses

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts all fragment collectors, then observes the view lifecycle while started.
 */
suspend fun CoroutineScope.GlassesLifecycleLauncher(self: MarsGlassesFragment) {
  zf.d_2.a.f("repeatOnLifecycle(Lifecycle.State.CREATED)")
  // Each launch returns at once, so no collector waits for another to finish.
  launch { collectModelFlow(self) }

  launch { MainModelObserver(self)() }
  launch { MarsViewModelObserver(self)() }
  launch { ConnectStateObserver(self)() }

  launch { RecordStateCollector(self) }
  launch { GlassesStateCollector(self) }
  launch { BoxStateCollector(self) }
  launch { ConnectionStateCollector(self) }
  launch { GlassesFragmentStarter(self) }

  launch { observeBleRequests(self) }
  launch { collectRomVersion(self) }
  launch { collectUpdateStatus(self) }
  launch { collectOutputFlow(self) }

  launch { collectConnectionFlow(self) }
  launch { collectAlternateFlow(self) }
  launch { collectForwardingFlow(self) }
  // Suspends until the view lifecycle is destroyed, restarting collectRememberFlow on each STARTED
  // and cancelling it when the view stops.
  self.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    collectRememberFlow(self)
  }
}
