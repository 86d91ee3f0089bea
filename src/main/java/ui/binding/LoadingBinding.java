package ui.binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by InsertNodesOp, ReleaseNodeOp, RemoveNodesOp.
 */
public final class LoadingBinding implements ViewBinding {
    public final View root;

    private LoadingBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
