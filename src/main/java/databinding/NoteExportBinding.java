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

    private NoteExportBinding(View root, View progressLayout, View val, View rootLayout, View closeImage, View audioLayout, View docLayout, View zipLayout) {
        this.root = root;
        this.progressLayout = progressLayout;
        this.val = val;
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
