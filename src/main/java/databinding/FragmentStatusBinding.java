package databinding;
import android.view.View;
import android.widget.*;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import common.IncludeStatusBinding;

import org.libpag.PAGView;

/**
 * View binding of mars_fragment_status, filled in by X2GlassesFragment.onCreateView.
 */
public final class FragmentStatusBinding implements ViewBinding {
    public View root;
    public ConstraintLayout topLayout;
    public ConstraintLayout mixShotLayout;
    public ProgressBar loadingBar;
    public View glassesProgressBar;
    public ImageButton previousButton;
    public ImageButton nextButton;
    public IncludeStatusBinding includedLayout;
    public ImageView deviceImage;
    public ImageView mixShotIcon;
    public ImageView mixShotCountdownImage;
    public ImageView leftIndicator;
    public ImageView rightIndicator;
    public ConstraintLayout settingsLayout;
    public ConstraintLayout infoLayout;
    public View topDivider;
    public View bottomDivider;
    public TextView mixShotHint;
    public PAGView mixShotAnimation;
    public CircularProgressIndicator progressIndicator;
    public View volumeLimitShortcut;
    public SeekBar pageSeekBar;
    public SeekBar levelSeekBar;
    public View noiseReductionShortcut;
    public TextView titleText;
    public TextView subtitleText;
    // Views of the X2 status layout that X2GlassesFragment's status collectors update.
    public View imgVoice;
    public View progressBar;
    public View progressBarBattery;
    public View layoutWifi;
    public View layoutMyRing;
    public View imgRing;
    public View imgCharge;
    public View circleProgressBar;
    public View tvMode;
    public View cslVoiceMode;
    public View tvVoiceMode;
    public app.views.BatteryLevelBinding viewBatteryLevel;

    /**
     * Binds the views that X2GlassesFragment's status collectors update (voice mode, battery and
     * charging, Wi-Fi and ring shortcuts, mode texts) under root, once root and the shortcuts are set. Throws
     * NullPointerException naming the first view that root lacks.
     */
    public void bindStatusViews() {
        imgVoice = requireView(cn.taltenex.mercury.R.id.img_voice);
        progressBar = requireView(cn.taltenex.mercury.R.id.progress_bar);
        progressBarBattery = requireView(cn.taltenex.mercury.R.id.progress_bar_battery);
        // the cards X2GlassesFragment binds by id: the Wi-Fi switch (its click opens the Wi-Fi page) and the ring's card
        // (its click opens the ring's page) are the ones whose state the glasses' status shows
        layoutWifi = noiseReductionShortcut;
        layoutMyRing = volumeLimitShortcut;
        imgRing = requireView(cn.taltenex.mercury.R.id.img_ring);
        imgCharge = requireView(cn.taltenex.mercury.R.id.img_charge);
        circleProgressBar = requireView(cn.taltenex.mercury.R.id.circle_progress_bar);
        tvMode = requireView(cn.taltenex.mercury.R.id.tv_mode);
        cslVoiceMode = requireView(cn.taltenex.mercury.R.id.csl_voice_mode);
        tvVoiceMode = requireView(cn.taltenex.mercury.R.id.tv_voice_mode);
        viewBatteryLevel = app.views.BatteryLevelBinding.bind(requireView(cn.taltenex.mercury.R.id.view_battery_level));
    }

    private View requireView(int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
