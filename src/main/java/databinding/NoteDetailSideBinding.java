package databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by NoteDetailActivity.
 */
public final class NoteDetailSideBinding implements ViewBinding {
    public final View root;

    private NoteDetailSideBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
