package app.glasses.layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by ConnectStateUiUpdater, GlassesSettingsFragment2, GlassesVoiceFragment, SettingsUiUpdater and others.
 */
public final class VolumeFragmentBinding implements ViewBinding {
    public final View root;
    public View disconnectButton;
    public View progressIndicator;
    public final app.binding.GestureRowBinding actionButtonRow;
    public final android.view.ViewGroup container;
    public final View rightBlocker;
    public final View leftBlocker;
    public final widgets.DeleteButtonBinding ninthRow;
    public final widgets.DeleteButtonBinding tenthRow;
    public final widgets.DeleteButtonBinding sixthRow;
    public final androidx.appcompat.widget.AppCompatButton button;
    public final bindings.GestureRowBinding thirdRow;
    public final bindings.GestureRowBinding fourthRow;
    public final widgets.DeleteButtonBinding eighthRow;
    public final bindings.GestureRowBinding secondRow;
    public final widgets.DeleteButtonBinding seventhRow;
    public final bindings.GestureRowBinding firstRow;
    public final bindings.GestureRowBinding fifthRow;
    public final app.ui.content.ContentBinding languageItem;
    public final app.ui.content.ContentBinding deviceNameItem;
    public final app.ui.content.ContentBinding deviceTypeItem;
    public final android.view.View contentView;
    public final View firstSeekBar;
    public final View secondSeekBar;
    public final View thirdSeekBar;
    public final View dependentLayout;
    public final View guideText;
    public final View secondValueText;
    public final app.query.SwitchRowBinding switchRow;
    public final View thirdValueText;
    public final View firstValueText;
    public final View summaryText;
    public final View secondaryValueView;
    public final View tertiaryValueView;
    public final View primaryValueView;

    public VolumeFragmentBinding(androidx.constraintlayout.widget.ConstraintLayout p0, androidx.appcompat.widget.AppCompatButton p1, bindings.GestureRowBinding p2, bindings.GestureRowBinding p3, widgets.DeleteButtonBinding p4, widgets.DeleteButtonBinding p5, widgets.DeleteButtonBinding p6, bindings.GestureRowBinding p7, bindings.GestureRowBinding p8, widgets.DeleteButtonBinding p9, bindings.GestureRowBinding p10, widgets.DeleteButtonBinding p11, android.widget.LinearLayout p12, cn.taltenex.mercury.main.glasses.settings.InterceptLinearLayout p13, cn.taltenex.mercury.main.glasses.settings.InterceptLinearLayout p14, com.google.android.material.progressindicator.CircularProgressIndicator p15, app.binding.GestureRowBinding p16) {
        this.disconnectButton = p1;
        this.progressIndicator = p15;
        this.actionButtonRow = p16;
        this.root = (View) p0;
        this.container = p12;
        this.rightBlocker = p14;
        this.leftBlocker = p13;
        this.ninthRow = p11;
        this.tenthRow = p6;
        this.sixthRow = p5;
        this.button = p1;
        this.thirdRow = p10;
        this.fourthRow = p2;
        this.eighthRow = p4;
        this.secondRow = p7;
        this.seventhRow = p9;
        this.firstRow = p8;
        this.fifthRow = p3;
        // The language, device name and model rows show their values in their subtitles.
        this.languageItem = new app.ui.content.ContentBinding(p7.root, p7.subtitle);
        this.deviceNameItem = new app.ui.content.ContentBinding(p2.root, p2.subtitle);
        this.deviceTypeItem = new app.ui.content.ContentBinding(p3.root, p3.subtitle);
        this.contentView = null;
        this.firstSeekBar = null;
        this.secondSeekBar = null;
        this.thirdSeekBar = null;
        this.dependentLayout = null;
        this.guideText = null;
        this.secondValueText = null;
        this.switchRow = null;
        this.thirdValueText = null;
        this.firstValueText = null;
        this.summaryText = null;
        this.secondaryValueView = null;
        this.tertiaryValueView = null;
        this.primaryValueView = null;
    }

    public VolumeFragmentBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.view.View p1, app.query.SwitchRowBinding p2, androidx.constraintlayout.widget.ConstraintLayout p3, cn.taltenex.mercury.main.mars.view.MercuryStepSeekBar p4, cn.taltenex.mercury.main.mars.view.MercuryStepSeekBar p5, cn.taltenex.mercury.main.mars.view.MercuryStepSeekBar p6, android.widget.TextView p7, android.widget.TextView p8, android.widget.TextView p9, android.widget.TextView p10, android.widget.TextView p11, android.view.View p12, android.view.View p13, android.view.View p14, android.widget.LinearLayout p15) {
        this.actionButtonRow = null;
        this.root = (View) p0;
        this.container = null;
        this.rightBlocker = null;
        this.leftBlocker = null;
        this.ninthRow = null;
        this.tenthRow = null;
        this.sixthRow = null;
        this.button = null;
        this.thirdRow = null;
        this.fourthRow = null;
        this.eighthRow = null;
        this.secondRow = null;
        this.seventhRow = null;
        this.firstRow = null;
        this.fifthRow = null;
        this.languageItem = null;
        this.deviceNameItem = null;
        this.deviceTypeItem = null;
        this.contentView = p1;
        this.firstSeekBar = p4;
        this.secondSeekBar = p5;
        this.thirdSeekBar = p6;
        this.dependentLayout = p3;
        this.guideText = p11;
        this.secondValueText = p9;
        this.switchRow = p2;
        this.thirdValueText = p10;
        this.firstValueText = p8;
        this.summaryText = p7;
        this.secondaryValueView = p9;
        this.tertiaryValueView = p10;
        this.primaryValueView = p8;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
