/*
 * Builds a camera settings screen with three rows (orientation, maximum recording duration and a
 * location switch) and fills them from the camera config held by MarsSettingsViewModel. onCreate
 * inflates the layout and checks each required child view in turn. It wraps the views in
 * BindingHolder and RelayController bindings, then styles the toolbar. Orientation is resolved
 * before duration, because isHorizontal decides whether duration labels come from
 * horizontalVideoList or verticalVideoList. The chosen orientation and duration indices are
 * written into the view model's pendingCount and retryCount fields, and a
 * CameraSettingsClickLambda is attached to each row.
 */
package cn.taltenex.mercury.main.mars.glassesfunction;

import common.BindingHolder;

import app.dispatch.ClickHandler;
import app.dispatch.ComponentActivityBase;

import app.relay.RelayController;

import app.gesture.settings.CameraSettingsClickLambda;
import app.gesture.settings.CameraSettingsViewProvider;

import app.query.SwitchRowBinding;

import collectionutils.CollectionUtils2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.misc.ViewClicks;
import ui.ViewFinder;
import app.misc.WindowUtils;
import cn.taltenex.mercury.R;

/**
 * binding and toolBarBinding stay null until onCreate assigns them. Every later read re-checks
 * them, and a null makes Intrinsics throw an uninitialized-property exception; the throw null
 * after each such call is never reached.
 */
public final class MarsCameraSettingsActivity extends ComponentActivityBase {

    public static final int INIT_MARKER = 0;
    public BindingHolder binding;
    /**
     * Taken from binding.fourth in onCreate; its MaterialToolbar is reached through the store
     * field.
     */
    public RelayController toolBarBinding;

    /**
     * Has no initializer and is built in onCreate with getString, so it is null before then; every
     * duration branch that reads it guards against that.
     */
    public List<String> verticalVideoList;
    /**
     * The constructor sets this to true and onCreate overwrites it from
     * cameraAppConfig.isHorizontal(); the duration block reads it to pick which label list to
     * show.
     */
    public boolean isHorizontal;
    /**
     * Resolves MarsSettingsViewModel lazily through three CameraSettingsViewProvider instances;
     * getViewModel casts the getValue() result on each call.
     */
    public final app.camera.LazyViewModel viewModelLazy = new app.camera.LazyViewModel(Reflection.getOrCreateKotlinClass(MarsSettingsViewModel.class), new CameraSettingsViewProvider(this, 1), new CameraSettingsViewProvider(this, 0), new CameraSettingsViewProvider(this, 2));

    /**
     * Index 0 is shown and pendingCount set to 0 when the config is horizontal; otherwise index 1
     * is shown and pendingCount is set to 1.
     */
    public final List<String> orientationList = CollectionUtils2.listOf(new String[]{"横向", "纵向"});

    /**
     * Indices 0 to 4 line up with stored durations of 15, 30, 60, 180 and 540 seconds in the
     * duration block; entries 0 to 3 are identical to those in verticalVideoList.
     */
    public final List<String> horizontalVideoList = CollectionUtils2.listOf(new String[]{"15s", "30s", "60s", "3min", "9min"});

    public MarsCameraSettingsActivity() {
        super(2);
        this.isHorizontal = true;
    }

    public final MarsSettingsViewModel getViewModel() {
        return (MarsSettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated with no parent and attachToRoot false, so the returned root is
        // the standalone LinearLayout that is later passed to setContentView.
        View rootView = LayoutInflater.from(this).inflate(R.layout.mars_camera_settings_activity, (ViewGroup) null, false);
        // Holds the id of the view being looked up, for the error message below
        int i = R.id.first_line_view;
        // Each required child is looked up inside a nested if. A null at any level skips to the
        // throw at the end, and i still names the id that failed.
        View orientationRowView = ViewFinder.findChildById(R.id.first_line_view, rootView);
        if (orientationRowView != null) {
            BindingHolder orientationRow = BindingHolder.bind(orientationRowView);
            i = R.id.duration_row_view;
            View durationRowView = ViewFinder.findChildById(R.id.duration_row_view, rootView);
            if (durationRowView != null) {
                BindingHolder durationRow = BindingHolder.bind(durationRowView);
                i = R.id.main_row;
                View locationRowView = ViewFinder.findChildById(R.id.main_row, rootView);
                if (locationRowView != null) {
                    SwitchRowBinding locationRow = SwitchRowBinding.bind(locationRowView);
                    i = R.id.toolbar_view;
                    View toolbarView = ViewFinder.findChildById(R.id.toolbar_view, rootView);
                    if (toolbarView != null) {
                        RelayController toolbar = RelayController.bindToolbar(toolbarView);
                        i = R.id.scroll_view;
                        // The scroll view is only checked for presence; no reference to it is
                        // kept.
                        if (((NestedScrollView) ViewFinder.findChildById(R.id.scroll_view, rootView)) != null) {
                            LinearLayout linearLayout = (LinearLayout) rootView;
                            // The fields first, second, third and fourth that are read later map,
                            // in that order, to the orientation row, duration row, location switch
                            // row and toolbar.
                            this.binding = new BindingHolder(linearLayout, orientationRow, durationRow, locationRow, toolbar, 18);
                            setContentView(linearLayout);
                            WindowUtils.applyWindowStyle(this, false);
                            String lastVerticalOption = getString(R.string.camera_orientation_vertical);
                            Intrinsics.checkNotNullExpressionValue(lastVerticalOption, "getString(...)");
                            // This list matches horizontalVideoList except for its last entry,
                            // which is the camera_orientation_vertical string rather than a
                            // duration literal.
                            this.verticalVideoList = CollectionUtils2.listOf(new String[]{"15s", "30s", "60s", "3min", lastVerticalOption});
                            BindingHolder rootBinding = this.binding;
                            if (rootBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The toolbar title is set straight after this assignment; the later
                            // toolbar steps still re-read the field through null checks.
                            this.toolBarBinding = (RelayController) rootBinding.fourth;
                            String title = getString(R.string.camera_settings_title);
                            ((MaterialToolbar) this.toolBarBinding.store).setTitle(title);
                            RelayController navBinding = this.toolBarBinding;
                            if (navBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                throw null;
                            }
                            ((MaterialToolbar) navBinding.store).setNavigationOnClickListener(new ClickHandler(this, 18));
                            RelayController colorBinding = this.toolBarBinding;
                            if (colorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                throw null;
                            }
                            ((MaterialToolbar) colorBinding.store).setBackgroundColor(getResources().getColor(R.color.modifier_b2));
                            RelayController elevationBinding = this.toolBarBinding;
                            if (elevationBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                throw null;
                            }
                            ((MaterialToolbar) elevationBinding.store).setElevation(0.0f);
                            BindingHolder orientationBinding = this.binding;
                            if (orientationBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Inside each row binding, first is the clickable ConstraintLayout,
                            // third is the value TextView and fourth is the title TextView.
                            BindingHolder orientationItem = (BindingHolder) orientationBinding.first;
                            TextView orientationTitle = (TextView) orientationItem.fourth;
                            orientationTitle.setText(getString(R.string.camera_orientation));
                            orientationTitle.setTextColor(getColor(R.color.white));
                            TextView orientationValue = (TextView) orientationItem.third;
                            orientationValue.setVisibility(View.VISIBLE);
                            // Orientation is settled here, before the duration block, because
                            // isHorizontal chooses the label list there.
                            GeneralSettingsRepository.CameraAppConfig cameraAppConfig = getViewModel().cameraAppConfig.getValue();
                            if (cameraAppConfig.isHorizontal()) {
                                orientationValue.setText(this.orientationList.get(0));
                                this.isHorizontal = true;
                                getViewModel().pendingCount = 0;
                            } else {
                                this.isHorizontal = false;
                                orientationValue.setText(this.orientationList.get(1));
                                getViewModel().pendingCount = 1;
                            }
                            // The duration row gets the same handler class with argument 1, and
                            // the location switch gets it with argument 2.
                            ViewClicks.setOnClick((ConstraintLayout) orientationItem.first, new CameraSettingsClickLambda(this, 0));
                            BindingHolder durationBinding = this.binding;
                            if (durationBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            BindingHolder durationItem = (BindingHolder) durationBinding.second;
                            TextView durationTitle = (TextView) durationItem.fourth;
                            durationTitle.setText(getString(R.string.camera_duration));
                            durationTitle.setTextColor(getColor(R.color.white));
                            TextView durationValue = (TextView) durationItem.third;
                            durationValue.setVisibility(View.VISIBLE);
                            GeneralSettingsRepository.CameraAppConfig durationConfig = getViewModel().cameraAppConfig.getValue();
                            // For example, a stored value of 180 with isHorizontal false reaches
                            // the 180 branch, shows verticalVideoList.get(3) ("3min") and sets
                            // retryCount to 3.
                            int maxDurationInSeconds = durationConfig.getMaxDurationInSeconds();
                            // Map the stored duration to its list index; unknown values fall back to index 2
                            if (maxDurationInSeconds == 15) {
                                if (this.isHorizontal) {
                                    durationValue.setText(this.horizontalVideoList.get(0));
                                } else {
                                    List<String> verticalList = this.verticalVideoList;
                                    if (verticalList == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("verticalVideoList");
                                        throw null;
                                    }
                                    durationValue.setText(verticalList.get(0));
                                }
                                // retryCount holds the duration index, which is the position in
                                // whichever list supplied the label.
                                getViewModel().retryCount = 0;
                            } else if (maxDurationInSeconds != 30) {
                                if (maxDurationInSeconds != 60) {
                                    if (maxDurationInSeconds != 180) {
                                        if (maxDurationInSeconds != 540) {
                                            // The fallback reads horizontalVideoList in either
                                            // orientation and also calls setDurationIndex(2). For
                                            // example, a stored 45 seconds shows "60s", the same
                                            // text both lists hold at index 2.
                                            durationValue.setText(this.horizontalVideoList.get(2));
                                            getViewModel().retryCount = 2;
                                            getViewModel().setDurationIndex(2);
                                        } else if (this.isHorizontal) {
                                            durationValue.setText(this.horizontalVideoList.get(4));
                                            getViewModel().retryCount = 4;
                                        } else {
                                            List<String> verticalList = this.verticalVideoList;
                                            if (verticalList == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("verticalVideoList");
                                                throw null;
                                            }
                                            // In vertical mode, 540 seconds is shown as index 2
                                            // and setDurationIndex(2) is called, just as in the
                                            // fallback.
                                            durationValue.setText(verticalList.get(2));
                                            getViewModel().retryCount = 2;
                                            getViewModel().setDurationIndex(2);
                                        }
                                    } else if (this.isHorizontal) {
                                        durationValue.setText(this.horizontalVideoList.get(3));
                                        getViewModel().retryCount = 3;
                                    } else {
                                        List<String> verticalList = this.verticalVideoList;
                                        if (verticalList == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("verticalVideoList");
                                            throw null;
                                        }
                                        durationValue.setText(verticalList.get(3));
                                        getViewModel().retryCount = 3;
                                    }
                                } else if (this.isHorizontal) {
                                    durationValue.setText(this.horizontalVideoList.get(2));
                                    getViewModel().retryCount = 2;
                                } else {
                                    List<String> verticalList = this.verticalVideoList;
                                    if (verticalList == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("verticalVideoList");
                                        throw null;
                                    }
                                    durationValue.setText(verticalList.get(2));
                                    getViewModel().retryCount = 2;
                                }
                            } else if (this.isHorizontal) {
                                durationValue.setText(this.horizontalVideoList.get(1));
                                getViewModel().retryCount = 1;
                            } else {
                                List<String> verticalList = this.verticalVideoList;
                                if (verticalList == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("verticalVideoList");
                                    throw null;
                                }
                                durationValue.setText(verticalList.get(1));
                                getViewModel().retryCount = 1;
                            }
                            ViewClicks.setOnClick((ConstraintLayout) durationItem.first, new CameraSettingsClickLambda(this, 1));
                            BindingHolder locationTitleBinding = this.binding;
                            if (locationTitleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) ((SwitchRowBinding) locationTitleBinding.third).titleText).setText(R.string.camera_location);
                            BindingHolder locationSwitchBinding = this.binding;
                            if (locationSwitchBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((SwitchCompat) ((SwitchRowBinding) locationSwitchBinding.third).switchView).setChecked(getViewModel().cameraAppConfig.getValue().getRecordLocation());
                            BindingHolder locationClickBinding = this.binding;
                            if (locationClickBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The click handler sits on the SwitchCompat itself rather than on the
                            // row container.
                            ViewClicks.setOnClick((SwitchCompat) ((SwitchRowBinding) locationClickBinding.third).switchView, new CameraSettingsClickLambda(this, 2));
                            return;
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup above returned null. getResourceName(i) turns
        // the last id tried into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
