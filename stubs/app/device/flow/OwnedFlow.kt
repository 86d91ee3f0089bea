// Stand-in for an R8-merged kotlinx.coroutines.flow operator class under a renamer name: OwnedFlow(upstream, owner, id).
// Id 2 (the Wi-Fi view model's connect states) hands the values on unchanged: its source (RememberFragment.state) is
// missing and the step on the owner is not visible at the call site.
package app.device.flow

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class OwnedFlow(@JvmField val upstream: Flow<*>, @JvmField val owner: Any?, @JvmField val id: Int) :
    Flow<Any?> by (upstream as Flow<Any?>)
