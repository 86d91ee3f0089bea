/*
 * Picks the value by kind on every call, reading it fresh from the host activity: 0 gives the view
 * model store, 1 the default creation extras, and any other kind the default factory.
 */
package wifi.ui;

// Supplies the hosting activity's ViewModel store, creation extras and factory.
public final class ActivityViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final GlassesWifiFragment fragment;

    public ActivityViewModelProvider(GlassesWifiFragment glassesWifiFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = glassesWifiFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this may only run while it is attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
