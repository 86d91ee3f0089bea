package app.camera;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by RouteCalculationListener.
 */
public final class RouteDetailsBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final View durationText;
    public final View distanceText;
    public final View trafficLightsText;

    private RouteDetailsBinding(View root, View container, View durationText, View distanceText, View trafficLightsText) {
        this.root = root;
        this.container = container;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.trafficLightsText = trafficLightsText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Binds the single-route details panel: root is the panel itself, holding the duration,
     * distance and traffic-light texts.
     */
    public static RouteDetailsBinding bind(View root) {
        int id = cn.taltenex.mercury.R.id.duration_view;
        View durationText = root.findViewById(id);
        if (durationText != null) {
            id = cn.taltenex.mercury.R.id.distance_view;
            View distanceText = root.findViewById(id);
            if (distanceText != null) {
                id = cn.taltenex.mercury.R.id.light;
                View trafficLightsText = root.findViewById(id);
                if (trafficLightsText != null) {
                    return new RouteDetailsBinding(root, root, durationText, distanceText, trafficLightsText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
