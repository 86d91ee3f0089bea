/*
 * Supplies the host activity's ViewModelStore for type 0, its default creation extras for type 1
 * and its default factory for any other type, so a view model built from these is tied to the
 * activity.
 */
package app.glasses.settings;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements me.a_2 {
    public final int type;
    public final DeviceNameFragment owner;

    public ViewModelOwnerProvider(DeviceNameFragment deviceNameFragment, int i) {
        super(0);
        this.type = i;
        this.owner = deviceNameFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
