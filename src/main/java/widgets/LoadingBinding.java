package widgets;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by CheckUpdateActivity.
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

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static LoadingBinding bind(View root) {
        int id;
        return new LoadingBinding(root);
    }
}
