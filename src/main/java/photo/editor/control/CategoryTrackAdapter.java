/*
 * Keeps the views of a category strip in items, indexed by position, and tracks which one is
 * selected. select marks the chosen view, unmarks the previous one through setSelected and the
 * deselect hook, reports the change to onSelectionChanged and asks the attached trackView, if
 * there is one, to scroll the view into sight.
 */
package photo.editor.control;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralsadex.photos.editor.view.CategoryTrackView;

import java.util.ArrayList;

public abstract class CategoryTrackAdapter {
    /**
     * The view currently marked selected, or null when nothing is.
     */
    public View selectedView;

    public abstract View createView(ViewGroup viewGroup, int position);

    public abstract void deselect(View view);

    public abstract int getCount();

    public CategoryTrackView trackView;
    public final Context context;
    public final ArrayList items = new ArrayList();

    /**
     * previous is null when no view was selected before.
     */
    public abstract void onSelectionChanged(View view, View previous);

    public CategoryTrackAdapter(Context context) {
        this.context = context;
    }

    public final void select(int position) {
        View view;
        // Any index outside 0 to size minus one, such as 3 for three items or -1, takes the
        // clearing path below.
        if (items.size() <= position || position < 0) {
            view = null;
        } else {
            view = (View) items.get(position);
        }
        if (view != null) {
            View previous = selectedView;
            if (previous != view) {
                if (previous != null) {
                    previous.setSelected(false);
                    deselect(previous);
                }
                selectedView = view;
                view.setSelected(true);
                onSelectionChanged(view, previous);
                CategoryTrackView track = trackView;
                if (track != null) {
                    track.ensureViewVisible(view);
                }
            }
            CategoryTrackView currentTrack = trackView;
            if (currentTrack != null) {
                currentTrack.ensureViewVisible(view);
                return;
            }
            return;
        }
        // Out-of-range position clears the current selection
        View current = selectedView;
        if (current != null) {
            current.setSelected(false);
            deselect(current);
            selectedView = null;
        }
    }
}
