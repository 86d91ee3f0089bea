package cn.taltenex.mercury.main.glasses;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.libpag.PAGView;

import app.apps.AppListFragment;
import app.apps.CheckedChangeListener;
import app.camera.CallbackDispatcher;
import app.coroutines.DisposableJob;
import app.dialog2.DeviceHelpDialog;
import app.glasses.GlassesActionLambda;
import app.glasses.GlassesClickHandler;
import app.glasses.GlassesComposeContent;
import app.glasses.GlassesModelObserverKt;
import app.glasses.GlassesViewModelFactoryProvider;
import app.glasses.GlobalStateCollectorKt;
import app.glasses.HiltGlassesFragment;
import app.glasses.LifecycleStartedCollectorKt;
import app.glasses.MainViewModelObserverKt;
import app.glasses.MixDialogClickListener;
import app.glasses.SeekBarListener;
import app.glasses.TimerFlowCollectorKt;
import app.glasses.WhisperModeClickHandler;
import app.glasses.WhisperToggleClickHandler;
import app.glasses.ZalvalixButtonHandler;
import app.camera.FotaManager;
import app.glasses.layout.SettingsBinding;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.MixRecordResponse;
import cn.taltenex.mercury.connectivity.MixShotResponse;
import cn.taltenex.mercury.app.view.AppViewModel;
import cn.taltenex.mercury.main.MainViewModel;
import cn.taltenex.mercury.main.mars.view.CircleGlassesProgressBar;
import cn.taltenex.mercury.widget.ShortcutLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The Glasses tab page for the device families that are neither Mars nor X2: a status card
 * (Compose) with battery, connection and Wi-Fi, the brightness/volume seek bars with their mode
 * pager, shortcut switches, whisper mode, mix shot and mix record buttons, and the app list.
 */
public final class GlassesFragment extends HiltGlassesFragment {
    public SettingsBinding binding;

    public final Lazy<MainViewModel> mainViewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(MainViewModel.class),
            new GlassesActionLambda(this, 12), new GlassesActionLambda(this, 14), new GlassesActionLambda(this, 13));

    /** The activity's app view model (opens the map add-on). */
    public final Lazy appViewModel$delegate = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(AppViewModel.class),
            new GlassesActionLambda(this, 12), new GlassesActionLambda(this, 14), new GlassesActionLambda(this, 13));

    public final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GlassesActionLambda(this, 15));

    public final Lazy<GlassesViewModel> glassesViewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(GlassesViewModel.class),
            () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
            new GlassesViewModelFactoryProvider(this, ownerLazy, 0),
            () -> getDefaultViewModelCreationExtras());

    /** Opens the glasses settings; a result code 999 carries the name of newly paired glasses. */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == 999) {
                    Intent data = result.getData();
                    showAppDialog(String.valueOf(data != null ? data.getStringExtra("device_name") : null));
                }
            });

    /** Shown while no device is known yet, in place of its code name. */
    public String lastMessage = "";
    public DisposableJob pendingJob;
    public AppListFragment appListFragment;
    public DeviceHelpDialog helper;
    public Dialog dialog;
    public DialogFragment progressDialog;
    public boolean dialogShowing;

    /** Whisper mode 0..2, as the glasses report and take it. */
    public int previousMode;
    public boolean showTips = true;

    /** Mode of the second seek bar (0 volume, 1 brightness, 3 mix shot), set from the glasses. */
    public int recordMode;
    public boolean firstSliderDragging;
    public boolean secondSliderDragging;
    public Animator hintAnimator;
    public Animator shootAnimator;

    /** True while the glasses are in deep suspend; with stepSize (wearing state) != 1 controls are refused. */
    public boolean scrollListening;
    public int stepSize;

    public boolean mixRecordRunning;

    public final GlassesViewModel getGlassesViewModel() {
        return glassesViewModel.getValue();
    }

    public final GlassesViewModel getViewModel() {
        return glassesViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        ConstraintLayout root = new ConstraintLayout(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        NestedScrollView scrollView = new NestedScrollView(context);
        scrollView.addView(content);
        root.addView(scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ComposeView statusCompose = new ComposeView(context);
        ComposeView deviceCompose = new ComposeView(context);
        InterceptConstraintLayout interceptLayout = new InterceptConstraintLayout(context, null);
        CircleGlassesProgressBar progressBar = new CircleGlassesProgressBar(context, null);
        CircularProgressIndicator spinner = new CircularProgressIndicator(context);
        ConstraintLayout panelLayout = new ConstraintLayout(context);
        LinearLayout leftColumn = new LinearLayout(context);
        LinearLayout rightColumn = new LinearLayout(context);
        LinearLayout actionRow = new LinearLayout(context);
        TextView titleView = new TextView(context);
        View dividerView = new View(context);
        View spacerView = new View(context);
        ImageButton prevButton = new ImageButton(context);
        ImageButton nextButton = new ImageButton(context);
        // the binding's paging buttons, which no code of this page uses: they take no room
        prevButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
        SeekBar seekOne = new SeekBar(context);
        SeekBar seekTwo = new SeekBar(context);
        android.util.AttributeSet shortcutAttrs = shortcutAttributes(context);
        ShortcutLayout shortcutPanel = new ShortcutLayout(context, shortcutAttrs);
        if (shortcutAttrs instanceof android.content.res.XmlResourceParser) {
            ((android.content.res.XmlResourceParser) shortcutAttrs).close();
        }
        RadioGroup radioGroup = new RadioGroup(context);
        RadioButton radioOn = new RadioButton(context);
        RadioButton radioOff = new RadioButton(context);
        radioOn.setId(R.id.checked_change_listener_view_4);
        radioOff.setId(R.id.checked_change_listener_view_2);
        radioGroup.addView(radioOn);
        radioGroup.addView(radioOff);
        PAGView pagOne = new PAGView(context);
        PAGView pagTwo = new PAGView(context);
        ConstraintLayout[] sections = new ConstraintLayout[6];
        ImageView[] images = new ImageView[6];
        TextView[] labels = new TextView[6];
        LinearLayout[] cells = new LinearLayout[6];
        for (int i = 0; i < 6; i++) {
            sections[i] = new ConstraintLayout(context);
            images[i] = new ImageView(context);
            labels[i] = new TextView(context);
            LinearLayout cell = cells[i] = new LinearLayout(context);
            // imageOne, the battery icon, stands with the battery row and imageSix, the voice mode's face until its first
            // tap, beside its card (sectionFour), below
            if (i != 0 && i != 5) {
                cell.addView(images[i]);
            }
            // Of the labels only labelTwo (the mix record's dot) is a card's own; labelOne (the teleprompter entry),
            // labelThree (the voice mode), labelFour and labelFive (the prompter's timer) and labelSix (the title of the
            // level bar's mode, with its volume guide) stand below where their writers' words belong.
            if (i == 1) {
                cell.addView(labels[i]);
            }
            sections[i].addView(cell);
        }
        // The words of the controls that have none of their own: the cards, the voice assistant entry, the
        // teleprompter entry, the whisper mode icon, the map shortcut; the touch panel icon (shown while the
        // prompter's timer runs) below.
        cells[0].addView(caption(context, R.string.brightness));
        cells[1].addView(caption(context, R.string.tab_mix_record));
        cells[2].addView(caption(context, R.string.w5_glasses_mix_shot));
        cells[3].addView(caption(context, R.string.w5_glasses_voice_mode));
        cells[4].addView(caption(context, R.string.w5_glasses_volume));
        cells[5].addView(caption(context, R.string.w5_glasses_wifi));
        // the map shortcut (GlassesClickHandler case 5)
        TextView mapEntry = caption(context, R.string.w5_glasses_navigation);
        mapEntry.setOnClickListener(v -> new GlassesClickHandler(this, 5).invoke(v));
        titleView.setText(R.string.label_voice_assistant);
        seekOne.setContentDescription(context.getString(R.string.brightness));
        shortcutPanel.setTitle(context.getString(R.string.w5_glasses_wifi));
        labels[0].setText(R.string.ai_entry_prompter);
        // The controls' words, which no style colours (the theme's 70 % white, its disabled colour), are white on the
        // page's black: switched off under the first commit's alpha 0.3 (GlassesConnectionStateUpdater, the paired
        // glasses away) they are still seen (2.48), dimmer than when on.
        for (TextView word : new TextView[] {titleView, labels[0], labels[2], labels[3], labels[4], labels[5],
                shortcutPanel.getMTextViewTitle(), shortcutPanel.getMTextViewSubtitle()}) {
            word.setTextColor(0xFFFFFFFF);
        }
        images[5].setContentDescription(context.getString(R.string.quick_settings_whisper_mode));
        // The mix-record card's dot (labelTwo): its look at rest, as MixRecordHandler restores it after a countdown.
        labels[1].setBackgroundResource(R.drawable.ellipse_fill_orange);
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(R.drawable.touch_panel_mode_icon);
        iconView.setContentDescription(context.getString(R.string.touch_panel_open));
        // a line between the controls and what follows
        dividerView.setBackgroundColor(0x1AFFFFFF);
        dividerView.setMinimumHeight(1);

        content.addView(statusCompose);
        content.addView(deviceCompose);
        content.addView(spinner);
        content.addView(progressBar);
        content.addView(interceptLayout);
        leftColumn.addView(sections[0]);
        leftColumn.addView(sections[1]);
        leftColumn.addView(sections[2]);
        // The voice mode: its face (imageSix), its card after the first tap (sectionFour) and its name (labelThree), in
        // its group (panelLayout), which the glasses' status makes the voice mode's toggle (GlassesStatusUpdater).
        LinearLayout voiceMode = new LinearLayout(context);
        voiceMode.addView(images[5]);
        voiceMode.addView(sections[3]);
        voiceMode.addView(labels[2]);
        panelLayout.addView(voiceMode);
        rightColumn.addView(panelLayout);
        rightColumn.addView(sections[4]);
        rightColumn.addView(sections[5]);
        // The cards' panel: the two columns side by side.
        ConstraintLayout cardsPanel = new ConstraintLayout(context);
        leftColumn.setOrientation(LinearLayout.VERTICAL);
        rightColumn.setOrientation(LinearLayout.VERTICAL);
        leftColumn.setId(View.generateViewId());
        rightColumn.setId(View.generateViewId());
        ConstraintLayout.LayoutParams left = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        left.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        left.endToStart = rightColumn.getId();
        left.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        ConstraintLayout.LayoutParams right = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        right.startToEnd = leftColumn.getId();
        right.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        right.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        cardsPanel.addView(leftColumn, left);
        cardsPanel.addView(rightColumn, right);
        // the prompter's timer: its state, its time and (while it runs) the touch panel icon
        actionRow.addView(labels[3]);
        actionRow.addView(labels[4]);
        actionRow.addView(iconView);
        actionRow.addView(pagOne);
        actionRow.addView(pagTwo);
        // The controls that need the glasses connected stand in interceptLayout, one under another (as the Mars home's
        // function list stands in its intercept layout), so that while it blocks touches a finger on them meets it.
        int above = ConstraintLayout.LayoutParams.PARENT_ID;
        // The brightness bar (seekOne), then the level bar (seekTwo) under the title of its mode (labelSix).
        for (View control : new View[] {titleView, labels[0], mapEntry, prevButton, nextButton, seekOne, labels[5], seekTwo,
                shortcutPanel, cardsPanel, actionRow, radioGroup}) {
            control.setId(View.generateViewId());
            ConstraintLayout.LayoutParams place = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            place.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            place.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            if (above == ConstraintLayout.LayoutParams.PARENT_ID) {
                place.topToTop = above;
            } else {
                place.topToBottom = above;
            }
            interceptLayout.addView(control, place);
            above = control.getId();
        }
        // the level bar's word: the title of its mode
        labels[5].setLabelFor(seekTwo.getId());
        // the line and the spacer are no controls: they stand after them
        content.addView(dividerView);
        content.addView(spacerView);

        // The battery row (bindingState): three digit icons in a container row.
        LinearLayout batteryRow = new LinearLayout(context);
        LinearLayout batteryDigits = new LinearLayout(context);
        ImageView[] batteryDigitIcons = new ImageView[3];
        for (int i = 0; i < 3; i++) {
            batteryDigitIcons[i] = new ImageView(context);
            batteryDigits.addView(batteryDigitIcons[i]);
        }
        batteryRow.addView(batteryDigits);
        // under the status card, with the battery icon (imageOne) the glasses' status shows in its place
        content.addView(batteryRow, 1);
        content.addView(images[0], 2);
        FotaManager batteryBinding = new FotaManager(batteryRow, batteryDigitIcons[0], batteryDigitIcons[1], batteryDigitIcons[2], batteryDigits);
        binding = new SettingsBinding(root, radioOn, radioGroup, radioOff,
                sections[0], sections[1], sections[2], sections[3], sections[4], sections[5],
                statusCompose, deviceCompose, interceptLayout, progressBar, prevButton, nextButton, batteryBinding,
                images[0], images[1], images[2], images[3], images[4], images[5],
                panelLayout, leftColumn, rightColumn, dividerView, spacerView, titleView, pagOne, pagTwo, spinner,
                actionRow, scrollView, seekOne, seekTwo, shortcutPanel,
                labels[0], labels[1], labels[2], labels[3], labels[4], labels[5], iconView);
        statusCompose.setContent(new GlassesComposeContent(this, 0));
        deviceCompose.setContent(new GlassesComposeContent(this, 1));
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingsBinding b = binding;
        // Cards: brightness, volume, Wi-Fi, touch panel, voice assistant, help; whisper mode with
        // its first-use tip; Zalvalix; mix record and mix shot.
        b.sectionOne.setOnClickListener(v -> new GlassesClickHandler(this, 0).invoke(v));
        b.sectionFive.setOnClickListener(v -> new GlassesClickHandler(this, 1).invoke(v));
        b.sectionSix.setOnClickListener(v -> new GlassesClickHandler(this, 2).invoke(v));
        b.iconView.setOnClickListener(v -> new GlassesClickHandler(this, 3).invoke(v));
        b.titleView.setOnClickListener(v -> new GlassesClickHandler(this, 4).invoke(v));
        b.sectionFour.setOnClickListener(v -> new WhisperModeClickHandler(this).invoke(v));
        b.imageSix.setOnClickListener(v -> new WhisperToggleClickHandler(this).invoke(v));
        b.labelOne.setOnClickListener(v -> new ZalvalixButtonHandler(this).invoke(v));
        Ref.BooleanRef supported = new Ref.BooleanRef();
        supported.element = true;
        b.sectionTwo.setOnClickListener(v -> new MixDialogClickListener(supported, this, 0).invoke(v));
        b.sectionThree.setOnClickListener(v -> new MixDialogClickListener(supported, this, 1).invoke(v));
        // The level bar (seekTwo) is listener 0, the page bar (seekOne) listener 1.
        b.seekTwo.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        b.seekOne.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        b.radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        b.shortcutPanel.setOnCheckedChangeByUserListener(new CallbackDispatcher(this, b.shortcutPanel, 2));
        appListFragment = new AppListFragment();
        launch((scope, c) -> LifecycleStartedCollectorKt.observeWhileStarted(this, (Continuation) c));
        launch((scope, c) -> MainViewModelObserverKt.observeMainViewModel(this, (Continuation) c));
        launch((scope, c) -> GlassesModelObserverKt.observeGlassesModel(this, (Continuation) c));
        launch((scope, c) -> GlobalStateCollectorKt.observeGlobalState(this, (Continuation) c));
        launch((scope, c) -> TimerFlowCollectorKt.collectTimerFlow(this, (Continuation) c));
    }

    private Job launch(Function2 block) {
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    @Override
    public final void onDestroyView() {
        if (hintAnimator != null) {
            hintAnimator.cancel();
        }
        if (shootAnimator != null) {
            shootAnimator.cancel();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        binding = null;
        super.onDestroyView();
    }

    /** Title of the second seek bar's mode: the volume it sets, as the volume page names it. Mode 2 and unknown modes have none. */
    public final String getModeTitle(int mode) {
        switch (mode) {
            case 0:
                return getString(R.string.volume_system);
            case 1:
                return getString(R.string.volume_call);
            case 3:
                return getString(R.string.mix_shot_summary);
            default:
                return "";
        }
    }

    /** Called while a bar is dragged: 0 is the page bar, 1 the level bar of the current mode. */
    public final void dispatchSeekProgress(int position, int progress) {
        if (position == 0) {
            getGlassesViewModel().setSelectedPosition(progress);
        } else if (position == 1) {
            getGlassesViewModel().putCount(recordMode, progress);
        }
    }

    /** Same as dispatchSeekProgress, and ends the drag. */
    public final void onSeekBarTouchStop(int position, int progress) {
        if (position == 0) {
            firstSliderDragging = false;
        } else if (position == 1) {
            secondSliderDragging = false;
        }
        dispatchSeekProgress(position, progress);
    }

    /** Shows the whisper mode (previousMode, wrapped to 0..2) on its card. */
    public final void refreshWhisperMode() {
        if (previousMode > 2) {
            previousMode = 0;
        }
        if (binding != null) {
            binding.imageFour.setImageLevel(previousMode);
        }
    }

    /** Scrolls the app list back to its top after the 2D/3D tab changes. */
    public final void updateScrollIndicator() {
        if (binding != null) {
            binding.scrollView.scrollTo(0, binding.interceptLayout.getTop() + binding.rightColumn.getTop());
        }
    }

    /** The Wi-Fi shortcut was switched by the user while allowed; the caller sends the change. */
    public final void onShortcutClicked() {
        if (binding != null) {
            binding.spinner.setVisibility(View.VISIBLE);
        }
    }

    /** Tells the user that glasses named name were found (or paired), at most one dialog at a time. */
    public final void showAppDialog(String name) {
        if (dialogShowing || getContext() == null) {
            return;
        }
        dialogShowing = true;
        android.app.AlertDialog notice = new android.app.AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.glasses_already_paired_title))
                .setMessage(name + "  " + getString(R.string.glasses_already_paired))
                .setPositiveButton(getString(R.string.action_ok), null)
                .create();
        notice.setOnDismissListener(new app.glasses.GlassesDismissListener(this, 0));
        dialog = notice;
        notice.show();
    }

    /** This family has no agreement-update check of its own (see X2GlassesFragment.fetchPiaList). */
    public final Object fetchPiaList(boolean isPrivacy, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public final void startShootingUi() {
        mixRecordRunning = true;
        binding.imageTwo.setVisibility(View.GONE);
        binding.pagOne.setVisibility(View.VISIBLE);
        binding.pagOne.play();
    }

    public final void resetShootingUi() {
        mixRecordRunning = false;
        SettingsBinding b = binding;
        if (b == null) {
            return;
        }
        b.pagOne.stop();
        b.pagOne.setVisibility(View.GONE);
        b.imageTwo.setVisibility(View.VISIBLE);
        b.imageThree.setVisibility(View.GONE);
        b.spacerView.setVisibility(View.GONE);
        b.labelTwo.setText("");
        b.sectionTwo.setEnabled(true);
        b.sectionThree.setEnabled(true);
    }

    /** The word of a card that has none of its own. */
    private static TextView caption(Context context, int word) {
        TextView caption = new TextView(context);
        caption.setText(word);
        caption.setTextColor(0xFFFFFFFF); // white on the page's black, as the controls' other words
        return caption;
    }

    /** A ShortcutLayout's attributes as the layouts give them (its selector background), for the panel built in code. */
    private static android.util.AttributeSet shortcutAttributes(Context context) {
        android.content.res.XmlResourceParser parser = context.getResources().getLayout(cn.taltenex.mercury.R.layout.mars_fragment_status);
        try {
            for (int event = parser.next(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == org.xmlpull.v1.XmlPullParser.START_TAG && parser.getName().endsWith("ShortcutLayout")) {
                    return android.util.Xml.asAttributeSet(parser);
                }
            }
        } catch (org.xmlpull.v1.XmlPullParserException | java.io.IOException e) {
            parser.close();
            throw new IllegalStateException(e);
        }
        parser.close();
        return null;
    }

    public static void startShootingUi(GlassesFragment fragment) {
        fragment.startShootingUi();
    }

    public static void resetShootingUi(GlassesFragment fragment) {
        fragment.resetShootingUi();
    }

    /** Starts a mix record on the glasses; their answer (MixRecordHandler) drives the UI. */
    public static void showRecordError(GlassesFragment fragment) {
        BleResponsePipeline.INSTANCE.push(new MixRecordResponse(0));
    }

    /** Starts a mix shot on the glasses; their answers (MixShotErrorHandler) end it. */
    public static void startMixShot(GlassesFragment fragment) {
        if (fragment.binding != null) {
            fragment.binding.pagTwo.setVisibility(View.VISIBLE);
            fragment.binding.pagTwo.play();
        }
        BleResponsePipeline.INSTANCE.push(new MixShotResponse(0));
    }

    public static void showMixShotError(GlassesFragment fragment, int messageId) {
        android.widget.Toast.makeText(fragment.requireContext(), messageId, android.widget.Toast.LENGTH_SHORT).show();
        if (fragment.binding != null) {
            fragment.binding.pagTwo.stop();
            fragment.binding.pagTwo.setVisibility(View.INVISIBLE);
        }
    }

    /** This app's version name, as the analytics events report it. */
    public static String getVersionName(GlassesFragment fragment) {
        Context context = fragment.requireContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
