// Stand-in for kotlinx.coroutines.channels.ProducerScope under its minified name (R8): is the real interface;
// of(scope) gives the app's callbackFlow blocks a C_2.
package Ae

import kotlinx.coroutines.channels.ProducerScope

interface C_2<E> : ProducerScope<E> {
    companion object {
        @JvmStatic
        fun <E> of(scope: ProducerScope<E>): C_2<E> = scope as? C_2<E> ?: B_2(scope)
    }
}
