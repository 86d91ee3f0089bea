/*
 * Keeps text-editor state in a ViewModel: the saved actions with their undo index, the image
 * rectangle, the selected style (-1 when none), the tab index and a bold flag.
 */
package editor.text;

import android.graphics.RectF;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class TextEditorViewModel extends ViewModel {
    public int tabIndex;
    public boolean bold;
    public int undoIndex;
    public int selectedStyle = -1;
    public final ArrayList history = new ArrayList(3);
    public final RectF bounds = new RectF();
}
