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
    /** The HERE map's place card under the names HereMapCallbacks reads: the card, the place name and the two route-mode options. */
    public View card;
    public android.widget.TextView nameText;
    public View viaOption;
    public View endOption;

    private EmptyStateBinding(View root, View hintView, View cardLayout, android.widget.TextView titleText, View imageView, View subtitleText, View panelLayout, View cardView) {
        this.root = root;
        this.hintView = hintView;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.panelLayout = panelLayout;
        this.cardView = cardView;
        this.card = cardView;
        this.viaOption = cardLayout;
        this.endOption = panelLayout;
    }

    /**
     * Binds the HERE map's place card (root is the card itself): the two route-mode options, each an
     * indicator, a tab and a label, and the place name. Throws NullPointerException naming the
     * first view that root lacks.
     */
    public static EmptyStateBinding bind(View root) {
        int id = cn.taltenex.mercury.R.id.left_indicator;
        View hintView = app.misc.x5_2.a(id, root);
        if (hintView != null) {
            id = cn.taltenex.mercury.R.id.left_tab;
            View cardLayout = app.misc.x5_2.a(id, root);
            if (cardLayout != null) {
                id = cn.taltenex.mercury.R.id.left_label;
                android.widget.TextView titleText = (android.widget.TextView) app.misc.x5_2.a(id, root);
                if (titleText != null) {
                    id = cn.taltenex.mercury.R.id.right_indicator;
                    View imageView = app.misc.x5_2.a(id, root);
                    if (imageView != null) {
                        id = cn.taltenex.mercury.R.id.right_label;
                        View subtitleText = app.misc.x5_2.a(id, root);
                        if (subtitleText != null) {
                            id = cn.taltenex.mercury.R.id.right_tab;
                            View panelLayout = app.misc.x5_2.a(id, root);
                            if (panelLayout != null) {
                                id = cn.taltenex.mercury.R.id.name_text;
                                android.widget.TextView nameText = (android.widget.TextView) app.misc.x5_2.a(id, root);
                                if (nameText != null) {
                                    EmptyStateBinding binding = new EmptyStateBinding(root, hintView, cardLayout, titleText, imageView, subtitleText, panelLayout, root);
                                    binding.nameText = nameText;
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
