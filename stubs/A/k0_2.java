// Stand-in for androidx.lifecycle.ViewModelLazy under its minified name (R8): hands on to the real class.
package A;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class k0_2 implements kotlin.Lazy<ViewModel> {
    private final ViewModelLazy<ViewModel> lazy;
    /** The minified field slots of ViewModelLazy, as app.misc.ConfigHolder reads them: b the view
     *  model class, c the store producer, d the factory producer, e the extras producer, f the
     *  cached view model (null until getValue runs). */
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public Object f;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public k0_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new ViewModelLazy<ViewModel>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.b = viewModelClass;
        this.c = storeProducer;
        this.d = factoryProducer;
        this.e = extrasProducer;
    }

    @Override public ViewModel getValue() { ViewModel value = lazy.getValue(); f = value; return value; }
    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
