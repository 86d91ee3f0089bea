// Stand-in for an R8-merged kotlinx.coroutines.flow operator class under a renamer name: RequestPipelineFlow(upstream, 6)
// = filterIsInstance<AccountInfoRequest>() over the BLE requests (the device-binding commands of the glasses).
package app.account

import cn.taltenex.mercury.connectivity.AccountInfoRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

@Suppress("UNCHECKED_CAST")
class RequestPipelineFlow(@JvmField val upstream: Flow<*>, @JvmField val id: Int) :
    Flow<Any?> by (upstream as Flow<Any?>).filter({ it is AccountInfoRequest })
