package remember.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by FocusChangeListener.
 */
public final class EditMemoBinding implements ViewBinding {
    public final View root;
    public final View inputView;

    private EditMemoBinding(View root, View inputView) {
        this.root = root;
        this.inputView = inputView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
