package holder;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included title bar (back button and title), used by WebActivity.
 */
public final class LoudnessHolder implements ViewBinding {
    public final View root;
    public final View backButton;
    public final View titleView;
    public final int kind;

    public LoudnessHolder(View root, View backButton, View titleView, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.titleView = titleView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
