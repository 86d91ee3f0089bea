package bindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by CheckUpdateActivity.
 */
public final class CheckUpdateBinding implements ViewBinding {
    public final View root;
    public final View versionText;
    public final View icon;
    public final widgets.LoadingBinding loading;
    public final app.camera.GuideBinding guide;
    public final int kind;

    public CheckUpdateBinding(View root, widgets.LoadingBinding loading, app.camera.GuideBinding guide, View icon, View versionText, int kind) {
        this.kind = kind;
        this.root = root;
        this.versionText = versionText;
        this.icon = icon;
        this.loading = loading;
        this.guide = guide;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
