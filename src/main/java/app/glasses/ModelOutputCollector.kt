package app.glasses

import Be.a0_2
import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlinx.coroutines.flow.collectLatest

public suspend fun X2GlassesFragment.ModelOutputCollector() {
  // collectLatest cancels a pending StatusUpdateCollector call whenever a newer value arrives.
  a0_2(viewModel.pollingFlowA, 2)
    .collectLatest(StatusUpdateCollector(this))
}
