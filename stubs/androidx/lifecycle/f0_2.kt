// Stand-in for R8's merged lifecycle facades (LifecycleOwnerKt.lifecycleScope, ViewModelKt.viewModelScope,
// RepeatOnLifecycleKt.repeatOnLifecycle, ViewTreeViewModelStoreOwner.get) under their minified name: hands on to the real ones.
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object f0_2 {
    @JvmStatic fun i(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
    @JvmStatic fun k(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun h(view: android.view.View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
    @JvmStatic fun j(owner: ViewModelStoreOwner): ViewModelStore = owner.viewModelStore

    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun m(lifecycle: Lifecycle, state: Lifecycle.State, block: Function2<CoroutineScope, Continuation<Unit>, Any?>) =
        lifecycle.repeatOnLifecycle(state, scoped(block))

    // the same with its continuation passed by hand, as R8's callers do
    @Suppress("UNCHECKED_CAST")
    @JvmName("m4")
    @JvmStatic fun m(lifecycle: Lifecycle, state: Lifecycle.State, block: Function2<CoroutineScope, *, Any?>, completion: Continuation<Unit>): Any? =
        (suspend { lifecycle.repeatOnLifecycle(state, scoped(block)) }).startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun n(owner: LifecycleOwner, state: Lifecycle.State, block: Function2<CoroutineScope, Continuation<Unit>, Any?>) =
        owner.repeatOnLifecycle(state, scoped(block))

    /** The block run with its scope under the minified scope type too (ye.x_2, which the compiled blocks cast it to), as ye.A_2's launch hands it. */
    @Suppress("UNCHECKED_CAST")
    private fun scoped(block: Function2<CoroutineScope, *, Any?>): suspend CoroutineScope.() -> Unit = {
        (block as suspend CoroutineScope.() -> Unit).invoke(this as? ye.x_2 ?: De.c_2(coroutineContext))
    }
}
