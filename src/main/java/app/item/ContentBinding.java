package app.item;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by GeneralStatusUpdateHandler.
 */
public final class ContentBinding implements ViewBinding {
    public final View root;
    public final View valueView;
    public final View nameView;

    private ContentBinding(View root, View valueView, View nameView) {
        this.root = root;
        this.valueView = valueView;
        this.nameView = nameView;
    }

    /** The Wi-Fi row of the glasses settings (app.items.ContentBinding): its value and its title. */
    public static ContentBinding of(app.items.ContentBinding row) {
        return new ContentBinding(row.root, row.value, row.title);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
