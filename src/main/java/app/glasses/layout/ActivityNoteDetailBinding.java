package app.glasses.layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by NoteDetailActivity, NoteDetailCenterHolder.
 */
public final class ActivityNoteDetailBinding implements ViewBinding {
    public final View root;
    public final View bottom;
    public final View back;
    public final View more;
    public final View center;
    public final View anchorView;
    public final View normalContent;
    public final View subtitleContent;

    private ActivityNoteDetailBinding(View root, View bottom, View back, View more, View center, View anchorView, View normalContent, View subtitleContent) {
        this.root = root;
        this.bottom = bottom;
        this.back = back;
        this.more = more;
        this.center = center;
        this.anchorView = anchorView;
        this.normalContent = normalContent;
        this.subtitleContent = subtitleContent;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
