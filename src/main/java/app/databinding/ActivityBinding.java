package app.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by AMapActivity, EditFocusListener, GeneralStatusUpdateHandler, HideViewCoroutine and others.
 */
public final class ActivityBinding implements ViewBinding {
    public final View root;
    public final View wifiShortcut;
    public final View voiceContainer;
    public final View brightnessSeekBar;
    public final View autoBrightnessContainer;
    public final View dndContainer;
    public final View volumeSeekBar;
    public final android.widget.TextView modeLabel;
    public final View frequencyItem;
    public final View deviceTypeItem;
    public final View categoryItem;
    public final View uploadStatusLayout;
    public final View uploadHintView;
    public final View uploadTitleView;
    public final View uploadProgressBar;
    public final android.widget.TextView uploadStateView;
    public final View uploadButton;
    public final View titleEdit;
    public final View contentEdit;
    public final View progressOverlay;
    public final View saveButton;
    public final View cardTip;
    public final View cardSearch;
    public final androidx.recyclerview.widget.RecyclerView addressRecyclerView;
    public final android.widget.EditText searchEdit;
    public final View mapView;
    public final app.widget.EmptyStateBinding tabBar;
    public final View actionButton;
    public final View actionLabel;

    private ActivityBinding(View root, View wifiShortcut, View voiceContainer, View brightnessSeekBar, View autoBrightnessContainer, View dndContainer, View volumeSeekBar, android.widget.TextView modeLabel, View frequencyItem, View deviceTypeItem, View categoryItem, View uploadStatusLayout, View uploadHintView, View uploadTitleView, View uploadProgressBar, android.widget.TextView uploadStateView, View uploadButton, View titleEdit, View contentEdit, View progressOverlay, View saveButton, View cardTip, View cardSearch, androidx.recyclerview.widget.RecyclerView addressRecyclerView, android.widget.EditText searchEdit, View mapView, app.widget.EmptyStateBinding tabBar, View actionButton, View actionLabel) {
        this.root = root;
        this.wifiShortcut = wifiShortcut;
        this.voiceContainer = voiceContainer;
        this.brightnessSeekBar = brightnessSeekBar;
        this.autoBrightnessContainer = autoBrightnessContainer;
        this.dndContainer = dndContainer;
        this.volumeSeekBar = volumeSeekBar;
        this.modeLabel = modeLabel;
        this.frequencyItem = frequencyItem;
        this.deviceTypeItem = deviceTypeItem;
        this.categoryItem = categoryItem;
        this.uploadStatusLayout = uploadStatusLayout;
        this.uploadHintView = uploadHintView;
        this.uploadTitleView = uploadTitleView;
        this.uploadProgressBar = uploadProgressBar;
        this.uploadStateView = uploadStateView;
        this.uploadButton = uploadButton;
        this.titleEdit = titleEdit;
        this.contentEdit = contentEdit;
        this.progressOverlay = progressOverlay;
        this.saveButton = saveButton;
        this.cardTip = cardTip;
        this.cardSearch = cardSearch;
        this.addressRecyclerView = addressRecyclerView;
        this.searchEdit = searchEdit;
        this.mapView = mapView;
        this.tabBar = tabBar;
        this.actionButton = actionButton;
        this.actionLabel = actionLabel;
    }

    /** Same views as tabBar, cardSearch, cardTip and searchEdit, under the names other callers read. */
    public app.widget.EmptyStateBinding routeInfo;
    public app.widget.EmptyStateBinding emptyState;
    public View tipList;
    public View searchBar;
    public View naviPanel;
    public View routePanel;
    public View mainAction;
    public View clearButton;
    public android.widget.EditText searchInput;
    public app.camera.LayoutBinding includedBinding;
    public View contentLayout;
    public View[] routeViews;
    /** The AMap route picker: the route info row, the two- and three-route groups with their rows, and the single-route details. */
    public View routeInfoView;
    public View twoRouteGroup;
    public View threeRouteGroup;
    public View firstRouteView2;
    public View secondRouteView2;
    public View firstRouteView3;
    public View secondRouteView3;
    public View thirdRouteView3;
    public app.camera.RouteDetailsBinding singleRouteDetails;

    /** The AMap layout's binding (kind 0). */
    public ActivityBinding(androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.cardview.widget.CardView searchCard, androidx.cardview.widget.CardView tipCard, androidx.constraintlayout.widget.ConstraintLayout contentLayout, ImageView imageView, app.camera.LayoutBinding includedBinding, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, View mapView, View firstRouteView, View secondRouteView, View thirdRouteView, View fourthRouteView, View fifthRouteView, EditText editText, app.widget.EmptyStateBinding tabViews, TextView textView, int kind) {
        this(rootLayout, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, tipCard, searchCard, recyclerView, editText, mapView, tabViews, imageView, textView);
        this.tipList = recyclerView;
        this.searchBar = searchCard;
        this.naviPanel = searchCard;
        this.routePanel = tipCard;
        this.searchInput = editText;
        this.routeInfo = tabViews;
        this.emptyState = tabViews;
        this.mainAction = contentLayout;
        this.clearButton = contentLayout;
        this.includedBinding = includedBinding;
        this.contentLayout = contentLayout;
        this.routeViews = new View[] {firstRouteView, secondRouteView, thirdRouteView, fourthRouteView, fifthRouteView};
        // Layout order: the info row and the three-route group come before the two-route group,
        // and the three rows of the three-route picker before the two rows of the two-route one.
        this.routeInfoView = firstLinearLayout;
        this.threeRouteGroup = secondLinearLayout;
        this.twoRouteGroup = thirdLinearLayout;
        this.firstRouteView3 = firstRouteView;
        this.secondRouteView3 = secondRouteView;
        this.thirdRouteView3 = thirdRouteView;
        this.firstRouteView2 = fourthRouteView;
        this.secondRouteView2 = fifthRouteView;
        this.singleRouteDetails = app.camera.RouteDetailsBinding.bind(includedBinding.root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
