package databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by NoteExportActivity.
 */
public final class NoteExportBinding implements ViewBinding {
    public final View root;
    public final View progressLayout;
    public final View val;
    public final View rootLayout;
    public final View closeImage;
    public final View audioLayout;
    public final View docLayout;
    public final View zipLayout;

    public NoteExportBinding(View root, View audioLayout, View closeImage, View docLayout, View progressLayout, View rootLayout, View zipLayout) {
        this.root = root;
        this.progressLayout = progressLayout;
        this.val = null;
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.audioLayout = audioLayout;
        this.docLayout = docLayout;
        this.zipLayout = zipLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
