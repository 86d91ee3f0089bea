package bindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by PriroTorCreateActivity, QuickSettingsActivity.
 */
public final class ActivityBinding implements ViewBinding {
    public final View root;
    public final View contentInput;
    public final View constraintLayout;
    public final View linearLayout;
    public final View autoBrightnessContainer;
    public final View brightnessSeekBar;
    public final app.glasses.layout.ThreeTextBinding categoryItem;
    public final app.glasses.layout.ThreeTextBinding deviceTypeItem;
    public final View dndContainer;
    public final app.glasses.layout.ThreeTextBinding frequencyItem;
    public final android.widget.TextView modeLabel;
    public final View uploadButton;
    public final View uploadHintView;
    public final View uploadProgressBar;
    public final android.widget.TextView uploadStateView;
    public final View uploadStatusLayout;
    public final View uploadTitleView;
    public final View voiceContainer;
    public final View volumeSeekBar;
    public final View wifiShortcut;
    public final android.widget.ImageView statusIcon;
    public final android.widget.TextView statusText;
    public final android.widget.FrameLayout loadingLayout;
    public final View firstOption;
    public final View firstOptionIcon;
    public final View secondOption;
    public final View secondOptionIcon;
    public final android.widget.ImageView backIcon;
    public final android.widget.SeekBar brightnessBar;
    public final android.widget.SeekBar levelBar;
    public final android.view.View shortcutLayout;
    public final View thirdOption;
    public final View alternatePanel;
    public final View contentPanel;
    public final cn.taltenex.mercury.main.me.prirotor.view.NoScrollGridView imageGrid;
    public final app.glasses.layout.ThreeTextBinding titleSwitchContainer;
    public final android.widget.TextView counterText;
    public final View closeView;
    public final android.widget.EditText contentEdit;
    public final app.glasses.layout.ThreeTextBinding contentSwitchContainer;
    public final app.glasses.layout.ThreeTextBinding problemRow;
    public final View submitButton;
    public final View addBtn;
    public final android.widget.TextView hintText;
    public final android.widget.TextView titleEdit;

    public ActivityBinding(android.widget.FrameLayout p0, androidx.constraintlayout.widget.ConstraintLayout p1, android.widget.ImageView p2, android.widget.ImageView p3, android.widget.ImageView p4, android.widget.FrameLayout p5, android.widget.FrameLayout p6, android.widget.SeekBar p7, android.widget.SeekBar p8, android.widget.LinearLayout p9, android.widget.LinearLayout p10, android.widget.LinearLayout p11, android.widget.LinearLayout p12, android.view.View p13, android.widget.TextView p14, android.widget.ImageView p15, android.widget.TextView p16) {
        // QuickSettingsActivity's handlers read the same views under their own names (the rows' tags, the seek bars,
        // the Wi-Fi shortcut, the two panels) and the volume-type label, p16.
        this.contentInput = null;
        this.constraintLayout = p1;
        this.linearLayout = p12;
        this.autoBrightnessContainer = p9;
        this.brightnessSeekBar = p7;
        this.categoryItem = null;
        this.deviceTypeItem = null;
        this.dndContainer = p10;
        this.frequencyItem = null;
        this.modeLabel = p16;
        this.uploadButton = null;
        this.uploadHintView = null;
        this.uploadProgressBar = null;
        this.uploadStateView = null;
        this.uploadStatusLayout = null;
        this.uploadTitleView = null;
        this.voiceContainer = p11;
        this.volumeSeekBar = p8;
        this.wifiShortcut = p13;
        this.root = (View) p0;
        this.statusIcon = p15;
        this.statusText = p14;
        this.loadingLayout = p5;
        this.firstOption = p9;
        this.firstOptionIcon = p2;
        this.secondOption = p10;
        this.secondOptionIcon = p4;
        this.backIcon = p3;
        this.brightnessBar = p7;
        this.levelBar = p8;
        this.shortcutLayout = p13;
        this.thirdOption = p11;
        this.alternatePanel = p12;
        this.contentPanel = p1;
        this.imageGrid = null;
        this.titleSwitchContainer = null;
        this.counterText = null;
        this.closeView = null;
        this.contentEdit = null;
        this.contentSwitchContainer = null;
        this.problemRow = null;
        this.submitButton = null;
        this.addBtn = null;
        this.hintText = null;
        this.titleEdit = null;
    }

    public ActivityBinding(android.widget.LinearLayout p0, android.widget.ImageView p1, androidx.appcompat.widget.AppCompatButton p2, android.widget.TextView p3, android.widget.EditText p4, android.widget.EditText p5, cn.taltenex.mercury.main.me.prirotor.view.NoScrollGridView p6, app.glasses.layout.ThreeTextBinding p7, app.glasses.layout.ThreeTextBinding p8, android.widget.LinearLayout p9, android.widget.LinearLayout p10, android.widget.ProgressBar p11, app.glasses.layout.ThreeTextBinding p12, android.widget.TextView p13, android.widget.TextView p14, android.widget.TextView p15, android.widget.TextView p16) {
        this.contentInput = p4; // the content field, as FieldTextWatcher reads it
        this.constraintLayout = null;
        this.linearLayout = null;
        this.autoBrightnessContainer = null;
        this.brightnessSeekBar = null;
        this.categoryItem = p8;
        this.deviceTypeItem = p12;
        this.dndContainer = null;
        this.frequencyItem = p7;
        this.modeLabel = null;
        // The log upload panel that PriroTorCreateUiHandler kind 1 fills: p2 is the one button passed, whose tap (kind 4)
        // reads the same upload state.
        this.uploadButton = p2;
        this.uploadHintView = p13;
        this.uploadProgressBar = p11;
        this.uploadStateView = p16;
        this.uploadStatusLayout = p10;
        this.uploadTitleView = p15;
        this.voiceContainer = null;
        this.volumeSeekBar = null;
        this.wifiShortcut = null;
        this.root = (View) p0;
        this.statusIcon = null;
        this.statusText = null;
        this.loadingLayout = null;
        this.firstOption = null;
        this.firstOptionIcon = null;
        this.secondOption = null;
        this.secondOptionIcon = null;
        this.backIcon = null;
        this.brightnessBar = null;
        this.levelBar = null;
        this.shortcutLayout = null;
        this.thirdOption = null;
        this.alternatePanel = null;
        this.contentPanel = null;
        this.imageGrid = p6;
        this.titleSwitchContainer = p12;
        this.counterText = p14;
        this.closeView = p1;
        this.contentEdit = p4;
        this.contentSwitchContainer = p7;
        this.problemRow = p8;
        this.submitButton = p2;
        // The add button is looked up by the activity only to check it is there; it is found again here.
        this.addBtn = p0.findViewById(cn.taltenex.mercury.R.id.add_btn);
        this.hintText = p3;
        this.titleEdit = p5;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
