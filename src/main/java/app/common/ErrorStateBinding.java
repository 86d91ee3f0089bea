package app.common;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by AppDetailFragment.
 */
public final class ErrorStateBinding implements ViewBinding {
    public final View root;
    public final View tvRetry;

    private ErrorStateBinding(View root, View tvRetry) {
        this.root = root;
        this.tvRetry = tvRetry;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static ErrorStateBinding bind(View root) {
        int id;
        id = R.id.tv_retry;
        View tvRetry = x5_2.a(id, root);
        if (tvRetry == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new ErrorStateBinding(root, tvRetry);
    }
}
