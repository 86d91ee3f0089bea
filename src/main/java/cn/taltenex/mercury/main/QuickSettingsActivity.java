/*
 * Drives a quick-settings screen whose panel, option rows, level bar and status line are bound
 * once in onCreate and then kept current from the view model and from connection and BLE request
 * flows. onCreate inflates the layout, checks each required view in a fixed order, builds the
 * binding and wires the click and seek listeners. It then picks which of two panels to show from
 * the intent's "type" extra and starts its collectors in the lifecycle scope. The binding field is
 * null until onCreate completes, so the status, loading and option setters can only run after it.
 * applyClampedLevel reads currentType and the two level floors to decide what count the view model
 * stores, and onDestroy cancels the loading job and the activity's own scope.
 */
package cn.taltenex.mercury.main;

import app.camera.CallbackDispatcher;
import common.ViewModelHolder;

import app.dispatch.ComponentActivityBase;

import app.device.flow.CollectJob;
import app.device.flow.FlowBuilders;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

import app.glasses.FlowCollectorSwitch;

import app.glasses.ui.SeekBarListener;

import app.account.FlowCollectMapper;

import state.StreamAdapter;

import app.connection2.BrightnessSeekListener;
import app.connection2.ConnectStateFinishHandler;
import components.ConnectionStateCollector;
import app.connection2.QuickSettingsClickHandler;
import app.connection2.QuickSettingsRequestHandler;
import app.connection2.QuickSettingsViewModelProvider;
import app.connection2.QuickSettingsVisibilityUpdater;

import scope.ReconnectLogger;

import bindings.ActivityBinding;

import timber.log.Timber;

import tasks.CoroutineJob;
import tasks.CoroutineLauncher;
import tasks.DisposableJob;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.TouchResponse;
import cn.taltenex.mercury.main.glasses.GlassesViewModel;
import cn.taltenex.mercury.widget.ShortcutLayout;
import cn.taltenex.mercury.widget.ShortcutLayoutNew;

import com.airbnb.lottie.LottieAnimationView;

import runtime.ClassRefs;

import app.misc.ViewClicks;
import views.ViewFinder;

/**
 * Activity whose state lives in four places: the binding, the lazily resolved view model, an
 * optional loading job, and a coroutine scope that each instance creates for itself and cancels in
 * onDestroy.
 */
public final class QuickSettingsActivity extends ComponentActivityBase {
    /**
     * Same value onCreate falls back to when the "type" extra is absent, and that value shows the
     * content panel rather than the alternate one.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Assigned only at the end of a fully successful onCreate. Every method here that touches a
     * view reads it, so those methods depend on onCreate having completed first.
     */
    public ActivityBinding binding;
    /**
     * May be null. hideLoading cancels it only when it is set and does not clear the reference
     * afterwards.
     */
    public CoroutineJob loadingJob;
    /**
     * Wraps the GlassesViewModel class together with three providers built from this activity.
     * getViewModel casts whatever this holder yields.
     */
    public final ViewModelHolder viewModelLazy;
    /**
     * Created in the constructor, so it exists before onCreate runs. It is cancelled in onDestroy.
     */
    public final ReconnectLogger scope;
    /**
     * Chooses the branch in applyClampedLevel: 0 and 1 apply the floors below, 3 passes the level
     * through, and any other value stores nothing.
     */
    public int currentType;
    public int unusedLevel;
    public ObjectAnimator animator;
    public boolean active;
    /**
     * Floor for type 0. applyClampedLevel never stores a type-0 count below 7.
     */
    public final int maxLevelType0 = 7;
    /**
     * Floor for type 1. applyClampedLevel never stores a type-1 count below 13.
     */
    public final int maxLevelType1 = 13;

    public QuickSettingsActivity() {
        super(8);
        // The index-0 provider is passed as the holder's second provider argument, between the
        // ones built with indexes 1 and 2.
        QuickSettingsViewModelProvider factoryProvider = new QuickSettingsViewModelProvider(this, 0);
        viewModelLazy = new ViewModelHolder(ClassRefs.kotlinClass(GlassesViewModel.class),
                new QuickSettingsViewModelProvider(this, 1),
                factoryProvider,
                new QuickSettingsViewModelProvider(this, 2));
        // Per-instance scope, separate from the lifecycle scope that the collectors in onCreate
        // use.
        scope = CoroutineLauncher.createScope();
    }

    /**
     * Reads the holder on every call and casts the result, so callers always receive a
     * GlassesViewModel or a ClassCastException.
     */
    public final GlassesViewModel getViewModel() {
        return (GlassesViewModel) viewModelLazy.getValue();
    }

    /**
     * Maps status 0, 1 and 2 each to an icon and a label string. Any other value leaves both views
     * as they were; for example, status 3 changes nothing on screen.
     */
    public final void updateStatus(int status) {
        if (status == 0) {
            binding.statusIcon.setImageResource(R.mipmap.img_voice);
            binding.statusText.setText(getString(R.string.voice_mode_normal));
        } else if (status == 1) {
            binding.statusIcon.setImageResource(R.mipmap.general_status_update_coroutine_img_voice);
            binding.statusText.setText(getString(R.string.voice_mode_voice_control));
        } else if (status == 2) {
            binding.statusIcon.setImageResource(R.mipmap.image_six);
            binding.statusText.setText(getString(R.string.voice_mode_translate));
        }
    }

    /**
     * Cancels the pending loading job with no cause, if there is one, and then hides the overlay.
     * GONE is used so the overlay takes up no layout space. onDestroy also calls this method.
     */
    public final void hideLoading() {
        Timber.d("hideLoading");
        DisposableJob job = loadingJob;
        if (job != null) {
            job.cancel(null);
        }

        binding.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Selected state uses the second_option background and the 0xFFFFB800 icon tint. Unselected
     * state restores first_option and a tint of -1, which as an ARGB int is 0xFFFFFFFF, opaque
     * white. Either way the Boolean is also stored as the row's tag, so the state can be read back
     * from the view itself.
     */
    public final void setFirstOptionSelected(boolean selected) {
        if (selected) {
            ((LinearLayout) binding.firstOption).setBackgroundResource(R.drawable.second_option);
            binding.firstOptionIcon.setBackgroundTintList(ColorStateList.valueOf(0xFFFFB800));
        } else {
            ((LinearLayout) binding.firstOption).setBackgroundResource(R.drawable.first_option);
            binding.firstOptionIcon.setBackgroundTintList(ColorStateList.valueOf(-1));
        }

        ((LinearLayout) binding.firstOption).setTag(selected);
    }

    /**
     * Same pattern as setFirstOptionSelected, with 0xFF5856DE as the selected tint. The icon is
     * cast to ImageView before being tinted, and the state is kept as the row's Boolean tag.
     */
    public final void setSecondOptionSelected(boolean selected) {
        if (selected) {
            ((LinearLayout) binding.secondOption).setBackgroundResource(R.drawable.second_option);
            ((ImageView) binding.secondOptionIcon).setBackgroundTintList(ColorStateList.valueOf(0xFF5856DE));
        } else {
            ((LinearLayout) binding.secondOption).setBackgroundResource(R.drawable.first_option);
            ((ImageView) binding.secondOptionIcon).setBackgroundTintList(ColorStateList.valueOf(-1));
        }

        ((LinearLayout) binding.secondOption).setTag(selected);
    }

    /**
     * Builds and validates the view tree, binds it, and starts the screen's flows. Any missing
     * view ends in an exception, so no half-bound screen is ever shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base activity must be initialised before the window content or the lifecycle scope
        // are used.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached. The root becomes the content view further
        // down, once every required child has been found.
        View view = LayoutInflater.from(this).inflate(R.layout.quick_settings_activity, null, false);
        // Id of the required view looked up last; reported if that view is missing.
        int missingId = R.id.quick_settings_activity_view;
        // missingId is set just before each lookup, so when a lookup returns null the nesting
        // unwinds with that view's id still in place. For example, if panel_icon is absent, the
        // exception names R.id.panel_icon.
        if ((LottieAnimationView) ViewFinder.findById(R.id.quick_settings_activity_view, view) != null) {
            missingId = R.id.panel;
            ConstraintLayout panel = (ConstraintLayout) ViewFinder.findById(R.id.panel, view);
            if (panel != null) {
                missingId = R.id.panel_icon;
                ImageView panelIcon = (ImageView) ViewFinder.findById(R.id.panel_icon, view);
                if (panelIcon != null) {
                    missingId = R.id.quick_settings_activity_view_2;
                    // Views tested only against null, like this text view, must exist in the
                    // layout but are not kept in the binding.
                    if ((TextView) ViewFinder.findById(R.id.quick_settings_activity_view_2, view) != null) {
                        missingId = R.id.back_button;
                        ImageView backIcon = (ImageView) ViewFinder.findById(R.id.back_button, view);
                        if (backIcon != null) {
                            missingId = R.id.option_icon;
                            ImageView optionIcon = (ImageView) ViewFinder.findById(R.id.option_icon, view);
                            if (optionIcon != null) {
                                missingId = R.id.quick_settings_activity_view_3;
                                if ((TextView) ViewFinder.findById(R.id.quick_settings_activity_view_3, view) != null) {
                                    missingId = R.id.quick_settings_activity_view_4;
                                    if ((ImageView) ViewFinder.findById(R.id.quick_settings_activity_view_4, view) != null) {
                                        missingId = R.id.glasses_voice_fragment_view_6;
                                        if ((ImageView) ViewFinder.findById(R.id.glasses_voice_fragment_view_6, view) != null) {
                                            missingId = R.id.quick_settings_activity_third_icon;
                                            if ((ImageView) ViewFinder.findById(R.id.quick_settings_activity_third_icon, view) != null) {
                                                missingId = R.id.quick_settings_activity_loading_layout;
                                                FrameLayout loadingLayout = (FrameLayout) ViewFinder.findById(R.id.quick_settings_activity_loading_layout, view);
                                                if (loadingLayout != null) {
                                                    missingId = R.id.quick_settings_activity_view_5;
                                                    if ((TextView) ViewFinder.findById(R.id.quick_settings_activity_view_5, view) != null) {
                                                        // The cast runs only after every earlier check has
                                                        // passed. It assumes the inflated root is a
                                                        // FrameLayout.
                                                        FrameLayout rootLayout = (FrameLayout) view;
                                                        missingId = R.id.brightness_bar;
                                                        SeekBar brightnessBar = (SeekBar) ViewFinder.findById(R.id.brightness_bar, view);
                                                        if (brightnessBar != null) {
                                                            missingId = R.id.level_bar;
                                                            SeekBar levelBar = (SeekBar) ViewFinder.findById(R.id.level_bar, view);
                                                            if (levelBar != null) {
                                                                missingId = R.id.first_row;
                                                                LinearLayout firstRow = (LinearLayout) ViewFinder.findById(R.id.first_row, view);
                                                                if (firstRow != null) {
                                                                    missingId = R.id.second_row;
                                                                    LinearLayout secondRow = (LinearLayout) ViewFinder.findById(R.id.second_row, view);
                                                                    if (secondRow != null) {
                                                                        missingId = R.id.quick_settings_activity_view_6;
                                                                        if ((ShortcutLayout) ViewFinder.findById(R.id.quick_settings_activity_view_6, view) != null) {
                                                                            missingId = R.id.third_row;
                                                                            LinearLayout thirdRow = (LinearLayout) ViewFinder.findById(R.id.third_row, view);
                                                                            if (thirdRow != null) {
                                                                                missingId = R.id.fourth_row;
                                                                                LinearLayout fourthRow = (LinearLayout) ViewFinder.findById(R.id.fourth_row, view);
                                                                                if (fourthRow != null) {
                                                                                    missingId = R.id.shortcut_layout;
                                                                                    ShortcutLayoutNew shortcutLayout = (ShortcutLayoutNew) ViewFinder.findById(R.id.shortcut_layout, view);
                                                                                    if (shortcutLayout != null) {
                                                                                        missingId = R.id.quick_settings_activity_view_7;
                                                                                        if ((TextView) ViewFinder.findById(R.id.quick_settings_activity_view_7, view) != null) {
                                                                                            missingId = R.id.status_text;
                                                                                            TextView statusText = (TextView) ViewFinder.findById(R.id.status_text, view);
                                                                                            if (statusText != null) {
                                                                                                missingId = R.id.quick_settings_activity_status_icon;
                                                                                                ImageView statusIcon = (ImageView) ViewFinder.findById(R.id.quick_settings_activity_status_icon, view);
                                                                                                if (statusIcon != null) {
                                                                                                    missingId = R.id.quick_settings_activity_title_text;
                                                                                                    TextView titleText = (TextView) ViewFinder.findById(R.id.quick_settings_activity_title_text, view);
                                                                                                    if (titleText != null) {
                                                                                                        // rootLayout is passed twice, first and again right
                                                                                                        // after loadingLayout. The other kept views follow
                                                                                                        // in the same order they were looked up, with the
                                                                                                        // presence-only checks left out.
                                                                                                        binding = new ActivityBinding(rootLayout, panel, panelIcon, backIcon,
                                                                                                                optionIcon, loadingLayout, rootLayout, brightnessBar, levelBar,
                                                                                                                firstRow, secondRow, thirdRow, fourthRow, shortcutLayout,
                                                                                                                statusText, statusIcon, titleText);
                                                                                                        // The content view is set only after the binding
                                                                                                        // exists, so every listener below attaches to views
                                                                                                        // that are already on screen.
                                                                                                        setContentView(rootLayout);
                                                                                                        // A tap on the root goes to click handler index 1.
                                                                                                        // Each handler instance carries its own index,
                                                                                                        // together with this activity.
                                                                                                        ViewClicks.setOnClick((FrameLayout) binding.root, new QuickSettingsClickHandler(this, 1));
                                                                                                        ViewClicks.setOnClick(binding.backIcon, new QuickSettingsClickHandler(this, 2));
                                                                                                        // The brightness listener is built without a
                                                                                                        // reference to this activity. The level bar listener
                                                                                                        // below does get one.
                                                                                                        binding.brightnessBar.setOnSeekBarChangeListener(new BrightnessSeekListener());
                                                                                                        binding.levelBar.setOnSeekBarChangeListener(new SeekBarListener(this, 3));
                                                                                                        ((ShortcutLayoutNew) binding.shortcutLayout).setBackgroundResource(R.drawable.first_option);
                                                                                                        ViewClicks.setOnClick((ShortcutLayoutNew) binding.shortcutLayout, new QuickSettingsClickHandler(this, 3));
                                                                                                        ShortcutLayoutNew shortcut = (ShortcutLayoutNew) binding.shortcutLayout;
                                                                                                        // Check changes made by the user go through a
                                                                                                        // dispatcher that holds both the shortcut and this
                                                                                                        // activity.
                                                                                                        shortcut.setOnCheckedChangeByUserListener(new CallbackDispatcher(shortcut, this, 22));
                                                                                                        // The four remaining clickable views get handler
                                                                                                        // indexes 4, 5, 6 and 0, so the alternate panel as a
                                                                                                        // whole is also a click target.
                                                                                                        ViewClicks.setOnClick((LinearLayout) binding.firstOption, new QuickSettingsClickHandler(this, 4));
                                                                                                        ViewClicks.setOnClick((LinearLayout) binding.thirdOption, new QuickSettingsClickHandler(this, 5));
                                                                                                        ViewClicks.setOnClick((LinearLayout) binding.alternatePanel, new QuickSettingsClickHandler(this, 6));
                                                                                                        ViewClicks.setOnClick((LinearLayout) binding.secondOption, new QuickSettingsClickHandler(this, 0));
                                                                                                        // When the extra is missing the default 0 applies,
                                                                                                        // so a plain launch shows contentPanel and hides
                                                                                                        // alternatePanel. Any non-zero type, such as 1 or 3,
                                                                                                        // shows alternatePanel instead.
                                                                                                        if (getIntent().getIntExtra("type", 0) == 0) {
                                                                                                            ((ConstraintLayout) binding.contentPanel).setVisibility(View.VISIBLE);
                                                                                                            ((LinearLayout) binding.alternatePanel).setVisibility(View.GONE);
                                                                                                        } else {
                                                                                                            ((ConstraintLayout) binding.contentPanel).setVisibility(View.GONE);
                                                                                                            ((LinearLayout) binding.alternatePanel).setVisibility(View.VISIBLE);
                                                                                                        }

                                                                                                        // Launched in the lifecycle scope rather than the
                                                                                                        // per-instance scope, so this collector ends with
                                                                                                        // the activity's lifecycle, not with the
                                                                                                        // cancellation in onDestroy.
                                                                                                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                                                                                                                new ConnectionStateCollector(this, null), 3);
                                                                                                        // The connect state machine is a shared singleton.
                                                                                                        // Its state flow is wrapped and then collected with
                                                                                                        // a finish handler bound to this activity.
                                                                                                        StateFlow stateFlow = ConnectStateMachine.INSTANCE.getStateFlow();
                                                                                                        FlowCollectorSwitch stateChanges = new FlowCollectorSwitch(stateFlow, 28);
                                                                                                        ConnectStateFinishHandler stateHandler = new ConnectStateFinishHandler(this, null);
                                                                                                        FlowBuilders.collectIn(new CollectJob(7, stateChanges, stateHandler),
                                                                                                                LifecycleOwnerKt.getLifecycleScope(this));
                                                                                                        // The request pipeline is observed twice. The first
                                                                                                        // stream is mapped and adapted for the visibility
                                                                                                        // updater, and the second is mapped differently for
                                                                                                        // the request handler.
                                                                                                        BleRequestPipeline pipeline = BleRequestPipeline.INSTANCE;
                                                                                                        Flow requests = pipeline.observe();
                                                                                                        FlowCollectMapper mappedRequests = new FlowCollectMapper(requests, 28);
                                                                                                        StreamAdapter adaptedRequests = new StreamAdapter(mappedRequests, 3);
                                                                                                        QuickSettingsVisibilityUpdater visibilityUpdater = new QuickSettingsVisibilityUpdater(this, null);
                                                                                                        FlowBuilders.collectIn(new CollectJob(7, adaptedRequests, visibilityUpdater),
                                                                                                                LifecycleOwnerKt.getLifecycleScope(this));
                                                                                                        // A TouchResponse is pushed onto the shared response
                                                                                                        // pipeline after the first request collector has
                                                                                                        // been set up and before the second one is.
                                                                                                        BleResponsePipeline.INSTANCE.push(new TouchResponse(100, 0.0F, 0.0F, 0.0F));
                                                                                                        Flow laterRequests = pipeline.observe();
                                                                                                        FlowCollectMapper mappedLaterRequests = new FlowCollectMapper(laterRequests, 29);
                                                                                                        QuickSettingsRequestHandler requestHandler = new QuickSettingsRequestHandler(this, null);
                                                                                                        FlowBuilders.collectIn(new CollectJob(7, mappedLaterRequests, requestHandler),
                                                                                                                LifecycleOwnerKt.getLifecycleScope(this));
                                                                                                        // Only the fully validated path reaches this point,
                                                                                                        // and returning here skips the exception below.
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the id into its
        // package:type/entry name so the message says which view is missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Runs super first, then cancels the loading job and hides its overlay, then cancels the
     * per-instance scope. Collectors launched in the lifecycle scope are not cancelled here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        hideLoading();
        CoroutineLauncher.cancel(scope, null);
    }

    // Levels at or below the type's floor are raised to that floor.
    public static final void applyClampedLevel(QuickSettingsActivity activity, int level) {
        // Worked values: type 0 with level 5 stores putCount(0, 7), and level 9 stores 9. Type 1
        // with level 13 stores 13, and level 20 stores 20. Type 3 stores the level exactly as
        // given. Type 2, or any other type, makes no call at all.
        int type = activity.currentType;
        if (type != 0) {
            if (type != 1) {
                // Type 3 has no floor and uses count key 3, so level 0 is stored as 0.
                if (type == 3) {
                    activity.getViewModel().putCount(3, level);
                }
            } else if (level <= activity.maxLevelType1) {
                activity.getViewModel().putCount(1, activity.maxLevelType1);
            } else {
                activity.getViewModel().putCount(1, level);
            }
        } else if (level <= activity.maxLevelType0) {
            activity.getViewModel().putCount(0, activity.maxLevelType0);
        } else {
            activity.getViewModel().putCount(0, level);
        }
    }
}
