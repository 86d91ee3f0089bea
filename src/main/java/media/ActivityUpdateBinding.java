package media;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by VideoAndLogTask.
 */
public final class ActivityUpdateBinding implements ViewBinding {
    public final int kind;
    public final View root;

    public ActivityUpdateBinding(android.widget.VideoView p0, int p1) {
        this.kind = p1;
        this.root = (View) p0;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
