package app.glasses.layout;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the note detail screen (NoteDetailActivity, NoteDetailCenterHolder): a to g in the
 * order the activity passes them, with the names its readers use.
 */
public final class ActivityNoteDetailBinding implements ViewBinding {
    public final android.widget.LinearLayout a;
    public final View b;
    public final android.widget.ImageView c;
    public final NoteBottomController d;
    public final android.widget.ImageView e;
    public final NoteDetailNormalBinding f;
    public final databinding.AppViewHolder g;
    public final View root;
    public final View anchorView;
    public final View back;
    public final NoteBottomController bottom;
    public final View more;
    public final NoteDetailNormalBinding center;
    public final NoteDetailNormalBinding normalContent;
    public final databinding.AppViewHolder subtitleContent;

    public ActivityNoteDetailBinding(android.widget.LinearLayout a, View b, android.widget.ImageView c, NoteBottomController d, android.widget.ImageView e, NoteDetailNormalBinding f, databinding.AppViewHolder g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.root = a;
        this.anchorView = b;
        this.back = c;
        this.bottom = d;
        this.more = e;
        this.center = f;
        this.normalContent = f;
        this.subtitleContent = g;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
