// Stand-in for the lifecycleScope / viewModelScope extension getters under an invented name: hands on to the real ones.
package androidx.lifecycle;

public final class LifecycleScopes {
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }
    public static kotlinx.coroutines.CoroutineScope getViewModelScope(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
