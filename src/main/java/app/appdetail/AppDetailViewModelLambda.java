/*
 * Supplies one of three view-model lookup pieces from an AppDetailActivity, picked by an integer
 * selector, for use by a lazy view-model holder.
 */
package app.appdetail;

import cn.taltenex.mercury.app.view.AppDetailActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AppDetailViewModelLambda extends Lambda implements Function0 {
    public final int kind;
    public final AppDetailActivity activity;

    public AppDetailViewModelLambda(AppDetailActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Selector 0 gives the factory, 1 the store, and any other value the creation extras; this
        // order differs from the fragment-side selectors.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
