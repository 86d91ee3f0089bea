// Stand-in for androidx.lifecycle.ViewModelLazy (what activityViewModels() builds) under an invented name: the
// real class is final, so this is a kotlin.Lazy handing on to a real ViewModelLazy (class, store, factory, extras).
package app.camera;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SharedViewModelLazy implements Lazy<ViewModel> {
    private final ViewModelLazy delegate;

    public SharedViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public ViewModel getValue() {
        return (ViewModel) delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
