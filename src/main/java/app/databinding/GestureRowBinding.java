package app.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by DispatchRunnable, GestureFragmentCallback, GestureGuideFragment, GestureSelectionCallback and others.
 */
public final class GestureRowBinding implements ViewBinding {
    public final View root;
    public final View description;
    public final View icon;
    public final View title;
    public final View groupDownload;
    public final View videoView;

    private GestureRowBinding(View root, View description, View icon, View title, View groupDownload, View videoView) {
        this.root = root;
        this.description = description;
        this.icon = icon;
        this.title = title;
        this.groupDownload = groupDownload;
        this.videoView = videoView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    /** A gesture key row (gesturerow.GestureRowBinding) as the action pickers read it: its value is the description. */
    public static GestureRowBinding of(gesturerow.GestureRowBinding row) {
        return new GestureRowBinding(row.root, row.valueText, row.iconView, row.titleText, null, null);
    }

    public static GestureRowBinding bind(View root) {
        int id;
        id = R.id.description;
        View description = x5_2.a(id, root);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.icon;
        View icon = x5_2.a(id, root);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.title;
        View title = x5_2.a(id, root);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.group_download;
        View groupDownload = x5_2.a(id, root);
        if (groupDownload == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.video_view;
        View videoView = x5_2.a(id, root);
        if (videoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new GestureRowBinding(root, description, icon, title, groupDownload, videoView);
    }
}
