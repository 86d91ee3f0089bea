// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl (Be.J0_2) under a second renamer name.
package Be

import kotlinx.coroutines.flow.MutableSharedFlow

class EventFlow<T>(flow: MutableSharedFlow<T>) : J0_2<T>(flow)
