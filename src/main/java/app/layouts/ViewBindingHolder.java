package app.layouts;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the loading dialog (LoadingDialogFragment): icon, progress bar, message and
 * title text.
 */
public final class ViewBindingHolder implements ViewBinding {
    public final int kind;
    public final View root;
    public final View icon;
    public final View primary;
    public final View secondary;
    public final View title;

    public ViewBindingHolder(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView icon, android.widget.ProgressBar primary, android.widget.TextView secondary, android.widget.TextView title, int kind) {
        this.root = root;
        this.icon = icon;
        this.primary = primary;
        this.secondary = secondary;
        this.title = title;
        this.kind = kind;
    }

    /** Help text of the file options dialog (kind 3); null in the loading dialog's binding. */
    public View tertiary;

    /**
     * View binding of the file options dialog (FileOptionsDialogFragment, kind 3): cancel icon,
     * create-file text, import row and help text.
     */
    public ViewBindingHolder(android.widget.LinearLayout root, android.widget.ImageView icon, android.widget.TextView primary, android.widget.LinearLayout secondary, android.widget.TextView tertiary, int kind) {
        this.root = root;
        this.icon = icon;
        this.primary = primary;
        this.secondary = secondary;
        this.title = null;
        this.tertiary = tertiary;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
