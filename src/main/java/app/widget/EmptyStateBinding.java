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
        EmptyStateBinding binding = new EmptyStateBinding(root);
        binding.routeCard = find(R.id.route_card, root);
        binding.placeName = find(R.id.place_name, root);
        binding.actionIcon = find(R.id.action_icon, root);
        binding.tipView = find(R.id.tipView, root);
        // The two route-mode tabs are the card's two action buttons.
        binding.firstTab = binding.firstAction = find(R.id.first_tab, root);
        binding.secondTab = binding.secondAction = find(R.id.second_tab, root);
        binding.firstIndicator = find(R.id.first_indicator, root);
        binding.firstTitle = find(R.id.first_title, root);
        binding.secondIndicator = find(R.id.second_indicator, root);
        binding.secondTitle = find(R.id.second_title, root);
        binding.walkContainer = find(R.id.walk_container, root);
        binding.walkIcon = find(R.id.walk_icon, root);
        binding.walkLabel = find(R.id.walk_label, root);
        binding.driveContainer = find(R.id.drive_container, root);
        binding.driveLabel = find(R.id.drive_label, root);
        return binding;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(int id, View root) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
