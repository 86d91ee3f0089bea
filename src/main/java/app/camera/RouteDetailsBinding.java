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
}
