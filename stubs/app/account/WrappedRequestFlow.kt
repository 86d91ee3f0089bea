// Stand-in for an R8-merged kotlinx.coroutines.flow operator class under a renamer name: WrappedRequestFlow(upstream, 0)
// = map { (it as AccountInfoRequest).payload }, the command payload the device-binding handler reads.
package app.account

import cn.taltenex.mercury.connectivity.AccountInfoRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Suppress("UNCHECKED_CAST")
class WrappedRequestFlow(@JvmField val upstream: Flow<*>, @JvmField val id: Int) :
    Flow<Any?> by (upstream as Flow<Any?>).map({ (it as AccountInfoRequest).payload })
