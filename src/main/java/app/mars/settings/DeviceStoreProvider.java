/*
 * Supplies one part of the hosting activity's view-model setup, chosen by kind: 0 gives its
 * ViewModelStore, 1 its default creation extras, and any other value its default factory. Each
 * call goes through requireActivity, so it throws IllegalStateException if the fragment is not
 * attached.
 */
package app.mars.settings;

import kotlin.jvm.internal.Lambda;

public final class DeviceStoreProvider extends Lambda implements me.a_2 {
    public final int kind;
    public final DeviceNameFragment fragment;

    public DeviceStoreProvider(DeviceNameFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
