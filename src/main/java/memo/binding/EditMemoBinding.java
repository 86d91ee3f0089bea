package memo.binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by FieldTextWatcher, RepeatOptionClickListener.
 */
public final class EditMemoBinding implements ViewBinding {
    public final View root;
    public final android.widget.EditText editInput;
    public final android.widget.TextView repeatLabel;

    private EditMemoBinding(View root, android.widget.EditText editInput, android.widget.TextView repeatLabel) {
        this.root = root;
        this.editInput = editInput;
        this.repeatLabel = repeatLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
