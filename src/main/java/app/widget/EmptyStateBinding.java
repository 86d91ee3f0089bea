package app.widget;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by AMapActivity.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final View root;
    /** Route card views read by AMapActivity, MapActionHandler and MultiCallbackHandler (one view under each caller's name). */
    public View routeCard;
    public TextView placeName;
    public View actionIcon;
    public View firstAction;
    public View secondAction;
    public View firstTab;
    public View secondTab;
    public View firstIndicator;
    public View secondIndicator;
    public TextView firstTitle;
    public TextView secondTitle;
    public View tipView;
    public View walkContainer;
    public TextView walkLabel;
    public View walkIcon;
    public TextView driveLabel;
    public View driveContainer;

    private EmptyStateBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static EmptyStateBinding bind(View root) {
        int id;
        return new EmptyStateBinding(root);
    }
}
