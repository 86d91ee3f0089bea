/*
 * Serves two roles for AppDetail2dFragment, picked by an integer selector. Selector 0 sends an
 * uninstall request for the fragment's package to the app market. Selectors 1 to 3 supply the host
 * activity's view-model store, creation extras and factory for the fragment's lazy view model.
 */
package app.appdetail;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AppMarketResponse;

import app.manager.AppMarketManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class UninstallLambda extends Lambda implements Function0 {
    public final int kind;
    public final AppDetail2dFragment fragment;

    public UninstallLambda(AppDetail2dFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppMarketManager manager = AppMarketManager.INSTANCE;
                String packageName = fragment.packageName;
                // Needs onCreate to have set the package name; invoking before that throws an
                // uninitialized-property error rather than sending a request with no package.
                if (packageName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pkg");
                    throw null;
                }
                manager.getClass();
                // The payload pairs the action uninstall with the package name, and the call
                // returns Unit because this selector yields no value.
                AppMarketManager.sendResponse(new AppMarketResponse(new Payload("uninstall", packageName)), false);
                return Unit.INSTANCE;
            case 1:
                return fragment.requireActivity().getViewModelStore();
            case 2:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
