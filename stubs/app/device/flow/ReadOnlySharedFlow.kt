// Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow under a renamer name: Be.C0_2 (asSharedFlow()).
package app.device.flow

import kotlinx.coroutines.flow.SharedFlow

class ReadOnlySharedFlow(flow: SharedFlow<Any?>) : Be.C0_2<Any?>(flow)
