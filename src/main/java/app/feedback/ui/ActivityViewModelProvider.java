/*
 * Supplies one of three view-model pieces of the feedback network-switch activity, chosen by the
 * id given at construction: 0 gives the default view-model provider factory, 1 gives the
 * view-model store, and any other id gives the default creation extras.
 */
package app.feedback.ui;

import cn.taltenex.mercury.main.me.feedback.dialog.FeedBackNetworkSwitchDialogActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelProvider extends Lambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FeedBackNetworkSwitchDialogActivity $this_viewModel;

    public ActivityViewModelProvider(FeedBackNetworkSwitchDialogActivity feedBackNetworkSwitchDialogActivity, int i) {
        super(0);
        this.$r8$classId = i;
        this.$this_viewModel = feedBackNetworkSwitchDialogActivity;
    }

    @Override
    public final Object invoke() {
        // Any id other than 0 or 1, negative ones included, falls through to the creation extras.
        switch (this.$r8$classId) {
            case 0:
                return this.$this_viewModel.getDefaultViewModelProviderFactory();
            case 1:
                return this.$this_viewModel.getViewModelStore();
            default:
                return this.$this_viewModel.getDefaultViewModelCreationExtras();
        }
    }
}
