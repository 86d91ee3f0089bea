/*
 * Supplies the ViewModel store, creation extras or factory of the fragment's host activity, chosen
 * by kind, so WifiPasswordFragment's view model is scoped to the activity rather than to the
 * fragment.
 */
package wifi.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasswordActivityStoreProvider extends Lambda implements Function0 {
    public final int kind;

    public final WifiPasswordFragment fragment;

    public PasswordActivityStoreProvider(WifiPasswordFragment wifiPasswordFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = wifiPasswordFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        WifiPasswordFragment wifiPasswordFragment = this.fragment;
        // Kind 0 gives the store, 1 the extras and any other kind the factory; requireActivity
        // throws if the fragment is detached.
        switch (kind) {
            case 0:
                return wifiPasswordFragment.requireActivity().getViewModelStore();
            case 1:
                return wifiPasswordFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return wifiPasswordFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
