// Stand-in for two classes the renamer filed under a.a_2: androidx.activity.compose BackHandler (a) and
// kotlinx.coroutines.channels.ProduceKt awaitClose (b(scope, block) = awaitClose(block)).
package a

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object a_2 {
    @JvmStatic
    fun a(enabled: Boolean, onBack: Any?, composer: Any?, changed: Int, mask: Int) {
    }

    @JvmStatic
    suspend fun b(scope: ProducerScope<*>, block: Function0<*>) = scope.awaitClose { block.invoke() }
}
