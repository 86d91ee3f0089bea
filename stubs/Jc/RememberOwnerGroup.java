// Stand-in for Hilt's ApplicationComponentManager under an invented name. The real class is final,
// so this hands on to one.
package Jc;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class RememberOwnerGroup implements Lc.ComponentManager {
    private final ApplicationComponentManager manager;

    public RememberOwnerGroup(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
