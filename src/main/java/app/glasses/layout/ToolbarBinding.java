package app.glasses.layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by NoteAIHolder, TabListBinding.
 */
public final class ToolbarBinding implements ViewBinding {
    public final View root;

    private ToolbarBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
