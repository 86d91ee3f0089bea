package track;

import android.view.View;

import com.ralsadex.photos.editor.view.CategoryTrackView;

/**
 * Posted retry of a track view call; id 0 is CategoryTrackView.ensureViewVisible(view).
 */
public final class EnsureVisibleRunnable implements Runnable {
    public final Object target;
    public final View view;
    public final int id;

    public EnsureVisibleRunnable(Object target, View view, int id) {
        this.target = target;
        this.view = view;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 0) {
            ((CategoryTrackView) target).ensureViewVisible(view);
        }
    }
}
