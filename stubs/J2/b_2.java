// Stand-in for lifecycle's DefaultViewModelProviderFactory (androidx.lifecycle.viewmodel.internal) under its
// minified name (R8): a is the instance, a factory that builds a ViewModel through its no-argument constructor.
package J2;

import androidx.lifecycle.ViewModelProvider;

public final class b_2 {
    public static final ViewModelProvider.Factory a = new ViewModelProvider.NewInstanceFactory();

    private b_2() {
    }
}
