package databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by NoteImageActivity.
 */
public final class ActivityNoteImageBinding implements ViewBinding {
    public final View root;
    public final View backButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityNoteImageBinding(View root, View backButton, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
