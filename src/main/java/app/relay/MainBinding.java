package app.relay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import cn.taltenex.mercury.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of MainActivity (layout activity_main): the bottom navigation and the Compose frame
 * over the navigation host.
 */
public final class MainBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final BottomNavigationView bottomNav;
    public final ComposeView composeOuterFrame;

    public MainBinding(FrameLayout rootView, BottomNavigationView bottomNav, ComposeView composeOuterFrame) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.composeOuterFrame = composeOuterFrame;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when root lacks one of them.
     */
    public static MainBinding bind(View root) {
        BottomNavigationView bottomNav = root.findViewById(R.id.bottom_nav);
        if (bottomNav == null) {
            throw new NullPointerException("Missing required view with ID: bottom_nav");
        }
        ComposeView composeOuterFrame = root.findViewById(R.id.compose_outer_frame);
        if (composeOuterFrame == null) {
            throw new NullPointerException("Missing required view with ID: compose_outer_frame");
        }
        return new MainBinding((FrameLayout) root, bottomNav, composeOuterFrame);
    }
}
