package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the rename screen (NoteRenameActivity): back button, name field and confirm button.
 */
public final class FloatEditorState implements ViewBinding {
    public final FrameLayout root;
    public final ImageView backButton;
    public final EditText nameInput;
    public final TextView confirmButton;
    public final FrameLayout container;

    public FloatEditorState(FrameLayout root, ImageView backButton, EditText nameInput, TextView confirmButton, FrameLayout container) {
        this.root = root;
        this.backButton = backButton;
        this.nameInput = nameInput;
        this.confirmButton = confirmButton;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
