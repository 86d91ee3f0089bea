package app.zalvalix.layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by DispatchLambda.
 */
public final class ZalvalixEditBinding implements ViewBinding {
    public final View root;
    public final View promptArea;
    public final View scrollView;

    private ZalvalixEditBinding(View root, View promptArea, View scrollView) {
        this.root = root;
        this.promptArea = promptArea;
        this.scrollView = scrollView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
