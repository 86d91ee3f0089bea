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
    /** Panel views the AI summary screen reads from this binding; set where the screen's binding is inflated. */
    public View indicatorView;
    public final View root;
    public View titleLayout;
    public View ibBack;
    public View tvLanguage;

    private ToolbarBinding(View root) {
        this.root = root;
    }

    /**
     * Wraps the note AI summary title bar; the caller sets the views it reads.
     */
    public static ToolbarBinding bind(View root) {
        return new ToolbarBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
