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
    public final View addressRecyclerView;
    public final android.widget.EditText searchEdit;
    public final View mapView;
    public final View tabBar;
    public final View actionButton;
    public final View actionLabel;

    private ActivityBinding(View root, View wifiShortcut, View voiceContainer, View brightnessSeekBar, View autoBrightnessContainer, View dndContainer, View volumeSeekBar, android.widget.TextView modeLabel, View frequencyItem, View deviceTypeItem, View categoryItem, View uploadStatusLayout, View uploadHintView, View uploadTitleView, View uploadProgressBar, android.widget.TextView uploadStateView, View uploadButton, View titleEdit, View contentEdit, View progressOverlay, View saveButton, View cardTip, View cardSearch, View addressRecyclerView, android.widget.EditText searchEdit, View mapView, View tabBar, View actionButton, View actionLabel) {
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

    @Override
    public View getRoot() {
        return root;
    }
}
