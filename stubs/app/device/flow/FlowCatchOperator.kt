// Stand-in for kotlinx.coroutines.flow catch(action) under a renamer name: the real operator; the action gets the
// collector and the cause.
package app.device.flow

import kotlinx.coroutines.flow.Flow

class FlowCatchOperator(upstream: Flow<*>, action: Function3<*, *, *, *>) : Be.M_2(upstream, action)
