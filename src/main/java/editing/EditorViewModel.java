package editing;

import androidx.lifecycle.ViewModel;

import photo.editor.control.MasterImage;

/**
 * Keeps the editor's MasterImage across activity recreation.
 */
public final class EditorViewModel extends ViewModel {
    public MasterImage masterImage;
}
