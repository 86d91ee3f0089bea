package app.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.main.me.feedback.ProblemTreeItem;

import app.selector.SelectorItemBinding;

/**
 * Shows the problem the view model has selected in the form's problem selector row. A selected
 * problem puts its name in the selector, keeps it as the form's problemName and its tree id as the
 * view model's problemSelectId, and switches the buttons to the "problem chosen" state, the same
 * state onViewCreated shows for a cached problem. A null (nothing selected) keeps what is shown.
 */
public final class ProblemSelectionAdapter {
    public final FeedbackFragment fragment;

    public ProblemSelectionAdapter(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    public final void submitList(Object item) {
        // The selection state is untyped in the view model; anything that is not a problem item
        // is not a selection.
        if (!(item instanceof ProblemTreeItem) || fragment.binding == null) {
            return;
        }
        ProblemTreeItem problem = (ProblemTreeItem) item;
        String name = problem.getTreeName() != null ? problem.getTreeName() : "";
        SelectorItemBinding problemSection = (SelectorItemBinding) fragment.binding.ninth;
        ((TextView) problemSection.valueText).setText(name);
        fragment.problemName = name;
        if (problem.getTreeId() != null) {
            fragment.getFeedbackViewModel().problemSelectId = problem.getTreeId();
        }
        ((ConstraintLayout) fragment.binding.first).setVisibility(View.VISIBLE);
        ((AppCompatButton) fragment.binding.second).setVisibility(View.VISIBLE);
        ((AppCompatButton) fragment.binding.third).setVisibility(View.GONE);
    }
}
