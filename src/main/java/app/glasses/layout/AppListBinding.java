package app.glasses.layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by AppListFragment, AppUpdateCollector, CheckedChangeListener, ViewedStateCollector.
 */
public final class AppListBinding implements ViewBinding {
    public final ViewGroup root;
    public final View installedAppLayout;
    public final View containerAppLayout;
    public final View availableAppLayout;
    public final View recentAppLayout;
    public final app.common.ErrorStateBinding layoutAppError;
    public final View tvAppLoading;
    public final View updateAvailiableAppInfo;
    public final View updateAvailiableApp;
    public final androidx.recyclerview.widget.RecyclerView installedAppRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView availableAppRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView containerAppRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView recentAppRecyclerView;
    public final android.widget.RadioGroup installedTabGroup;
    public final android.widget.RadioGroup availableTabGroup;
    public final View let;
    public final android.widget.CompoundButton containerAppLinkRl;
    public final android.widget.CompoundButton appBtn;
    public final android.widget.TextView newAppCount;
    public final View availableAppNoContentView;
    public final View recentAppNoContentView;
    public final View installedAppNoContentView;
    public final View containerAppBtn;
    public final View containerAppNoContentView;
    public final android.widget.CompoundButton rbInstalledApps;
    public final androidx.recyclerview.widget.RecyclerView recentRecycler;
    public final androidx.recyclerview.widget.RecyclerView availableRecycler;
    public final android.widget.LinearLayout availableAppStandardContainer;
    public final android.widget.LinearLayout availableApp2dContainer;
    public final android.widget.LinearLayout installedApp2dContainer;
    public final android.widget.LinearLayout installedAppStandardContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private AppListBinding(ViewGroup root, View installedAppLayout, View containerAppLayout, View availableAppLayout, View recentAppLayout, app.common.ErrorStateBinding layoutAppError, View tvAppLoading, View updateAvailiableAppInfo, View updateAvailiableApp, androidx.recyclerview.widget.RecyclerView installedAppRecyclerView, androidx.recyclerview.widget.RecyclerView availableAppRecyclerView, androidx.recyclerview.widget.RecyclerView containerAppRecyclerView, androidx.recyclerview.widget.RecyclerView recentAppRecyclerView, android.widget.RadioGroup installedTabGroup, android.widget.RadioGroup availableTabGroup, View let, android.widget.CompoundButton containerAppLinkRl, android.widget.CompoundButton appBtn, android.widget.TextView newAppCount, View availableAppNoContentView, View recentAppNoContentView, View installedAppNoContentView, View containerAppBtn, View containerAppNoContentView, android.widget.CompoundButton rbInstalledApps, androidx.recyclerview.widget.RecyclerView recentRecycler, androidx.recyclerview.widget.RecyclerView availableRecycler, android.widget.LinearLayout availableAppStandardContainer, android.widget.LinearLayout availableApp2dContainer, android.widget.LinearLayout installedApp2dContainer, android.widget.LinearLayout installedAppStandardContainer, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = root;
        this.installedAppLayout = installedAppLayout;
        this.containerAppLayout = containerAppLayout;
        this.availableAppLayout = availableAppLayout;
        this.recentAppLayout = recentAppLayout;
        this.layoutAppError = layoutAppError;
        this.tvAppLoading = tvAppLoading;
        this.updateAvailiableAppInfo = updateAvailiableAppInfo;
        this.updateAvailiableApp = updateAvailiableApp;
        this.installedAppRecyclerView = installedAppRecyclerView;
        this.availableAppRecyclerView = availableAppRecyclerView;
        this.containerAppRecyclerView = containerAppRecyclerView;
        this.recentAppRecyclerView = recentAppRecyclerView;
        this.installedTabGroup = installedTabGroup;
        this.availableTabGroup = availableTabGroup;
        this.let = let;
        this.containerAppLinkRl = containerAppLinkRl;
        this.appBtn = appBtn;
        this.newAppCount = newAppCount;
        this.availableAppNoContentView = availableAppNoContentView;
        this.recentAppNoContentView = recentAppNoContentView;
        this.installedAppNoContentView = installedAppNoContentView;
        this.containerAppBtn = containerAppBtn;
        this.containerAppNoContentView = containerAppNoContentView;
        this.rbInstalledApps = rbInstalledApps;
        this.recentRecycler = recentRecycler;
        this.availableRecycler = availableRecycler;
        this.availableAppStandardContainer = availableAppStandardContainer;
        this.availableApp2dContainer = availableApp2dContainer;
        this.installedApp2dContainer = installedApp2dContainer;
        this.installedAppStandardContainer = installedAppStandardContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }

    public static AppListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_glasses_layout_app_list_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static AppListBinding bind(View root) {
        int id;
        id = R.id.installed_app_layout;
        View installedAppLayout = x5_2.a(id, root);
        if (installedAppLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.container_app_layout;
        View containerAppLayout = x5_2.a(id, root);
        if (containerAppLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.available_app_layout;
        View availableAppLayout = x5_2.a(id, root);
        if (availableAppLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.recent_app_layout;
        View recentAppLayout = x5_2.a(id, root);
        if (recentAppLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.layout_app_error;
        View layoutAppError = x5_2.a(id, root);
        if (layoutAppError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tv_app_loading;
        View tvAppLoading = x5_2.a(id, root);
        if (tvAppLoading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.update_availiable_app_info;
        View updateAvailiableAppInfo = x5_2.a(id, root);
        if (updateAvailiableAppInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.update_availiable_app;
        View updateAvailiableApp = x5_2.a(id, root);
        if (updateAvailiableApp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.installed_app_recycler_view;
        androidx.recyclerview.widget.RecyclerView installedAppRecyclerView = (androidx.recyclerview.widget.RecyclerView) x5_2.a(id, root);
        if (installedAppRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.available_app_recycler_view;
        androidx.recyclerview.widget.RecyclerView availableAppRecyclerView = (androidx.recyclerview.widget.RecyclerView) x5_2.a(id, root);
        if (availableAppRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.container_app_recycler_view;
        androidx.recyclerview.widget.RecyclerView containerAppRecyclerView = (androidx.recyclerview.widget.RecyclerView) x5_2.a(id, root);
        if (containerAppRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.recent_app_recycler_view;
        androidx.recyclerview.widget.RecyclerView recentAppRecyclerView = (androidx.recyclerview.widget.RecyclerView) x5_2.a(id, root);
        if (recentAppRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.installed_tab_group;
        android.widget.RadioGroup installedTabGroup = (android.widget.RadioGroup) x5_2.a(id, root);
        if (installedTabGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.available_tab_group;
        android.widget.RadioGroup availableTabGroup = (android.widget.RadioGroup) x5_2.a(id, root);
        if (availableTabGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.let;
        View let = x5_2.a(id, root);
        if (let == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.container_app_link_rl;
        android.widget.CompoundButton containerAppLinkRl = (android.widget.CompoundButton) x5_2.a(id, root);
        if (containerAppLinkRl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.app_btn;
        android.widget.CompoundButton appBtn = (android.widget.CompoundButton) x5_2.a(id, root);
        if (appBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.new_app_count;
        android.widget.TextView newAppCount = (android.widget.TextView) x5_2.a(id, root);
        if (newAppCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.available_app_no_content_view;
        View availableAppNoContentView = x5_2.a(id, root);
        if (availableAppNoContentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.recent_app_no_content_view;
        View recentAppNoContentView = x5_2.a(id, root);
        if (recentAppNoContentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.installed_app_no_content_view;
        View installedAppNoContentView = x5_2.a(id, root);
        if (installedAppNoContentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.container_app_btn;
        View containerAppBtn = x5_2.a(id, root);
        if (containerAppBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.container_app_no_content_view;
        View containerAppNoContentView = x5_2.a(id, root);
        if (containerAppNoContentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.rb_installed_apps;
        android.widget.CompoundButton rbInstalledApps = (android.widget.CompoundButton) x5_2.a(id, root);
        if (rbInstalledApps == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.recent_recycler;
        androidx.recyclerview.widget.RecyclerView recentRecycler = (androidx.recyclerview.widget.RecyclerView) x5_2.a(id, root);
        if (recentRecycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.available_recycler;
        androidx.recyclerview.widget.RecyclerView availableRecycler = (androidx.recyclerview.widget.RecyclerView) x5_2.a(id, root);
        if (availableRecycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.available_app_standard_container;
        android.widget.LinearLayout availableAppStandardContainer = (android.widget.LinearLayout) x5_2.a(id, root);
        if (availableAppStandardContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.available_app2d_container;
        android.widget.LinearLayout availableApp2dContainer = (android.widget.LinearLayout) x5_2.a(id, root);
        if (availableApp2dContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.installed_app2d_container;
        android.widget.LinearLayout installedApp2dContainer = (android.widget.LinearLayout) x5_2.a(id, root);
        if (installedApp2dContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.installed_app_standard_container;
        android.widget.LinearLayout installedAppStandardContainer = (android.widget.LinearLayout) x5_2.a(id, root);
        if (installedAppStandardContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.recycler_view;
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) x5_2.a(id, root);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new AppListBinding((ViewGroup) root, installedAppLayout, containerAppLayout, availableAppLayout, recentAppLayout, app.common.ErrorStateBinding.bind(layoutAppError), tvAppLoading, updateAvailiableAppInfo, updateAvailiableApp, installedAppRecyclerView, availableAppRecyclerView, containerAppRecyclerView, recentAppRecyclerView, installedTabGroup, availableTabGroup, let, containerAppLinkRl, appBtn, newAppCount, availableAppNoContentView, recentAppNoContentView, installedAppNoContentView, containerAppBtn, containerAppNoContentView, rbInstalledApps, recentRecycler, availableRecycler, availableAppStandardContainer, availableApp2dContainer, installedApp2dContainer, installedAppStandardContainer, recyclerView);
    }
}
