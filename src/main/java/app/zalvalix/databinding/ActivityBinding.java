package app.zalvalix.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by ZalvalixEditClickListener.
 */
public final class ActivityBinding implements ViewBinding {
    public final View root;
    public final View editText;

    private ActivityBinding(View root, View editText) {
        this.root = root;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
