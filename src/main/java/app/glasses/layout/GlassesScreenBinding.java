/*
 * Holds direct references to the views of one screen layout, so callers reach each view through a
 * field instead of looking it up. Every field except titleBar is set from a constructor argument
 * exactly as given, with no checks. titleBar is the one view the constructor finds itself, by
 * searching under the root layout. getRoot hands back that root layout as the binding's top view.
 * All fields are final, so each binding stays tied to one view tree and a new tree needs a new
 * instance.
 */
package app.glasses.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import camera.ControlBinding;
import app.camera.GuideBinding;

import cn.taltenex.mercury.main.glasses.InterceptConstraintLayout;
import cn.taltenex.mercury.main.glasses.InterceptLinearLayout;
import cn.taltenex.mercury.main.mars.view.CircleGlassesProgressBar;
import cn.taltenex.mercury.main.mars.view.MercuryStepSeekBar;

import org.libpag.PAGView;

import cn.taltenex.mercury.R;

public final class GlassesScreenBinding implements ViewBinding {
    /**
     * The top view of the tree. getRoot returns it and the titleBar lookup searches under it, so a
     * null root also leaves titleBar null.
     */
    public final RelativeLayout rootLayout;

    public final ImageView batteryIcon;

    /**
     * loadingCircle and progressCircle share one type, so only the position of the constructor
     * arguments decides which view lands in which field.
     */
    public final CircleGlassesProgressBar loadingCircle;

    public final ConstraintLayout actionPanel;

    public final ConstraintLayout bottomBar;

    public final ConstraintLayout bottomPanel;

    public final ConstraintLayout emptyStateLayout;

    public final ConstraintLayout infoPanel;

    public final ConstraintLayout leftPanel;

    public final ConstraintLayout middlePanel;

    public final ComposeView composeView;

    public final RelativeLayout bannerLayout;

    public final ConstraintLayout rightPanel;

    /**
     * Typed as the custom subclass rather than plain ConstraintLayout, so callers can use that
     * subclass's own methods without casting; interceptRow is typed the same way.
     */
    public final InterceptConstraintLayout interceptLayout;

    public final CircleGlassesProgressBar progressCircle;

    public final FrameLayout frameContainer;

    public final ImageView bluetoothIcon;

    public final ImageView cameraIcon;

    public final ImageButton menuButton;

    public final ImageView logoImage;

    /**
     * This field and the next four hold binding objects for included layouts rather than views.
     * Their inner views are reached through those bindings, not through this class.
     */
    public final GuideBinding primaryIndicator;

    public final GuideBinding secondaryIndicator;

    public final ControlBinding primaryControl;

    public final ControlBinding secondaryControl;

    public final IncludedLayoutBinding includedLayout;

    public final ImageView micIcon;

    public final ImageView pointerImage;

    public final ImageView signalIcon;

    public final ImageView wifiIcon;

    public final ImageView headerImage;

    public final ImageView closeIcon;

    public final ImageView backIcon;

    public final InterceptLinearLayout interceptRow;

    public final LinearLayout footerRow;

    public final LinearLayout headerRow;

    public final LinearLayout actionRow;

    /**
     * Both animation fields are PAGView, so which one is intro and which is outro follows only
     * from argument order.
     */
    public final PAGView pagIntro;

    public final PAGView pagOutro;

    public final ProgressBar spinner;

    public final ProgressBar spinnerSecondary;

    public final RecyclerView listView;

    public final RelativeLayout overlayLayout;

    public final ConstraintLayout topPanel;

    public final NestedScrollView scrollView;

    public final MercuryStepSeekBar stepSeekBar;

    /**
     * The nine TextView fields from here down to valueText are filled in argument order. Swapping
     * two same-typed arguments still compiles but binds the wrong views.
     */
    public final TextView descriptionText;

    public final TextView hintText;

    public final TextView labelText;

    public final TextView titleText;

    public final TextView statusText;

    public final TextView timeText;

    public final TextView unitText;

    public final TextView subtitleText;

    public final TextView valueText;

    /**
     * tabRow is the last constructor parameter; titleBar after it is never passed in.
     */
    public final LinearLayout tabRow;

    /**
     * The bar above the scroll view whose background the scroll listener fades in. The fragment
     * checks for it (id R.id.mars_glasses_fragment_view_9) next to composeView but passes no argument for it, so it is
     * found under the root here.
     */
    public final LinearLayout titleBar;

    /**
     * Takes every view except titleBar already resolved, in the same order as the fields. Each
     * argument is stored unchanged, so a null argument becomes a null field that only fails when a
     * caller dereferences it.
     */
    public GlassesScreenBinding(RelativeLayout rootLayout, ImageView batteryIcon,
            CircleGlassesProgressBar loadingCircle, ConstraintLayout actionPanel, ConstraintLayout bottomBar,
            ConstraintLayout bottomPanel, ConstraintLayout emptyStateLayout, ConstraintLayout infoPanel,
            ConstraintLayout leftPanel, ConstraintLayout middlePanel, ComposeView composeView,
            RelativeLayout bannerLayout, ConstraintLayout rightPanel, InterceptConstraintLayout interceptLayout,
            CircleGlassesProgressBar progressCircle, FrameLayout frameContainer, ImageView bluetoothIcon,
            ImageView cameraIcon, ImageButton menuButton, ImageView logoImage, GuideBinding primaryIndicator,
            GuideBinding secondaryIndicator, ControlBinding primaryControl, ControlBinding secondaryControl,
            IncludedLayoutBinding includedLayout, ImageView micIcon, ImageView pointerImage, ImageView signalIcon,
            ImageView wifiIcon, ImageView headerImage, ImageView closeIcon, ImageView backIcon,
            InterceptLinearLayout interceptRow, LinearLayout footerRow, LinearLayout headerRow,
            LinearLayout actionRow, PAGView pagIntro, PAGView pagOutro, ProgressBar spinner,
            ProgressBar spinnerSecondary, RecyclerView listView, RelativeLayout overlayLayout,
            ConstraintLayout topPanel, NestedScrollView scrollView, MercuryStepSeekBar stepSeekBar,
            TextView descriptionText, TextView hintText, TextView labelText, TextView titleText,
            TextView statusText, TextView timeText, TextView unitText, TextView subtitleText, TextView valueText,
            LinearLayout tabRow) {
        this.rootLayout = rootLayout;
        this.batteryIcon = batteryIcon;
        this.loadingCircle = loadingCircle;
        this.actionPanel = actionPanel;
        this.bottomBar = bottomBar;
        this.bottomPanel = bottomPanel;
        this.emptyStateLayout = emptyStateLayout;
        this.infoPanel = infoPanel;
        this.leftPanel = leftPanel;
        this.middlePanel = middlePanel;
        this.composeView = composeView;
        this.bannerLayout = bannerLayout;
        this.rightPanel = rightPanel;
        this.interceptLayout = interceptLayout;
        this.progressCircle = progressCircle;
        this.frameContainer = frameContainer;
        this.bluetoothIcon = bluetoothIcon;
        this.cameraIcon = cameraIcon;
        this.menuButton = menuButton;
        this.logoImage = logoImage;
        this.primaryIndicator = primaryIndicator;
        this.secondaryIndicator = secondaryIndicator;
        this.primaryControl = primaryControl;
        this.secondaryControl = secondaryControl;
        this.includedLayout = includedLayout;
        this.micIcon = micIcon;
        this.pointerImage = pointerImage;
        this.signalIcon = signalIcon;
        this.wifiIcon = wifiIcon;
        this.headerImage = headerImage;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.interceptRow = interceptRow;
        this.footerRow = footerRow;
        this.headerRow = headerRow;
        this.actionRow = actionRow;
        this.pagIntro = pagIntro;
        this.pagOutro = pagOutro;
        this.spinner = spinner;
        this.spinnerSecondary = spinnerSecondary;
        this.listView = listView;
        this.overlayLayout = overlayLayout;
        this.topPanel = topPanel;
        this.scrollView = scrollView;
        this.stepSeekBar = stepSeekBar;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.unitText = unitText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.tabRow = tabRow;
        // Runs last, after rootLayout is stored. findViewById searches the root and all of its
        // descendants and yields null when no view has that id. The cast throws ClassCastException
        // if the view it finds is not a LinearLayout.
        this.titleBar = rootLayout != null ? (LinearLayout) rootLayout.findViewById(R.id.mars_glasses_fragment_view_9) : null;
    }

    @Override
    public View getRoot() {
        // Returns the same object the titleBar lookup started from.
        return rootLayout;
    }
}
