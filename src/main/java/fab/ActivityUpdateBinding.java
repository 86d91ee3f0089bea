package fab;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by LollipopFabImpl.
 * Built from a shape appearance, it is LollipopFabImpl's always-stateful shape drawable (Material's
 * AlwaysStatefulMaterialShapeDrawable): the button's background shape, which always takes state changes.
 */
public final class ActivityUpdateBinding extends W9.g_2 implements ViewBinding {
    public final View root;

    public ActivityUpdateBinding(android.view.View p0) {
        this.root = p0;
    }

    public ActivityUpdateBinding(W9.j_2 shapeAppearance) {
        super(shapeAppearance);
        this.root = null;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
