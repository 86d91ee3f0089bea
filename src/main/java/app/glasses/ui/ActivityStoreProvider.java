/*
 * Zero-argument producer that reads one ViewModel ingredient from the fragment's host activity:
 * kind 0 returns its ViewModelStore, kind 1 its default creation extras, and any other kind its
 * default factory. Each call goes through requireActivity, so it must only run while the fragment
 * is attached, and a model built from these producers lives in the activity's store.
 */
package app.glasses.ui;

import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements me.a_2 {
    public final int kind;
    public final NotificationFragment fragment;

    public ActivityStoreProvider(NotificationFragment notificationFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = notificationFragment;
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
