package app.views;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by DevicePairingCoroutine, MemoListClickListener.
 */
public final class InfoBinding implements ViewBinding {
    public final View root;

    private InfoBinding(View root) {
        this.root = root;
    }

    /** The memo list's pairing tip (MemoListActivity's tip binding). */
    public static InfoBinding of(databinding.InfoBinding tip) {
        return new InfoBinding(tip.root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
