package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the note detail subtitle content (NoteDetailActivity, NoteDetailCenterSubtitleHolder):
 * a to e in the order the activity passes them, with the names the holder reads.
 */
public final class AppViewHolder implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout a;
    public final android.widget.ImageView b;
    public final androidx.recyclerview.widget.RecyclerView c;
    public final androidx.constraintlayout.widget.ConstraintLayout d;
    public final android.widget.TextView e;
    public final View emptyView;
    public final androidx.recyclerview.widget.RecyclerView subtitleList;
    public final View contentLayout;
    public final View emptyHint;

    public AppViewHolder(androidx.constraintlayout.widget.ConstraintLayout a, android.widget.ImageView b, androidx.recyclerview.widget.RecyclerView c, androidx.constraintlayout.widget.ConstraintLayout d, android.widget.TextView e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.emptyView = b;
        this.subtitleList = c;
        this.contentLayout = d;
        this.emptyHint = e;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
