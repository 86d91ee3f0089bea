// Stand-in for dagger.internal.DoubleCheck under its minified name (R8): a(provider) is
// DoubleCheck.provider, handed back as the Provider stand-in d_2.
package Mc;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class b_2 {
    private b_2() {
    }

    public static <T> d_2<T> a(Provider<T> provider) {
        Provider<T> checked = DoubleCheck.provider(provider);
        return checked::get;
    }
}
