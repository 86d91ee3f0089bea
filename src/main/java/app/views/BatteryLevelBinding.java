package app.views;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by GeneralStatusUpdateCoroutine.
 */
public final class BatteryLevelBinding implements ViewBinding {
    public final View root;
    public final View imgLevel1;
    public final View imgLevel2;
    public final View imgLevel3;
    public final View layoutPower;

    private BatteryLevelBinding(View root, View imgLevel1, View imgLevel2, View imgLevel3, View layoutPower) {
        this.root = root;
        this.imgLevel1 = imgLevel1;
        this.imgLevel2 = imgLevel2;
        this.imgLevel3 = imgLevel3;
        this.layoutPower = layoutPower;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Binds a battery level include: three level icons in the power row. Throws
     * NullPointerException naming the first view that root lacks.
     */
    public static BatteryLevelBinding bind(View root) {
        int[] ids = {cn.taltenex.mercury.R.id.img_level1, cn.taltenex.mercury.R.id.img_level2,
                cn.taltenex.mercury.R.id.img_level3, cn.taltenex.mercury.R.id.layout_power};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = app.misc.x5_2.a(ids[i], root);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new BatteryLevelBinding(root, views[0], views[1], views[2], views[3]);
    }
}
