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
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final View backButton;
    public final View titleView;
    public final View subtitleView;
    public final View contentLayout;
    public final View moreButton;
    public final View clearButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.core.widget.NestedScrollView scrollContainer;
    public final int kind;
    /** The same views under the names HistoryListObserver reads: the two texts shown in edit mode, the three icons hidden then, and the layout shown for an empty list. */
    public final View emptyText;
    public final View emptySubText;
    public final View iconFirst;
    public final View iconSecond;
    public final View iconThird;
    public final View loadingLayout;
    /** The delete text HistoryListCollector enables while a selection is made (the subtitle view, which asks to delete the selection). */
    public final View actionButton;

    /** The views in the order the activity finds them; kind tells the layout this binding is for. */
    public ContentBinding(androidx.constraintlayout.widget.ConstraintLayout root, View backButton, View titleView, View subtitleView, View contentLayout, View moreButton, View clearButton, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.core.widget.NestedScrollView scrollContainer, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.moreButton = moreButton;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.scrollContainer = scrollContainer;
        this.kind = kind;
        this.emptyText = titleView;
        this.emptySubText = subtitleView;
        this.iconFirst = backButton;
        this.iconSecond = moreButton;
        this.iconThird = clearButton;
        this.loadingLayout = contentLayout;
        this.actionButton = subtitleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
