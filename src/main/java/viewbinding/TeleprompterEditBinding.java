package viewbinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by EditBindingCoroutine.
 */
public final class TeleprompterEditBinding implements ViewBinding {
    public final View root;
    public final View panel;
    public final View editText;

    private TeleprompterEditBinding(View root, View panel, View editText) {
        this.root = root;
        this.panel = panel;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
