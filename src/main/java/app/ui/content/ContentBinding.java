package app.ui.content;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by SettingsUiUpdater.
 */
public final class ContentBinding implements ViewBinding {
    public final View root;
    public final View valueText;

    /** A settings row (root) whose valueText shows the setting's value. */
    public ContentBinding(View root, View valueText) {
        this.root = root;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
