/*
 * Hands ViewModelLazy one part of the hosting activity's view-model setup: kind 0 the
 * ViewModelStore, 1 the default creation extras, any other kind the default factory. Each call
 * uses requireActivity, so it throws IllegalStateException when the fragment is detached.
 */
package app.mars.settings;

import kotlin.jvm.internal.Lambda;

public final class StorageStoreProvider extends Lambda implements me.a_2 {
    public final int kind;
    public final StorageInfoFragment fragment;

    public StorageStoreProvider(StorageInfoFragment storageInfoFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = storageInfoFragment;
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
