// Stand-in for androidx.core.view.MenuHostHelper as its lifecycle-bound addMenuProvider lambda reaches it (R8 merged
// that lambda into the app's LifecycleObserverAdapter, which reads the helper's private fields; the real class keeps
// them private): the providers and the invalidate-menu callback, and removeMenuProvider as the real class has it.
package j2;

import androidx.core.view.MenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    public final Runnable mOnInvalidateMenuCallback;
    public final CopyOnWriteArrayList<MenuProvider> mMenuProviders = new CopyOnWriteArrayList<>();

    public MenuHostHelper(Runnable onInvalidateMenuCallback) {
        this.mOnInvalidateMenuCallback = onInvalidateMenuCallback;
    }

    /** Drops the provider and invalidates the menu so it is rebuilt without it. */
    public void removeMenuProvider(MenuProvider provider) {
        mMenuProviders.remove(provider);
        mOnInvalidateMenuCallback.run();
    }
}
