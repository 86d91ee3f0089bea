package app.crop2;

import com.ralsadex.photos.editor.PhotoEditorActivity;

/**
 * Presenter of an editor panel, bound to the editor activity that hosts it. The adjust panel
 * creates one when its view is set up.
 */
public final class SuccessState {
    public final PhotoEditorActivity activity;

    public SuccessState(PhotoEditorActivity activity) {
        this.activity = activity;
    }
}
