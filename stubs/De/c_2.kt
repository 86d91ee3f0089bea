// Stand-in for kotlinx.coroutines.internal.ContextScope under its minified name (R8): a scope over a context.
package De

import kotlin.coroutines.CoroutineContext

class c_2(override val coroutineContext: CoroutineContext) : ye.x_2 {
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
