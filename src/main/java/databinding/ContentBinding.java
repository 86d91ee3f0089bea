package databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by ZalvalixHistoryListActivity.
 */
public final class ContentBinding implements ViewBinding {
    public final View root;
    public final View scrollContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final View backButton;
    public final View titleView;
    public final View subtitleView;
    public final View moreButton;
    public final View clearButton;

    private ContentBinding(View root, View scrollContainer, androidx.recyclerview.widget.RecyclerView recyclerView, View backButton, View titleView, View subtitleView, View moreButton, View clearButton) {
        this.root = root;
        this.scrollContainer = scrollContainer;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.moreButton = moreButton;
        this.clearButton = clearButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
