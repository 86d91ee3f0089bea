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

    @Override
    public View getRoot() {
        return root;
    }
}
