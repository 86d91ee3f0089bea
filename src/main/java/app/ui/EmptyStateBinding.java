package app.ui;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by MapPanelClickAction.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final View root;
    public final View hintView;
    public final View cardLayout;
    public final android.widget.TextView titleText;
    public final View imageView;
    public final View subtitleText;
    public final View panelLayout;
    public final View cardView;

    private EmptyStateBinding(View root, View hintView, View cardLayout, android.widget.TextView titleText, View imageView, View subtitleText, View panelLayout, View cardView) {
        this.root = root;
        this.hintView = hintView;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.panelLayout = panelLayout;
        this.cardView = cardView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
