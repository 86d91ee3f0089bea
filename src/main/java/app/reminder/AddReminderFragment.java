/*
 * A full-screen dialog fragment for writing a short memo with an optional reminder time and repeat
 * mode. Attaching wraps the context and resolves the generated component once. onCreateView
 * inflates the layout, checks that every required child exists, builds the binding and seeds a
 * fresh RememberData. onViewCreated then wires the click listeners, text watcher, counter and a
 * lifecycle-scoped collector, and onResume renders the reminder's time, status and repeat into the
 * views. The binding is set in onCreateView and cleared in onDestroyView, and every access asserts
 * it is non-null, so view work must stay inside that window.
 */
package app.reminder;

import android.view.Gravity;
import app.camera.CompositeAdapter;
import app.camera.LazyViewModel;
import app.camera.TaskRunner;

import app.dispatch.DispatchLambda;

import app.glasses.ViewModelStoreLambda;

import app.lambdas.ProducerLambda;

import app.stdlib.LazyMode;
import app.stdlib.LazyValue;
import kotlin.Unit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.remember.entity.Repeat;
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel;

import app.binding.ActivityAgentDetailBinding;

import app.dialog.AlertDialogBuilder;

import app.hiltsupport.ComponentManager2;
import app.hiltsupport.HiltContextWrapper;

import app.hiltapi.GeneratedComponentOwner;

import app.misc.FragmentContextUtil;
import app.misc.FragmentFactoryHelper;
import app.misc.StateChecks;
import app.misc.ViewFinder;

import app.misc2.LazyModesKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import android.widget.ListView;

import app.runtime.ClassRef;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.TypeLookup;

import app.coroutines.CoroutineLauncher;
import cn.taltenex.mercury.R;

/**
 * Implements GeneratedComponentOwner so generatedComponent() can hand out the component built by
 * the cached ComponentManager2.
 */
public final class AddReminderFragment extends DialogFragment implements GeneratedComponentOwner {
    /**
     * Built once by initializeComponentContext and then returned by getContext in place of the
     * base context.
     */
    public HiltContextWrapper contextWrapper;
    /**
     * Read from FragmentContextUtil together with the wrapper; when false, getContext returns null
     * while the fragment has no base context.
     */
    public boolean disableGetContext;
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully constructed
     * manager to other threads.
     */
    public volatile ComponentManager2 cachedComponentManager;
    /**
     * Non-null only between onCreateView and onDestroyView; every read goes through
     * Intrinsics.checkNotNull, so touching it outside that window throws.
     */
    public ActivityAgentDetailBinding binding;
    /**
     * Upper bound shown by updateCounter as the second half of the counter text.
     */
    public final int maxLength = 50;
    public final SimpleDateFormat dateFormat;
    /**
     * Both this and the hour and minute below start at the moment of construction and are written
     * to the saved-state bundle in onSaveInstanceState.
     */
    public Calendar selectedDate;
    /**
     * showTimePicker seeds the hour wheel from this value, so it must stay within 0 to 23.
     */
    public int selectedHour;
    /**
     * Seeds the minute wheel in showTimePicker and must stay within 0 to 59.
     */
    public int selectedMinute;
    public final Object lock = new Object();
    public boolean injected = false;
    public final LazyViewModel<RememberViewModel> viewModel;
    /**
     * Replaced by a new object in every onCreateView, so refreshReminderUi renders that object's
     * fields rather than any earlier one.
     */
    public RememberData reminder;
    /** Set by the memo list screen that opens this dialog. */
    public app.camera.MemoResultCallback resultCallback;
    public boolean reminderEnabled;
    public int defaultRepeatIndex;
    public CompositeAdapter adapter;
    /**
     * Index order matters: refreshReminderUi maps none, daily, weekly and monthly to indexes 0, 1,
     * 2 and 3.
     */
    public final String[] repeatModes;
    public String selectedRepeatMode;
    public int currentStep;
    /** Custom repeat interval and unit, set by the two number pickers. */
    public int repeatInterval;
    public int repeatUnit;

    /**
     * The view model is not created here: LazyViewModel receives the class reference plus store,
     * factory and extras producers, and all three draw on the single lazy value storeOwner.
     */
    public AddReminderFragment() {
        ProducerLambda fragmentProducer = new ProducerLambda(this, 6);
        LazyValue storeOwner = LazyModesKt.lazy(LazyMode.NONE, new ProducerLambda(fragmentProducer, 7));
        ClassRef viewModelClass = TypeLookup.forClass(RememberViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(storeOwner, 2);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(storeOwner, 3);
        ProducerLambda factoryProducer = new ProducerLambda(this, storeOwner, 8);
        viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Same literal as repeatModes[0], so a new dialog starts on the first repeat option.
        selectedRepeatMode = "\u4e0d\u91cd\u590d";
        repeatModes = new String[]{"\u4e0d\u91cd\u590d", "\u6bcf\u5929", "\u6bcf\u5468", "\u6bcf\u6708"};
        selectedHour = Calendar.getInstance().get(11);
        selectedMinute = Calendar.getInstance().get(12);
        dateFormat = new SimpleDateFormat("M\u6708d\u65e5 HH:mm", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance is platform Java, so this check only documents that the value is
        // non-null before it is stored.
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
        selectedDate = calendar;
        reminderEnabled = true;
        currentStep = 1;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Resolves the generated injector for this fragment once.
            ((AddReminderFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final ComponentManager2 componentManager() {
        // Double-checked locking: the unlocked read avoids the lock on later calls, and the second
        // read under lock stops two threads from each building a manager.
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ComponentManager2(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = this.contextWrapper;
        StateChecks.checkState(wrapper == null || ComponentManager2.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AddReminderFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * A new formatter is built on every call, so concurrent callers never share a
     * SimpleDateFormat. For example, timestamp 0 gives the hour and minute of the epoch in the
     * device time zone, such as 08:00 in a UTC+8 zone.
     */
    public static String formatTime(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base fragment has no context and the FragmentContextUtil flag
        // is false; otherwise it makes sure the wrapper exists and returns it instead of the raw
        // context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained through this fragment go through
        // FragmentFactoryHelper.
        return FragmentFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Opens a list dialog of repeatModes; RepeatOptionClickListener receives this fragment and the
     * anchor view, so the chosen option can be applied back to both.
     */
    public final void showRepeatDialog(View anchor) {
        RepeatOptionAdapter adapter = new RepeatOptionAdapter(this, requireContext(), repeatModes, 0);
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(requireContext(), R.style.dialog_builder);
        dialogBuilder.setAdapter(adapter, new RepeatOptionClickListener(this, anchor, 0));
        dialogBuilder.background = requireContext().getDrawable(R.drawable.background);
        AlertDialog dialog = dialogBuilder.create();
        // Window and list adjustments come after show(), since the list view is only read once the
        // dialog is on screen, and getListView can still return null, which is why it is checked.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // With bottom gravity, params.y below counts upward from the bottom edge, placing the
            // list 300 pixels above the bottom of the screen.
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            // 65% of the screen width, truncated to an int; on a 1080-pixel-wide screen that is
            // 702 pixels.
            int dialogWidth = (int) (screenWidth * 0.65);
            window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.clearFlags(2);
            WindowManager.LayoutParams params = window.getAttributes();
            params.y = 300;
            window.setAttributes(params);
        }

        ListView listView = dialog.getListView();
        if (listView != null) {
            listView.setDivider(null);
            listView.setDividerHeight(0);
            // The padding values are raw pixels, not density-independent units, so the 16-pixel
            // gap shrinks on denser screens.
            listView.setPadding(0, 16, 0, 16);
            listView.setVerticalScrollBarEnabled(false);
            listView.setScrollbarFadingEnabled(false);
        }
    }

    /**
     * Builds a two-wheel time picker from a layout inflated without a parent. The chosen values
     * are not read here; the dismiss listener receives both pickers and the anchor.
     */
    public final void showTimePicker(View anchor) {
        Context context = this.requireContext();
        View view = LayoutInflater.from(context).inflate(R.layout.add_reminder_fragment, (ViewGroup) null);

        NumberPicker hourPicker = view.findViewById(R.id.hour_picker);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setValue(selectedHour);
        // Wrapping lets the wheel roll from 23 straight back to 0, and the minute wheel below from
        // 59 back to 0.
        hourPicker.setWrapSelectorWheel(true);
        hourPicker.setFormatter(new TwoDigitFormatter(0));

        NumberPicker minutePicker = view.findViewById(R.id.minute_picker);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setValue(selectedMinute);
        minutePicker.setWrapSelectorWheel(true);
        minutePicker.setFormatter(new TwoDigitFormatter(1));

        AlertDialogBuilder builderx = new AlertDialogBuilder(requireContext(), R.style.builderx);
        builderx.background = requireContext().getDrawable(R.drawable.background);
        builderx = builderx.setView(view);
        TimePickerCancelListener cancelListener = new TimePickerCancelListener(this, hourPicker, minutePicker, anchor, 0);
        // Stored as the builder's dismiss listener, so TimePickerCancelListener is handed the
        // pickers whenever the dialog closes.
        builderx.params.onDismissListener = cancelListener;
        Dialog dialog = builderx.create();

        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            // 70% of the screen width, truncated; 1080 pixels gives 756.
            int dialogWidth = (int) (widthPixels * 0.7);
            window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // These lookups search the same inflated view, so they return the same two pickers
        // configured above.
        NumberPicker hourPickerLateinit = view.findViewById(R.id.hour_picker);
        NumberPicker minutePickerLateinit = view.findViewById(R.id.minute_picker);

        Context ctx2 = requireContext();
        Resources r2 = ctx2.getResources();
        // The text color is set on both wheels after the dialog is shown, using a white resource
        // from the fragment's context.
        int color = r2.getColor(R.color.white);

        hourPickerLateinit.setTextColor(color);
        minutePickerLateinit.setTextColor(color);
    }

    /**
     * Idempotent: only the first call builds the wrapper and reads the flag, so later calls keep
     * the first base context.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            HiltContextWrapper wrapper = new HiltContextWrapper(super.getContext(), this);
            contextWrapper = wrapper;
            disableGetContext = FragmentContextUtil.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Shows the length against maxLength; a length of 12 gives "12/50". It throws if called while
     * binding is null.
     */
    public final void updateCounter(int length) {
        ActivityAgentDetailBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        String text = length + "/" + maxLength;
        currentBinding.counterText.setText(text);
    }

    /**
     * Does nothing when reminder is null. With no reminder time, the status icon, repeat icon,
     * repeat text and reminder layout are all hidden. With a time, the status and repeat views are
     * filled from the reminder, and in both cases the time text and the select-time label are
     * updated.
     */
    public final void refreshReminderUi() {
        RememberData current = this.reminder;
        if (current != null) {
            ActivityAgentDetailBinding currentBinding;
            Number reminderTime = current.getReminderTime();
            boolean hasReminderTime = reminderTime != null;
            if (hasReminderTime) {
                String status = current.getStatus();
                if (status != null) {
                    // The hash picks a branch and equals confirms it, so a different string with a
                    // colliding hash changes nothing. Active and completed both show
                    // status_icon_2, and cancelled shows the other icon.
                    switch (status.hashCode()) {
                        case -1422950650:
                            if (status.equals("active")) {
                                currentBinding = binding;
                                Intrinsics.checkNotNull(currentBinding);
                                currentBinding.statusIcon.setVisibility(View.VISIBLE);
                                currentBinding = binding;
                                Intrinsics.checkNotNull(currentBinding);
                                currentBinding.statusIcon.setImageResource(R.drawable.status_icon_2);
                            }
                            break;
                        case -1402931637:
                            if (status.equals("completed")) {
                                currentBinding = binding;
                                Intrinsics.checkNotNull(currentBinding);
                                currentBinding.statusIcon.setVisibility(View.VISIBLE);
                                currentBinding = binding;
                                Intrinsics.checkNotNull(currentBinding);
                                currentBinding.statusIcon.setImageResource(R.drawable.status_icon_2);
                            }
                            break;
                        case 476588369:
                            if (status.equals("cancelled")) {
                                currentBinding = binding;
                                Intrinsics.checkNotNull(currentBinding);
                                currentBinding.statusIcon.setVisibility(View.VISIBLE);
                                currentBinding = binding;
                                Intrinsics.checkNotNull(currentBinding);
                                currentBinding.statusIcon.setImageResource(R.drawable.add_reminder_fragment_status_icon);
                            }
                            break;
                        default:
                            break;
                    }
                }

                // Only a null status hides the icon; a non-null status that matches no case leaves
                // the icon's visibility and image as they were.
                if (status == null) {
                    currentBinding = binding;
                    Intrinsics.checkNotNull(currentBinding);
                    currentBinding.statusIcon.setVisibility(View.GONE);
                }

                Repeat repeat = current.getRepeat();
                kotlin.Unit repeatResult;
                // The repeat type chooses both the icon visibility and the label. For example,
                // "daily" shows the repeat icon and takes repeatModes[1] as the text.
                if (repeat != null) {
                    String type = repeat.getType();
                    String[] modes = this.repeatModes;
                    String repeatLabel = null;
                    switch (type.hashCode()) {
                        case -791707519:
                            if (type.equals("weekly")) {
                                currentBinding = binding;
                                Intrinsics.checkNotNull(currentBinding);
                                currentBinding.repeatIcon.setVisibility(View.VISIBLE);
                                repeatLabel = modes[2];
                            }
                            break;
                        case 3387192:
                            if (type.equals("none")) {
                                currentBinding = binding;
                                Intrinsics.checkNotNull(currentBinding);
                                currentBinding.repeatIcon.setVisibility(View.GONE);
                                repeatLabel = modes[0];
                            }
                            break;
                        case 95346201:
                            if (type.equals("daily")) {
                                currentBinding = binding;
                                Intrinsics.checkNotNull(currentBinding);
                                currentBinding.repeatIcon.setVisibility(View.VISIBLE);
                                repeatLabel = modes[1];
                            }
                            break;
                        case 1236635661:
                            if (type.equals("monthly")) {
                                currentBinding = binding;
                                Intrinsics.checkNotNull(currentBinding);
                                currentBinding.repeatIcon.setVisibility(View.VISIBLE);
                                repeatLabel = modes[3];
                            }
                            break;
                        default:
                            break;
                    }

                    // Unknown repeat types fall back to "no repeat".
                    if (repeatLabel == null) {
                        currentBinding = binding;
                        Intrinsics.checkNotNull(currentBinding);
                        currentBinding.repeatIcon.setVisibility(View.GONE);
                        repeatLabel = modes[0];
                    }

                    currentBinding = binding;
                    Intrinsics.checkNotNull(currentBinding);
                    currentBinding.repeatText.setText(repeatLabel);
                    currentBinding = binding;
                    Intrinsics.checkNotNull(currentBinding);
                    currentBinding.repeatText.setVisibility(View.VISIBLE);
                    // Unit marks that a repeat was present and rendered; null falls through to the
                    // block below, which hides both repeat views.
                    repeatResult = Unit.INSTANCE;
                } else {
                    repeatResult = null;
                }

                if (repeatResult == null) {
                    currentBinding = binding;
                    Intrinsics.checkNotNull(currentBinding);
                    currentBinding.repeatIcon.setVisibility(View.GONE);
                    currentBinding = binding;
                    Intrinsics.checkNotNull(currentBinding);
                    currentBinding.repeatText.setVisibility(View.GONE);
                }
            } else {
                currentBinding = binding;
                Intrinsics.checkNotNull(currentBinding);
                currentBinding.statusIcon.setVisibility(View.GONE);
                currentBinding = binding;
                Intrinsics.checkNotNull(currentBinding);
                currentBinding.repeatIcon.setVisibility(View.GONE);
                currentBinding = binding;
                Intrinsics.checkNotNull(currentBinding);
                currentBinding.repeatText.setVisibility(View.GONE);
            }

            currentBinding = binding;
            Intrinsics.checkNotNull(currentBinding);
            int visibility;
            // The reminder layout's visibility is chosen by whether a reminder time exists; this
            // runs on both paths above.
            if (hasReminderTime) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            currentBinding.reminderLayout.setVisibility(visibility);
            // The time is read again so the display code below stands on its own; its null branch
            // matches the earlier hasReminderTime check.
            reminderTime = current.getReminderTime();
            kotlin.Unit timeResult;
            if (reminderTime != null) {
                long timestamp = reminderTime.longValue();
                currentBinding = binding;
                Intrinsics.checkNotNull(currentBinding);
                // Two-digit month and day followed by 24-hour time, in the default locale.
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
                String formatted = sdf.format(new Date(timestamp));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                currentBinding.reminderTimeText.setText(formatted);
                currentBinding = binding;
                Intrinsics.checkNotNull(currentBinding);
                currentBinding.reminderTimeText.setVisibility(View.VISIBLE);
                currentBinding = binding;
                Intrinsics.checkNotNull(currentBinding);
                // When a time exists, the select label is emptied and its end drawable is swapped;
                // the block after this restores the label and uses the other drawable when no time
                // is set.
                currentBinding.selectTimeText.setText("");
                currentBinding = binding;
                Intrinsics.checkNotNull(currentBinding);
                Activity ctx = this.requireActivity();
                Drawable dr = ctx.getDrawable(R.drawable.add_reminder_fragment_image);
                // The argument order is start, top, end, bottom, so the drawable sits after the
                // text.
                currentBinding.selectTimeText.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, dr, (Drawable) null);
                timeResult = Unit.INSTANCE;
            } else {
                timeResult = null;
            }

            if (timeResult == null) {
                ActivityAgentDetailBinding emptyBinding = binding;
                Intrinsics.checkNotNull(emptyBinding);
                emptyBinding.reminderTimeText.setVisibility(View.GONE);
                emptyBinding = binding;
                Intrinsics.checkNotNull(emptyBinding);
                emptyBinding.selectTimeText.setText("选择");
                emptyBinding = binding;
                Intrinsics.checkNotNull(emptyBinding);
                Activity activity = this.requireActivity();
                Drawable dr2 = activity.getDrawable(R.drawable.add_reminder_fragment_image_2);
                emptyBinding.selectTimeText.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, dr2, (Drawable) null);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the dialog theme before onCreateDialog builds the dialog.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.add_reminder_fragment_style);
    }

    @Override
    @NonNull
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        // The title is set on the dialog built by the superclass.
        dialog.setTitle("新建备忘录");
        return dialog;
    }

    @Override
    @NonNull
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing the container without attaching lets the root take the container's layout
        // parameters while the fragment framework adds it.
        View view = inflater.inflate(R.layout.add_reminder_fragment_layout, container, false);
        // Each required child is looked up in turn; id holds the one reported when missing.
        int id = R.id.select_time_text;
        TextView selectTimeText = (TextView) ViewFinder.findById(R.id.select_time_text, view);
        if (selectTimeText != null) {
            id = R.id.action_icon;
            ImageView actionIcon = (ImageView) ViewFinder.findById(R.id.action_icon, view);
            if (actionIcon != null) {
                id = R.id.add_reminder_fragment_view;
                // This child and the other unnamed ones checked below must exist, but they are not
                // stored in the binding.
                if ((TextView) ViewFinder.findById(R.id.add_reminder_fragment_view, view) != null) {
                    id = R.id.counter_text;
                    TextView counterText = (TextView) ViewFinder.findById(R.id.counter_text, view);
                    if (counterText != null) {
                        id = R.id.add_reminder_fragment_view_2;
                        if ((ImageView) ViewFinder.findById(R.id.add_reminder_fragment_view_2, view) != null) {
                            id = R.id.add_reminder_fragment_view_3;
                            if ((LinearLayout) ViewFinder.findById(R.id.add_reminder_fragment_view_3, view) != null) {
                                id = R.id.content_input;
                                EditText contentInput = (EditText) ViewFinder.findById(R.id.content_input, view);
                                if (contentInput != null) {
                                    id = R.id.add_reminder_fragment_view_4;
                                    if ((ImageView) ViewFinder.findById(R.id.add_reminder_fragment_view_4, view) != null) {
                                        id = R.id.confirm_layout;
                                        LinearLayout confirmLayout = (LinearLayout) ViewFinder.findById(R.id.confirm_layout, view);
                                        if (confirmLayout != null) {
                                            id = R.id.add_reminder_fragment_repeat_text;
                                            TextView repeatText = (TextView) ViewFinder.findById(R.id.add_reminder_fragment_repeat_text, view);
                                            if (repeatText != null) {
                                                id = R.id.add_reminder_fragment_status_icon;
                                                ImageView statusIcon = (ImageView) ViewFinder.findById(R.id.add_reminder_fragment_status_icon, view);
                                                if (statusIcon != null) {
                                                    id = R.id.repeat_icon;
                                                    ImageView repeatIcon = (ImageView) ViewFinder.findById(R.id.repeat_icon, view);
                                                    if (repeatIcon != null) {
                                                        id = R.id.add_reminder_fragment_content_layout;
                                                        ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findById(R.id.add_reminder_fragment_content_layout, view);
                                                        if (contentLayout != null) {
                                                            id = R.id.add_reminder_fragment_reminder_layout;
                                                            LinearLayout reminderLayout = (LinearLayout) ViewFinder.findById(R.id.add_reminder_fragment_reminder_layout, view);
                                                            if (reminderLayout != null) {
                                                                id = R.id.reminder_time_text;
                                                                TextView reminderTimeText = (TextView) ViewFinder.findById(R.id.reminder_time_text, view);
                                                                if (reminderTimeText != null) {
                                                                    // Built only once every lookup has succeeded, so
                                                                    // each binding field is non-null.
                                                                    this.binding = new ActivityAgentDetailBinding((ConstraintLayout) view, selectTimeText,
                                                                            actionIcon, counterText, contentInput, confirmLayout, repeatText,
                                                                            statusIcon, repeatIcon, contentLayout, reminderLayout, reminderTimeText);
                                                                    // The time text shows the current moment, formatted
                                                                    // in the China locale, until refreshReminderUi
                                                                    // overwrites it.
                                                                    String timeStr = (new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA)).format(new Date());
                                                                    Intrinsics.checkNotNullExpressionValue(timeStr, "format(...)");
                                                                    reminderTimeText.setText(timeStr);
                                                                    // Each new view starts from a fresh RememberData
                                                                    // marked cancelled; if a reminder time is set,
                                                                    // onResume's refresh then shows the cancelled icon.
                                                                    reminder = new RememberData();
                                                                    reminder.setStatus("cancelled");
                                                                    ActivityAgentDetailBinding currentBinding = binding;
                                                                    Intrinsics.checkNotNull(currentBinding);
                                                                    currentBinding.selectTimeText.setOnClickListener(new ReminderClickListener(this, 3));
                                                                    this.setStyle(DialogFragment.STYLE_NORMAL, R.style.add_reminder_fragment_style_2);
                                                                    currentBinding = binding;
                                                                    Intrinsics.checkNotNull(currentBinding);
                                                                    ConstraintLayout root = (ConstraintLayout) currentBinding.root;
                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                    return root;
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
        // Reached when any lookup returns null; id still holds the last ID assigned, so a missing
        // counter_text throws with counter_text's resource name in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        View focusedView = activity.getCurrentFocus();
        if (focusedView == null) {
            focusedView = activity.getWindow().getDecorView();
        }

        Intrinsics.checkNotNull(focusedView);
        focusedView.clearFocus();
        // getSystemService can return null, so the keyboard is hidden only when a manager is
        // available.
        InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }

        // Dropping the binding makes any later view access fail at its checkNotNull instead of
        // touching a destroyed view.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        HiltContextWrapper wrapper = new HiltContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(wrapper);
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshReminderUi();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // The keys store the time fields, date, enabled flag and repeat mode; the Calendar goes in
        // as a Serializable.
        outState.putInt("selectedHour", selectedHour);
        outState.putInt("selectedMinute", selectedMinute);
        outState.putSerializable("selectedDate", selectedDate);
        outState.putBoolean("isReminderEnabled", reminderEnabled);
        outState.putString("selectedRepeatMode", selectedRepeatMode);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(8);
                // Adjust-resize shrinks the content above the soft keyboard, keeping the input and
                // confirm row reachable.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawableResource(R.color.add_reminder_fragment_color);
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    // Width, height and gravity are also written into the attributes so the dialog
                    // fills the whole screen.
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    attributes.gravity = Gravity.FILL;
                } else {
                    attributes = null;
                }

                window.setAttributes(attributes);
            }
        }

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ActivityAgentDetailBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.confirmLayout.setEnabled(false);
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.confirmLayout.setAlpha(0.3F);
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        TextWatcher textWatcher = new FieldTextWatcher(this, 0);
        currentBinding.contentInput.addTextChangedListener(textWatcher);
        this.updateCounter(0);
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        View textField = currentBinding.contentInput;
        // A task built with the input field is posted 100 ms later, so it runs after the view has
        // been laid out.
        textField.postDelayed(new TaskRunner(textField, 18), 100L);
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ConstraintLayout contentLayout = currentBinding.contentLayout;
        contentLayout.setOnClickListener(new ReminderClickListener(this, 0));
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        LinearLayout confirmLayout = currentBinding.confirmLayout;
        confirmLayout.setOnClickListener(new ReminderClickListener(this, 1));
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ImageView actionIcon = currentBinding.actionIcon;
        actionIcon.setOnClickListener(new ReminderClickListener(this, 2));
        // The collector runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment's lifecycle is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ReminderStateCollector(this, null), 3);
    }
}
