package manager;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding of the HERE map's single-route summary (the included panel): duration, distance and
 * the detail line (railway crossings).
 */
public final class FotaManager implements ViewBinding {
    public final View root;
    public final TextView durationText;
    public final TextView distanceText;
    public final TextView detailText;

    private FotaManager(View root, TextView durationText, TextView distanceText, TextView detailText) {
        this.root = root;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.detailText = detailText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static FotaManager bind(View root) {
        int id = R.id.duration_view;
        TextView durationText = (TextView) x5_2.a(id, root);
        if (durationText != null) {
            id = R.id.distance_view;
            TextView distanceText = (TextView) x5_2.a(id, root);
            if (distanceText != null) {
                id = R.id.light;
                TextView detailText = (TextView) x5_2.a(id, root);
                if (detailText != null) {
                    return new FotaManager(root, durationText, distanceText, detailText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
