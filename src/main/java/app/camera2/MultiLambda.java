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
 * id 5: the problem picked in FeedbackFragment's FeedbackTreeDialog.
 * id 7: the problem category picked in PriroTorCreateActivity's FeedbackTreeDialog.
 * Both get the picked leaf, the ids of the opened path, the leaf id and the path's names.
 */
public final class MultiLambda extends Lambda implements Function4 {
    public final Object target;
    public final int id;

    public MultiLambda(Object target, int id) {
        super(4);
        this.target = target;
        this.id = id;
    }

    @Override
    public final Object invoke(Object item, Object pathIds, Object leafId, Object pathNames) {
        switch (this.id) {
            case 5: {
                ProblemTreeItem problem = (ProblemTreeItem) item;
                Intrinsics.checkNotNullParameter(problem, "item");
                FeedbackFragment fragment = (FeedbackFragment) this.target;
                FeedbackViewModel viewModel = fragment.getViewModel();
                // The opened path is kept, so the dialog opens there again next time.
                viewModel.logFiles = (ArrayList) pathIds;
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
                ((ThreeTextBinding) activity.binding.categoryItem).titleView.setText(String.valueOf(category.getTreeName()));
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
