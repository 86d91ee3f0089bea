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
}
