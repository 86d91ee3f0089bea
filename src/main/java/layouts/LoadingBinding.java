package layouts;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by FeedbackClickHandler.
 */
public final class LoadingBinding implements ViewBinding {
    public final View root;
    public final View titleView;

    private LoadingBinding(View root, View titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
