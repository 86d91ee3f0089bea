package binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by HereRouteChangeView.
 */
public final class RouteChangeBinding implements ViewBinding {
    public final View root;
    public final View routeNoView;
    public final View distanceView;
    public final View durationView;

    private RouteChangeBinding(View root, View routeNoView, View distanceView, View durationView) {
        this.root = root;
        this.routeNoView = routeNoView;
        this.distanceView = distanceView;
        this.durationView = durationView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RouteChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // A custom view inflating its own content into itself.
    public static RouteChangeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    public static RouteChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binding_route_change_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static RouteChangeBinding bind(View root) {
        int id;
        id = R.id.route_no_view;
        View routeNoView = x5_2.a(id, root);
        if (routeNoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.distance_view;
        View distanceView = x5_2.a(id, root);
        if (distanceView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.duration_view;
        View durationView = x5_2.a(id, root);
        if (durationView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new RouteChangeBinding(root, routeNoView, distanceView, durationView);
    }
}
