// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl under its minified name (R8): a real MutableSharedFlow by
// delegation.
package Be

import kotlinx.coroutines.flow.MutableSharedFlow

open class J0_2<T>(private val flow: MutableSharedFlow<T>) : A0_2<T>, MutableSharedFlow<T> by flow
