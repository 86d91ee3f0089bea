package databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by ConnectionStateUpdater, EditTextWatcher, RouteCalculationListener, RouteSelectHandler and others.
 */
public final class ActivityBinding implements ViewBinding {
    public final View root;
    public final View secondRouteView3;
    public final View firstRouteView3;
    public final View routeInfoView;
    public final View secondRouteView2;
    public final View firstRouteView2;
    public final View thirdRouteView3;
    public final View threeRouteGroup;
    public final app.camera.RouteDetailsBinding singleRouteDetails;
    public final View twoRouteGroup;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvDevice;
    public final View statusIcon;
    public final View container;
    public final android.widget.EditText editText;
    public final android.widget.EditText titleInput;
    public final View progressPanel;
    public final View backButton;
    public final View imgBack;
    public final View imgClose;
    public final View saveButton;
    public final View loadingRow;
    public final android.widget.TextView timeText;
    public final View scrollView;
    public final View loadingPanel;
    public final android.widget.TextView statusText;
    public final View imgLoading;
    // The prompter edit screen's helpers read these views under other names.
    public final android.widget.EditText edit;
    public final android.widget.EditText titleEdit;
    public final android.widget.EditText title;
    public final android.widget.TextView tvTime;
    public final android.widget.EditText contentEdit;
    public final View progressOverlay;
    public final android.widget.ImageView loadingIcon;
    public View toolbar;
    public View doneText;
    public View actionLayout;
    public View llContent;
    public View contentLayout;
    /** The prompter edit screen's prompt area: the band whose bottom edge marks the line the glasses show. */
    public View promptArea;

    private ActivityBinding(View root, View secondRouteView3, View firstRouteView3, View routeInfoView, View secondRouteView2, View firstRouteView2, View thirdRouteView3, View threeRouteGroup, app.camera.RouteDetailsBinding singleRouteDetails, View twoRouteGroup, android.widget.TextView tvStatus, android.widget.TextView tvDevice, View statusIcon, View container, android.widget.EditText editText, android.widget.EditText titleInput, View progressPanel, View backButton, View imgBack, View imgClose, View saveButton, View loadingRow, android.widget.TextView timeText, View scrollView, View loadingPanel, android.widget.TextView statusText, View imgLoading) {
        this.root = root;
        this.secondRouteView3 = secondRouteView3;
        this.firstRouteView3 = firstRouteView3;
        this.routeInfoView = routeInfoView;
        this.secondRouteView2 = secondRouteView2;
        this.firstRouteView2 = firstRouteView2;
        this.thirdRouteView3 = thirdRouteView3;
        this.threeRouteGroup = threeRouteGroup;
        this.singleRouteDetails = singleRouteDetails;
        this.twoRouteGroup = twoRouteGroup;
        this.tvStatus = tvStatus;
        this.tvDevice = tvDevice;
        this.statusIcon = statusIcon;
        this.container = container;
        this.editText = editText;
        this.titleInput = titleInput;
        this.progressPanel = progressPanel;
        this.backButton = backButton;
        this.imgBack = imgBack;
        this.imgClose = imgClose;
        this.saveButton = saveButton;
        this.loadingRow = loadingRow;
        this.timeText = timeText;
        this.scrollView = scrollView;
        this.loadingPanel = loadingPanel;
        this.statusText = statusText;
        this.imgLoading = imgLoading;
        this.edit = editText;
        this.titleEdit = titleInput;
        this.title = titleInput;
        this.tvTime = timeText;
        this.contentEdit = editText;
        this.progressOverlay = progressPanel;
        this.loadingIcon = (android.widget.ImageView) imgLoading;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.databinding_activity_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static ActivityBinding bind(View root) {
        int id;
        id = R.id.second_route_view3;
        View secondRouteView3 = x5_2.a(id, root);
        if (secondRouteView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.first_route_view3;
        View firstRouteView3 = x5_2.a(id, root);
        if (firstRouteView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.route_info_view;
        View routeInfoView = x5_2.a(id, root);
        if (routeInfoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.second_route_view2;
        View secondRouteView2 = x5_2.a(id, root);
        if (secondRouteView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.first_route_view2;
        View firstRouteView2 = x5_2.a(id, root);
        if (firstRouteView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.third_route_view3;
        View thirdRouteView3 = x5_2.a(id, root);
        if (thirdRouteView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.three_route_group;
        View threeRouteGroup = x5_2.a(id, root);
        if (threeRouteGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.single_route_details;
        View singleRouteDetailsView = x5_2.a(id, root);
        if (singleRouteDetailsView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        app.camera.RouteDetailsBinding singleRouteDetails = app.camera.RouteDetailsBinding.bind(singleRouteDetailsView);
        id = R.id.two_route_group;
        View twoRouteGroup = x5_2.a(id, root);
        if (twoRouteGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tv_status;
        android.widget.TextView tvStatus = (android.widget.TextView) x5_2.a(id, root);
        if (tvStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tv_device;
        android.widget.TextView tvDevice = (android.widget.TextView) x5_2.a(id, root);
        if (tvDevice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.status_icon;
        View statusIcon = x5_2.a(id, root);
        if (statusIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.container;
        View container = x5_2.a(id, root);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.edit_text;
        android.widget.EditText editText = (android.widget.EditText) x5_2.a(id, root);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.title_input;
        android.widget.EditText titleInput = (android.widget.EditText) x5_2.a(id, root);
        if (titleInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.progress_panel;
        View progressPanel = x5_2.a(id, root);
        if (progressPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.back_button;
        View backButton = x5_2.a(id, root);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.img_back;
        View imgBack = x5_2.a(id, root);
        if (imgBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.img_close;
        View imgClose = x5_2.a(id, root);
        if (imgClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.save_button;
        View saveButton = x5_2.a(id, root);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.loading_row;
        View loadingRow = x5_2.a(id, root);
        if (loadingRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.time_text;
        android.widget.TextView timeText = (android.widget.TextView) x5_2.a(id, root);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.scroll_view;
        View scrollView = x5_2.a(id, root);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.loading_panel;
        View loadingPanel = x5_2.a(id, root);
        if (loadingPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.status_text;
        android.widget.TextView statusText = (android.widget.TextView) x5_2.a(id, root);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.img_loading;
        View imgLoading = x5_2.a(id, root);
        if (imgLoading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        ActivityBinding binding = new ActivityBinding(root, secondRouteView3, firstRouteView3, routeInfoView, secondRouteView2, firstRouteView2, thirdRouteView3, threeRouteGroup, singleRouteDetails, twoRouteGroup, tvStatus, tvDevice, statusIcon, container, editText, titleInput, progressPanel, backButton, imgBack, imgClose, saveButton, loadingRow, timeText, scrollView, loadingPanel, statusText, imgLoading);
        binding.toolbar = x5_2.a(R.id.toolbar, root);
        binding.doneText = x5_2.a(R.id.tv_finished, root);
        binding.actionLayout = x5_2.a(R.id.action_layout, root);
        binding.llContent = x5_2.a(R.id.content_container, root);
        binding.contentLayout = x5_2.a(R.id.content_layout, root);
        binding.promptArea = x5_2.a(R.id.prompt_area, root);
        return binding;
    }
}
