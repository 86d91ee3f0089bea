package databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by RecordFragment.
 */
public final class RecordBinding implements ViewBinding {
    public final View root;
    public final layout.LocationStreamController importPanel;
    public final android.widget.TextView firstTab;
    public final android.widget.TextView secondTab;
    public final android.widget.TextView thirdTab;
    public final android.widget.TextView fourthTab;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final View deleteLayout;
    public final View deleteSection;
    public final android.widget.ImageView deleteIcon;
    public final android.widget.TextView deleteText;
    public final View emptyLayout;
    public final android.widget.TextView emptyText;
    public final View connectStateView;

    private RecordBinding(View root, layout.LocationStreamController importPanel, android.widget.TextView firstTab, android.widget.TextView secondTab, android.widget.TextView thirdTab, android.widget.TextView fourthTab, androidx.recyclerview.widget.RecyclerView recyclerView, View deleteLayout, View deleteSection, android.widget.ImageView deleteIcon, android.widget.TextView deleteText, View emptyLayout, android.widget.TextView emptyText, View connectStateView) {
        this.root = root;
        this.connectStateView = connectStateView;
        this.importPanel = importPanel;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.recyclerView = recyclerView;
        this.deleteLayout = deleteLayout;
        this.deleteSection = deleteSection;
        this.deleteIcon = deleteIcon;
        this.deleteText = deleteText;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.databinding_record_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static RecordBinding bind(View root) {
        int id;
        id = R.id.import_panel;
        View importPanel = x5_2.a(id, root);
        if (importPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.first_tab;
        android.widget.TextView firstTab = (android.widget.TextView) x5_2.a(id, root);
        if (firstTab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.second_tab;
        android.widget.TextView secondTab = (android.widget.TextView) x5_2.a(id, root);
        if (secondTab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.third_tab;
        android.widget.TextView thirdTab = (android.widget.TextView) x5_2.a(id, root);
        if (thirdTab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.fourth_tab;
        android.widget.TextView fourthTab = (android.widget.TextView) x5_2.a(id, root);
        if (fourthTab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.recycler_view;
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) x5_2.a(id, root);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.delete_layout;
        View deleteLayout = x5_2.a(id, root);
        if (deleteLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.delete_section;
        View deleteSection = x5_2.a(id, root);
        if (deleteSection == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.delete_icon;
        android.widget.ImageView deleteIcon = (android.widget.ImageView) x5_2.a(id, root);
        if (deleteIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.delete_text;
        android.widget.TextView deleteText = (android.widget.TextView) x5_2.a(id, root);
        if (deleteText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.empty_layout;
        View emptyLayout = x5_2.a(id, root);
        if (emptyLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.empty_text;
        android.widget.TextView emptyText = (android.widget.TextView) x5_2.a(id, root);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.connect_state_view;
        View connectStateView = x5_2.a(id, root);
        if (connectStateView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new RecordBinding(root, layout.LocationStreamController.bind(importPanel), firstTab, secondTab, thirdTab, fourthTab, recyclerView, deleteLayout, deleteSection, deleteIcon, deleteText, emptyLayout, emptyText, connectStateView);
    }
}
