package app.camera2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.feedback.FeedbackFragment;
import app.glasses.layout.ThreeTextBinding;
import app.selector.SelectorItemBinding;

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;
import cn.taltenex.mercury.main.me.feedback.ProblemTreeItem;
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateActivity;
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateViewModel;

import dialogs.FeedbackTreeDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Several small callbacks merged into one class, told apart by id.
 * ids 1 to 4 (target, id): the content of an account route, given (scope, back stack entry, composer, changed):
 * 1 the retrieve-password screen (route account_retrieve_password; target opens the password login),
 * 2 the set-password screen (account_security_set_password/{existsPassword}: change it when one exists, else
 * set one up; target goes back), 3 the phone-binding screen (target goes back), 4 account deletion (target
 * runs when it is over).
 * id 5: the problem picked in FeedbackFragment's FeedbackTreeDialog.
 * id 7: the problem category picked in PriroTorCreateActivity's FeedbackTreeDialog.
 * Both get the picked leaf, the ids of the opened path, the leaf id and the path's names.
 */
public final class MultiLambda extends Lambda implements Function4, kotlin.jvm.functions.Function2 {
    public final Object target;
    public final int id;

    public MultiLambda(Object target, int id) {
        super(4);
        this.target = target;
        this.id = id;
        this.scanning = null;
        this.devices = null;
    }

    /** The scan state and the device list state of the Mars discovery screen (id 4). */
    public final Object scanning;
    public final Object devices;

    /**
     * id 4: the discovery screen of Mars glasses (compose.screens.ScreenLambda kind 8), run as a
     * (composer, changed) function. target is the PairActivity; scanning and devices are the states of
     * the view model's scan state and discovered devices.
     */
    public MultiLambda(Object target, Object scanning, Object devices, int id) {
        super(2);
        this.target = target;
        this.id = id;
        this.scanning = scanning;
        this.devices = devices;
    }

    /**
     * id 4: one row per discovered device, a tap on a row picks that device; cancel stops the pairing.
     */
    @Override
    public final Object invoke(Object obj, Object changed) {
        x0.p_2 composer = (x0.p_2) obj;
        if ((((Number) changed).intValue() & 11) == 2 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        if (this.id != 4) {
            throw new IllegalStateException("MultiLambda content id " + this.id);
        }
        final cn.taltenex.mercury.pair.PairActivity activity = (cn.taltenex.mercury.pair.PairActivity) this.target;
        List found = (List) ((androidx.compose.runtime.State) this.devices).getValue();
        if (found != null) {
            for (Object item : found) {
                final cn.taltenex.mercury.pair.DiscoveredDevice device = (cn.taltenex.mercury.pair.DiscoveredDevice) item;
                composer.V(device.hashCode());
                me.a_2 onPick = new me.a_2() {
                    @Override
                    public Object invoke() {
                        activity.getViewModel().onDeviceSelected(device);
                        return Unit.INSTANCE;
                    }
                };
                app.misc.DeviceScreens.discoveredDeviceItem(J0.l_2.a, device, onPick, composer, 0);
                composer.p(false);
            }
        }
        kotlin.jvm.functions.Function0 onCancel = () -> {
            activity.getViewModel().cancelPairing();
            return Unit.INSTANCE;
        };
        app.ui3.ComposeButtonsKt.Button(onCancel, null, app.misc.X3_2.c(composer, android.R.string.cancel), true, true, null,
                composer, 0, 0x22);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object item, Object pathIds, Object leafId, Object pathNames) {
        switch (this.id) {
            case 1:
                app.misc2.SceneKt.render(account.verify.RetrieveScene.instance, (me.a_2) this.target, leafId, 0);
                return Unit.INSTANCE;
            case 2: {
                android.os.Bundle arguments = ((androidx.navigation.NavBackStackEntry) pathIds).getArguments();
                boolean exists = arguments != null && Boolean.parseBoolean(arguments.getString("existsPassword"));
                app.misc2.SceneKt.render(exists ? account.verify.ModifyScene.instance : account.verify.SetupScene.instance,
                        (me.a_2) this.target, leafId, 0);
                return Unit.INSTANCE;
            }
            case 3:
                app.misc2.ScreenContainerKt.ScreenContainer((kotlin.jvm.functions.Function0) this.target, leafId, 0);
                return Unit.INSTANCE;
            case 4:
                app.misc2.DeleteAccountScreenKt.DeleteAccountContent((me.a_2) this.target, (x0.m_2) leafId, 0);
                return Unit.INSTANCE;
            case 5: {
                ProblemTreeItem problem = (ProblemTreeItem) item;
                Intrinsics.checkNotNullParameter(problem, "item");
                FeedbackFragment fragment = (FeedbackFragment) this.target;
                FeedbackViewModel viewModel = fragment.getViewModel();
                // The opened path is kept, so the dialog opens there again next time.
                viewModel.treePath = (ArrayList) pathIds;
                viewModel.problemSelectId = ((Number) leafId).intValue();
                // The leaf's row among its siblings, which the dialog highlights when it opens again.
                viewModel.selectedTreeIndex = indexAmongSiblings(viewModel.treeItems, (ArrayList) pathIds, problem);
                String name = String.valueOf(problem.getTreeName());
                fragment.problemName = name;
                SelectorItemBinding problemSection = (SelectorItemBinding) fragment.binding.ninth;
                ((TextView) problemSection.valueText).setText(name);
                // A chosen problem shows the same controls as a restored one.
                ((ConstraintLayout) fragment.binding.first).setVisibility(View.VISIBLE);
                ((AppCompatButton) fragment.binding.second).setVisibility(View.VISIBLE);
                ((AppCompatButton) fragment.binding.third).setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            case 7: {
                ProblemTreeItem category = (ProblemTreeItem) item;
                Intrinsics.checkNotNullParameter(category, "item");
                PriroTorCreateActivity activity = (PriroTorCreateActivity) this.target;
                PriroTorCreateViewModel viewModel = activity.getViewModel();
                viewModel.selectedPaths = (ArrayList) pathIds;
                viewModel.currentPosition = indexAmongSiblings(viewModel.uploadedItems, (ArrayList) pathIds, category);
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.categoryItem.titleView.setText(String.valueOf(category.getTreeName()));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("MultiLambda id " + this.id + " takes no four arguments");
        }
    }

    /** Position of leaf in the list the opened path shows (the tree's top level for an empty path), or -1. */
    private static int indexAmongSiblings(List tree, ArrayList pathIds, ProblemTreeItem leaf) {
        ArrayList siblings = new ArrayList();
        FeedbackTreeDialog.collectChildren(new ArrayList(pathIds), siblings, tree);
        return siblings.indexOf(leaf);
    }
}
