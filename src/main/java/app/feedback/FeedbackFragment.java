/*
 * Runs a feedback form with a device row, problem type, title, frequency, description, photos and
 * log upload rows, backed by the activity-shared FeedbackViewModel and MarsGlassesViewModel.
 * onCreateView binds every required view or throws, and onViewCreated then fills the form either
 * from a FeedBack parsed out of the "cacheJson" argument or by starting a fetch for the current
 * account, and wires the listeners. The text the user enters ends up in plain String fields, which
 * submitFeedback validates before it builds a CreateOrderResRequest on the view model and opens
 * FeedbackUploadFragment. The photo grid's list always ends in a "temp" entry, and appendPhotos
 * deduplicates and caps it at nine paths. updateProgressState, setUploadEnabled and
 * updateLogStatus switch the two log rows between numbered states.
 */
package app.feedback;

import app.device.flow.MutableStateFlow2;

import app.compose.DispatchLambda;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.connectivity.feedback.data.FeedBack;
import cn.taltenex.mercury.main.mars.MarsGlassesViewModel;
import cn.taltenex.mercury.main.mars.view.CircleGlassesProgressBar;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.me.feedback.CreateOrderResRequest;
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;
import cn.taltenex.mercury.notes.ui.select.TextLayoutUtil;

import com.amap.api.col._3nl.J0_2;
import com.amap.api.col._3nl.p6_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.account.AccountRepository;
import app.agent.ActivityAgentDetailBinding;
import app.camera.TaskScheduler;
import app.camera.SharedViewModelLazy;
import app.camera.StringHelper;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.CollectionUtils3;
import app.coroutines.CoroutineJob;
import app.coroutines.CoroutineLauncher;
import app.coroutines.IoScheduler;
import app.dialog2.ConfirmDialog2;
import app.glasses.ui.ResultContract;
import app.list.adapter.RecordListAdapter;
import app.logupload.LogUploadCode;
import app.logupload.LogUploadReporter;
import app.lifecycle.ToastUtils;
import remember.ui.BackPressHandler;
import app.reflect.KotlinClasses;
import app.relay.BrightnessBinding;
import app.relay.RelayController;
import app.tasks.TextRunnable;
import app.selector.SelectorItemBinding;
import app.text.StringContainsUtils;
import app.text.StringExtensions;

/**
 * binding, confirmDialog and bindToolbar stay null until onCreateView and onViewCreated have run,
 * so the helper methods below that read them must only be called while the view exists.
 */
public final class FeedbackFragment extends InjectableFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and attachToRoot false, so it gets no layout
        // params from container; the Fragment attaches the returned root itself.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.feedback_fragment, null, false);
        // the view searched in and the id of the first required view that is missing
        View parent = view;
        int missingId;
        // Each lookup sets missingId before it searches, so any break leaves the id of the lookup
        // that failed. The success path returns from inside this block, so the code after it runs
        // only on failure.
        bind: {
            missingId = R.id.first_button;
            AppCompatButton firstButton = (AppCompatButton) ViewFinder.findChildViewById(R.id.first_button, view);
            if (firstButton == null) {
                break bind;
            }
            missingId = R.id.second_button;
            AppCompatButton secondButton = (AppCompatButton) ViewFinder.findChildViewById(R.id.second_button, view);
            if (secondButton == null) {
                break bind;
            }
            missingId = R.id.action_layout;
            ConstraintLayout actionLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.action_layout, view);
            if (actionLayout == null) {
                break bind;
            }
            missingId = R.id.desc_view;
            View descView = ViewFinder.findChildViewById(R.id.desc_view, view);
            if (descView == null) {
                break bind;
            }
            // parent follows the subtree being searched. It only decides which view's Resources
            // later turn missingId into a name for the exception.
            parent = descView;
            missingId = R.id.et_content;
            AppCompatEditText descEdit = (AppCompatEditText) ViewFinder.findChildViewById(R.id.et_content, descView);
            if (descEdit == null) {
                break bind;
            }
            // The cast is made only after et_content is found. desc_view must be a
            // ConstraintLayout, or this line throws ClassCastException.
            ConstraintLayout descRoot = (ConstraintLayout) descView;
            missingId = R.id.desc_count;
            TextView descCount = (TextView) ViewFinder.findChildViewById(R.id.desc_count, descView);
            if (descCount == null) {
                break bind;
            }
            missingId = R.id.tv_title;
            TextView descTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_title, descView);
            if (descTitle == null) {
                break bind;
            }
            // onViewCreated later reads this group back as binding.fourth and uses its editText,
            // countText and titleText.
            BrightnessBinding descBinding = new BrightnessBinding(descRoot, descEdit, descCount, descTitle, 15);
            // parent is reset to the root each time the search returns to top-level views.
            parent = view;
            missingId = R.id.log_view;
            View logView = ViewFinder.findChildViewById(R.id.log_view, view);
            if (logView == null) {
                break bind;
            }
            // The log row has the longest list of required children. Each one is looked up under
            // logView, not the root.
            parent = logView;
            missingId = R.id.first_icon;
            ImageView firstIcon = (ImageView) ViewFinder.findChildViewById(R.id.first_icon, logView);
            if (firstIcon == null) {
                break bind;
            }
            missingId = R.id.second_icon;
            ImageView secondIcon = (ImageView) ViewFinder.findChildViewById(R.id.second_icon, logView);
            if (secondIcon == null) {
                break bind;
            }
            missingId = R.id.third_icon;
            ImageView thirdIcon = (ImageView) ViewFinder.findChildViewById(R.id.third_icon, logView);
            if (thirdIcon == null) {
                break bind;
            }
            missingId = R.id.fourth_icon;
            ImageView fourthIcon = (ImageView) ViewFinder.findChildViewById(R.id.fourth_icon, logView);
            if (fourthIcon == null) {
                break bind;
            }
            missingId = R.id.circle_progress_bar;
            CircleGlassesProgressBar progressBar = (CircleGlassesProgressBar) ViewFinder.findChildViewById(R.id.circle_progress_bar, logView);
            if (progressBar == null) {
                break bind;
            }
            // These ids are only checked for presence and their views are not kept, yet a missing
            // one still aborts the binding with the exception below.
            missingId = R.id.feedback_fragment_view;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.feedback_fragment_view, logView) == null) {
                break bind;
            }
            missingId = R.id.feedback_fragment_view_2;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.feedback_fragment_view_2, logView) == null) {
                break bind;
            }
            missingId = R.id.log_container;
            ConstraintLayout logContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.log_container, logView);
            if (logContainer == null) {
                break bind;
            }
            missingId = R.id.feedback_fragment_view_3;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.feedback_fragment_view_3, logView) == null) {
                break bind;
            }
            // logView is cast only after most of its children have been found, so a wrong type
            // here fails after the null checks, not before them.
            ConstraintLayout logRoot = (ConstraintLayout) logView;
            missingId = R.id.feedback_fragment_view_4;
            if ((ImageView) ViewFinder.findChildViewById(R.id.feedback_fragment_view_4, logView) == null) {
                break bind;
            }
            missingId = R.id.fifth_icon;
            ImageView fifthIcon = (ImageView) ViewFinder.findChildViewById(R.id.fifth_icon, logView);
            if (fifthIcon == null) {
                break bind;
            }
            missingId = R.id.feedback_fragment_view_5;
            if ((ImageView) ViewFinder.findChildViewById(R.id.feedback_fragment_view_5, logView) == null) {
                break bind;
            }
            missingId = R.id.sixth_icon;
            ImageView sixthIcon = (ImageView) ViewFinder.findChildViewById(R.id.sixth_icon, logView);
            if (sixthIcon == null) {
                break bind;
            }
            missingId = R.id.feedback_fragment_view_6;
            if ((TextView) ViewFinder.findChildViewById(R.id.feedback_fragment_view_6, logView) == null) {
                break bind;
            }
            missingId = R.id.feedback_fragment_first_text;
            TextView firstText = (TextView) ViewFinder.findChildViewById(R.id.feedback_fragment_first_text, logView);
            if (firstText == null) {
                break bind;
            }
            missingId = R.id.feedback_fragment_view_7;
            if ((TextView) ViewFinder.findChildViewById(R.id.feedback_fragment_view_7, logView) == null) {
                break bind;
            }
            missingId = R.id.feedback_fragment_second_text;
            TextView secondText = (TextView) ViewFinder.findChildViewById(R.id.feedback_fragment_second_text, logView);
            if (secondText == null) {
                break bind;
            }
            missingId = R.id.feedback_fragment_third_text;
            TextView thirdText = (TextView) ViewFinder.findChildViewById(R.id.feedback_fragment_third_text, logView);
            if (thirdText == null) {
                break bind;
            }
            missingId = R.id.tv_title;
            // tv_title is looked up again inside logView. The same id also appears inside
            // desc_view, photo_view and title_view, and each lookup is scoped to its own subtree.
            if ((TextView) ViewFinder.findChildViewById(R.id.tv_title, logView) == null) {
                break bind;
            }
            missingId = R.id.feedback_fragment_view_8;
            if ((TextView) ViewFinder.findChildViewById(R.id.feedback_fragment_view_8, logView) == null) {
                break bind;
            }
            // onViewCreated and the state methods read this as binding.fifth and address its views
            // as first, second, third and so on.
            ActivityAgentDetailBinding logBinding = new ActivityAgentDetailBinding(logRoot, firstIcon, secondIcon,
                    thirdIcon, fourthIcon, progressBar, logContainer, fifthIcon, sixthIcon, firstText, secondText,
                    thirdText);
            parent = view;
            missingId = R.id.first_selector_view;
            View firstSelectorView = ViewFinder.findChildViewById(R.id.first_selector_view, view);
            if (firstSelectorView == null) {
                break bind;
            }
            // Each selector row is bound from its container view. onViewCreated later reads the
            // three rows as binding.tenth, binding.ninth and binding.sixth.
            SelectorItemBinding firstSelector = SelectorItemBinding.bind(firstSelectorView);
            missingId = R.id.photo_view;
            View photoView = ViewFinder.findChildViewById(R.id.photo_view, view);
            if (photoView == null) {
                break bind;
            }
            ConstraintLayout photoRoot = (ConstraintLayout) photoView;
            parent = photoView;
            missingId = R.id.photo_list;
            RecyclerView photoList = (RecyclerView) ViewFinder.findChildViewById(R.id.photo_list, photoView);
            if (photoList == null) {
                break bind;
            }
            missingId = R.id.tv_title;
            TextView photoTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_title, photoView);
            if (photoTitle == null) {
                break bind;
            }
            // onViewCreated reads this back as binding.seventh, casting its c to RecyclerView and
            // its d to TextView.
            p6_2 photoBinding = new p6_2(photoRoot, photoList, photoTitle, 25);
            parent = view;
            missingId = R.id.title_view;
            View titleView = ViewFinder.findChildViewById(R.id.title_view, view);
            if (titleView == null) {
                break bind;
            }
            parent = titleView;
            missingId = R.id.feedback_fragment_title_edit;
            AppCompatEditText titleEdit = (AppCompatEditText) ViewFinder.findChildViewById(R.id.feedback_fragment_title_edit, titleView);
            if (titleEdit == null) {
                break bind;
            }
            ConstraintLayout titleRoot = (ConstraintLayout) titleView;
            missingId = R.id.tv_title;
            TextView titleLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_title, titleView);
            if (titleLabel == null) {
                break bind;
            }
            // The title group has the same shape as the photo group. onViewCreated reads it as
            // binding.eighth, with c as the edit text and d as the label.
            p6_2 titleBinding = new p6_2(titleRoot, titleEdit, titleLabel, 26);
            parent = view;
            missingId = R.id.second_selector_view;
            View secondSelectorView = ViewFinder.findChildViewById(R.id.second_selector_view, view);
            if (secondSelectorView == null) {
                break bind;
            }
            SelectorItemBinding secondSelector = SelectorItemBinding.bind(secondSelectorView);
            missingId = R.id.third_selector_view;
            View thirdSelectorView = ViewFinder.findChildViewById(R.id.third_selector_view, view);
            if (thirdSelectorView == null) {
                break bind;
            }
            SelectorItemBinding thirdSelector = SelectorItemBinding.bind(thirdSelectorView);
            missingId = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(R.id.scroll_view, view);
            if (scrollView == null) {
                break bind;
            }
            // binding is assigned before the return, so onViewCreated, which runs after this
            // method, can rely on it being non-null.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ActivityAgentDetailBinding(root, firstButton, secondButton, actionLayout, descBinding,
                    logBinding, firstSelector, photoBinding, titleBinding, secondSelector, thirdSelector, scrollView);
            return root;
        }
        // Only reached through a break. The message carries the full resource name, such as a
        // package-qualified "id/desc_count".
        String resourceName = parent.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onViewCreated ever launched the
        // refresh job.
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
    }


    /**
     * The view model is resolved through getValue on each call to getFeedbackViewModel. The three
     * accessors are handed to SharedViewModelLazy, and their numbers are used as they stand.
     */
    public final SharedViewModelLazy feedbackViewModelLazy$delegate = new SharedViewModelLazy(
            KotlinClasses.of(FeedbackViewModel.class),
            new ActivityAccessor(this, 3),
            new ActivityAccessor(this, 5),
            new ActivityAccessor(this, 4)
    );

    /**
     * Built in the same way as the feedback view model. It supplies the current device and so
     * decides the device name and whether log upload is enabled.
     */
    public final SharedViewModelLazy marsViewModelLazy$delegate = new SharedViewModelLazy(
            KotlinClasses.of(MarsGlassesViewModel.class),
            new ActivityAccessor(this, 6),
            new ActivityAccessor(this, 8),
            new ActivityAccessor(this, 7)
    );
    public final MarsGlassesViewModel getMarsViewModel() {
        return (MarsGlassesViewModel) marsViewModelLazy$delegate.getValue();
    }

    public final FeedbackViewModel getFeedbackViewModel() {
        return (FeedbackViewModel) feedbackViewModelLazy$delegate.getValue();
    }

    /** The view model under the names the jobs call. */
    public final FeedbackViewModel viewModel() {
        return getFeedbackViewModel();
    }

    /**
     * Returns the same object as getFeedbackViewModel and viewModel.
     */
    public final FeedbackViewModel getViewModel() {
        return getFeedbackViewModel();
    }

    /** The log upload task whose progress is shown; set from the task id flow, cleared on a new step. */
    public String taskId = "";

    /** Name of the app-log zip the last export made (appLogs_<minute>.zip). */
    public String zipName = "";


    /**
     * Built anew in each onViewCreated. showExitConfirm shows it only when a problem type has been
     * chosen.
     */
    public ConfirmDialog2 confirmDialog;
    public ActivityAgentDetailBinding binding;

    /**
     * Set in onViewCreated from the root layout; the toolbar's title, background and click handler
     * are configured through it.
     */
    public RelayController bindToolbar;
    public AccountRepository accountRepository;

    /** 图片最大支持数量 */
    public final int maxPhotoAmount = 9;

    /**
     * Holds photo paths followed by the "temp" placeholder. appendPhotos replaces the list object,
     * so the adapter and the view model get whichever list was current at the time.
     */
    public ArrayList<String> mPhotoPathList;
    /**
     * Width in pixels of one grid cell, computed in onViewCreated and passed to every adapter
     * rebuild.
     */
    public int itemSize;
    public RecordListAdapter recordListAdapter;
    /**
     * Last value passed to showUploadProgress. setUploadEnabled treats any value above zero as an
     * upload in progress and redraws it.
     */
    public int mProgress;
    /**
     * Non-null only when the "cacheJson" argument was present and non-empty. Most of the form
     * restores its values from it.
     */
    public FeedBack feedBack;
    /**
     * The periodic refresh coroutine. It is kept so that onDestroy can cancel it.
     */
    public CoroutineJob refreshJob;
    public String extraInfo;
    /**
     * Taken from the cached feedback's work order id, copied into the view model, and sent as the
     * first field of the request.
     */
    public String orderNo;
    public String remark;
    public String deviceName;
    /**
     * problemName, problemTitle, problemFrequency and problemDescription are what submitFeedback
     * validates. It never reads the edit texts directly.
     */
    public String problemName;
    public String problemTitle;
    public String problemFrequency;
    public String problemDescription;
    public String problemPhotoVideo;
    /**
     * The three contact values are sent blank whenever the device name equals the no-device label.
     */
    public String contactName;
    public String contactEmail;
    public String contactExtra;
    /**
     * Registered in the constructor because registerForActivityResult has to be called before the
     * fragment reaches the created state.
     */
    public final ActivityResultLauncher resultLauncher;

    /** Hands the view model's events to the log upload row. */
    public final FeedbackEventAdapter eventAdapter = new FeedbackEventAdapter(this);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The two accessors become the dialog's actions. The numeric last argument is passed as it
        // stands.
        confirmDialog = new ConfirmDialog2(
                requireContext(),
                getString(R.string.feedback_exit_save_title),
                "",
                getString(R.string.feedback_exit_save),
                getString(R.string.feedback_dialog_close),
                new ActivityAccessor(this, 1),
                new ActivityAccessor(this, 2),
                0x0102
        );
        Bundle arguments = getArguments();
        String cacheJson;
        // A missing bundle or a missing key both fall back to an empty string, which selects the
        // fetch branch below.
        if (arguments == null || (cacheJson = arguments.getString("cacheJson")) == null) {
            cacheJson = "";
        }
        // Without a cache, the fetch runs on the view model's scope. When there is no user info,
        // String.valueOf(null) passes the literal string "null" as the account id.
        if (cacheJson.length() == 0) {
            FeedbackViewModel feedbackViewModel2 = getFeedbackViewModel();
            UserInfo userInfo = (UserInfo) ((MutableStateFlow2) feedbackViewModel2.getAccountManager().userInfoStore.flow).getValue();
            String accountId = String.valueOf(userInfo != null ? userInfo.getAccountId() : null);
            CoroutineLauncher.launch(androidx.lifecycle.f0_2.k(feedbackViewModel2), null, null, new FetchFeedbackData(
                    feedbackViewModel2,
                    accountId,
                    null
            ), 3);
        } else {
            // Gson throws JsonSyntaxException on malformed JSON. The work order id is copied both
            // here and into the view model so later requests carry it.
            feedBack = new Gson().fromJson(cacheJson, FeedBack.class);
            orderNo = feedBack.getWorkOrderId();
            FeedbackViewModel feedbackViewModel = getFeedbackViewModel();
            feedbackViewModel.orderNo = orderNo;
        }
        // Launched on the fragment's own scope, not the view's, which is why onDestroy cancels it
        // explicitly.
        refreshJob = CoroutineLauncher.launch(androidx.lifecycle.f0_2.i(this), null, null, new PeriodicFeedbackRefresh(
                this,
                null
        ), 3);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Collection is tied to the view lifecycle owner, so it stops when the view is destroyed
        // even if the fragment lives on.
        CoroutineLauncher.launch(androidx.lifecycle.f0_2.i(viewLifecycleOwner), null, null, new LifecycleCollectCoroutine(
                this,
                null
        ), 3);
        bindToolbar = RelayController.bindToolbar((ConstraintLayout) binding.root);
        ((MaterialToolbar) bindToolbar.toolbar).setBackgroundColor(requireActivity().getColor(android.R.color.transparent));
        ((MaterialToolbar) bindToolbar.toolbar).setTitle(getString(R.string.feedback_title));
        // Clicks anywhere on the toolbar go to handler 2.
        ViewClicks.onClick((MaterialToolbar) bindToolbar.toolbar, new FeedbackClickHandler(this, 2));
        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        BackPressHandler onBackPressedCallback = new BackPressHandler(this, 2);
        onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), onBackPressedCallback);
        SelectorItemBinding deviceSection = (SelectorItemBinding) binding.tenth;
        TextView tvDeviceTitle = (TextView) deviceSection.titleText;
        String selectorDeviceTip = getString(R.string.selector_device_tip);
        SpannableString spannableString = new SpannableString(selectorDeviceTip);
        // Colours the characters at indices 2 and 3 of the tip. setSpan throws
        // IndexOutOfBoundsException if the string is shorter than four characters, and the same
        // applies to every fixed span range below.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDeviceTitle.setText(spannableString);
        TextView tvDeviceSelector = (TextView) deviceSection.valueText;
        tvDeviceSelector.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        ((LinearLayout) deviceSection.valueLayout).setVisibility(View.VISIBLE);
        deviceSection.extraView.setVisibility(View.GONE);
        ((ImageButton) deviceSection.actionButton).setVisibility(View.GONE);
        // Empty when no device is current, which later selects the no-device label.
        String deviceName = getMarsViewModel().currentDevice.getValue() != null ? ((Device) getMarsViewModel().currentDevice.getValue()).getName() : "";
        // The calls run inner to outer, so the space after "Lumora" is inserted before hyphens
        // become spaces, and the "X3Pro" rewrite runs last.
        deviceName = StringContainsUtils.replace(
            StringContainsUtils.replace(
                    StringContainsUtils.replace(deviceName, "Lumora", "Lumora "),
                    "-", " "
            ),
            "X3Pro", "X3 Pro");
        String[] mDeviceList = new String[]{
                getString(R.string.feedback_device_glasses),
                getString(R.string.feedback_device_app),
                getString(R.string.feedback_device_other),
        };
        CollectionUtils2.listOf(mDeviceList);
        // A current device's name is used unless the cache holds a different name that is not the
        // no-device label; the cached name then wins. With no current device, the no-device label
        // is shown even if the cache named a device.
        if (deviceName.length() > 0) {
            if (feedBack != null && feedBack.getDeviceName().length() > 0) {
                if (!feedBack.getDeviceName().equals(getString(R.string.feedback_no_device))) {
                    deviceName = feedBack.getDeviceName().toString();
                }
            }
            this.deviceName = deviceName;
        } else {
            deviceName = getString(R.string.feedback_no_device);
            this.deviceName = getString(R.string.feedback_no_device);
        }
        FeedbackViewModel feedbackViewModel3 = getFeedbackViewModel();
        CoroutineLauncher.launch(androidx.lifecycle.f0_2.k(feedbackViewModel3), null, null, new SubmitFeedback(
                feedbackViewModel3,
                null
        ), 3);
        tvDeviceSelector.setText(deviceName);
        SelectorItemBinding problemSection = (SelectorItemBinding) binding.ninth;
        TextView tvProblemTitle = (TextView) problemSection.titleText;
        String problemSelectorTip = getString(R.string.problem_selector_tip);
        SpannableString spannableString2 = new SpannableString(problemSelectorTip);
        spannableString2.setSpan(new ForegroundColorSpan(Color.RED), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProblemTitle.setText(spannableString2);
        TextView tvProblemSelector = (TextView) problemSection.valueText;
        tvProblemSelector.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        ((LinearLayout) problemSection.valueLayout).setVisibility(View.VISIBLE);
        problemSection.extraView.setVisibility(View.GONE);
        // With no cached problem type, binding.first and binding.second are hidden and
        // binding.third is shown. A cached type reverses all three.
        if (feedBack == null || feedBack.getProblemName().length() <= 0) {
            tvProblemSelector.setText(getString(R.string.feedback_please_select));
            problemName = "";
            ((ConstraintLayout) binding.first).setVisibility(View.GONE);
            ((AppCompatButton) binding.second).setVisibility(View.GONE);
            ((AppCompatButton) binding.third).setVisibility(View.VISIBLE);
        } else {
            tvProblemSelector.setText(feedBack.getProblemName().toString());
            problemName = feedBack.getProblemName();
            // Integer.parseInt throws NumberFormatException if the cached select id is not a plain
            // integer.
            getFeedbackViewModel().problemSelectId = Integer.parseInt(feedBack.getProblemSelectId());
            ((ConstraintLayout) binding.first).setVisibility(View.VISIBLE);
            ((AppCompatButton) binding.second).setVisibility(View.VISIBLE);
            ((AppCompatButton) binding.third).setVisibility(View.GONE);
        }
        ViewClicks.onClick((ConstraintLayout) problemSection.container, new FeedbackClickHandler(this, 3));
        p6_2 titleSection = (p6_2) binding.eighth;
        TextView tvDescTitle = (TextView) titleSection.d;
        String descTip = getString(R.string.desc_tip);
        SpannableString spannableString3 = new SpannableString(descTip);
        spannableString3.setSpan(new ForegroundColorSpan(Color.RED), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescTitle.setText(spannableString3);
        AppCompatEditText editDesc = (AppCompatEditText) titleSection.c;
        // The title is restored only when the cache holds a non-empty one. Otherwise problemTitle
        // starts blank, which submitFeedback rejects.
        if (feedBack != null && feedBack.getProblemTitle().length() > 0) {
            Editable descEditable = Editable.Factory.getInstance().newEditable(feedBack.getProblemTitle().toString());
            editDesc.setText(descEditable);
            problemTitle = descEditable.toString();
        } else {
            problemTitle = "";
        }
        // The focus listener receives the whole title group, so it can reach both the label and
        // the edit text.
        editDesc.setOnFocusChangeListener(new FocusChangeListener(
                titleSection, this, 0
        ));
        editDesc.addTextChangedListener(new InputTextWatcher(this, 1));
        ActivityAgentDetailBinding logSection = (ActivityAgentDetailBinding) binding.fifth;
        // When no device is current, deviceType is null and String.valueOf yields "null", which is
        // then tested against "X2".
        Device.Type deviceType = getFeedbackViewModel().getCurrentDevice().getValue() != null ? getFeedbackViewModel().getCurrentDevice().getValue().getType() : null;
            if (StringExtensions.contains("X2", false, String.valueOf(deviceType != null ? deviceType.getValue() : null))) {
                ((ConstraintLayout) logSection.first).setVisibility(View.GONE);
            } else {
                ((ConstraintLayout) logSection.first).setVisibility(View.VISIBLE);
            }
            String exampleTip = getString(R.string.example_tip);
            SpannableString spannableString4 = new SpannableString(exampleTip);
            int color = getResources().getColor(R.color.feedback_fragment_color_3);
            // The colour span and LinkSpan cover the same characters, 6 to 11. LinkMovementMethod
            // is what lets a clickable span in a TextView receive taps.
            spannableString4.setSpan(new ForegroundColorSpan(color), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString4.setSpan(new LinkSpan(0), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView tvExample = (TextView) logSection.fourth;
                tvExample.setText(spannableString4);
                tvExample.setMovementMethod(LinkMovementMethod.getInstance());
                // With no current device, or when the connection state is not Connected, the
                // upload button is disabled and the row shows state 4. Otherwise only its enabled
                // background is set.
                if (getMarsViewModel().currentDevice.getValue() == null || !(ConnectStateMachine.INSTANCE.getStateFlow().getValue() instanceof ConnectStateMachine.State.Connected)) {
                    ((ImageView) logSection.eighth).setBackgroundResource(R.mipmap.feedback_fragment_image);
                    updateProgressState(4);
                    ((ImageView) logSection.eighth).setEnabled(false);
                    ((ImageView) logSection.eighth).setClickable(false);
                } else {
                    ((ImageView) logSection.eighth).setBackgroundResource(R.mipmap.eighth);
                }
                ((CircleGlassesProgressBar) logSection.ninth).setProgressColor(R.color.cyan);
                ((CircleGlassesProgressBar) logSection.ninth).setBackGroundColor(R.color.modifier_b2);
                ImageView btnUpload = (ImageView) logSection.eighth;
                btnUpload.setVisibility(View.VISIBLE);
                // logSection.fourth is the view that updateProgressState calls tvProgress. It is
                // hidden here and shown again only in state 1.
                tvExample.setVisibility(View.GONE);
                ImageView ivDetail = (ImageView) logSection.fifth;
                ivDetail.setVisibility(View.GONE);
                ImageView ivLogStatusDetail = (ImageView) logSection.seventh;
                ivLogStatusDetail.setVisibility(View.GONE);
                // The upload button and the three detail and status icons each get their own
                // handler. Only the upload button uses SubmitFeedbackClick.
                ViewClicks.onClick(btnUpload, new SubmitFeedbackClick(this));
                ViewClicks.onClick(ivDetail, new FeedbackClickHandler(this, 4));
                ViewClicks.onClick((ImageView) logSection.sixth, new FeedbackClickHandler(this, 5));
                ViewClicks.onClick(ivLogStatusDetail, new FeedbackClickHandler(this, 6));
                SelectorItemBinding frequencySection = (SelectorItemBinding) binding.sixth;
                TextView tvContractTitle = (TextView) frequencySection.titleText;
                String contractTip = getString(R.string.contract_tip);
                SpannableString spannableString5 = new SpannableString(contractTip);
                spannableString5.setSpan(new ForegroundColorSpan(Color.RED), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContractTitle.setText(spannableString5);
                TextView tvContractSelector = (TextView) frequencySection.valueText;
                tvContractSelector.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                ((LinearLayout) frequencySection.valueLayout).setVisibility(View.VISIBLE);
                frequencySection.extraView.setVisibility(View.GONE);
                String[] frequencyOptions = new String[]{
                        getString(R.string.feedback_frequency_always),
                        getString(R.string.feedback_frequency_sometimes),
                        getString(R.string.feedback_frequency_once),
                };
                List list = CollectionUtils2.listOf(frequencyOptions);
                // The cached frequency is matched against the three options to restore
                // frequencyIndex. The loop does not break, so the last option that matches wins,
                // and with no match the index keeps its earlier value.
                if (feedBack == null || feedBack.getProblemFrequency().length() <= 0) {
                    tvContractSelector.setText(getString(R.string.feedback_please_select));
                    problemFrequency = "";
                } else {
                    String contract = feedBack.getProblemFrequency().toString();
                    int i10 = 0;
                    for (Object obj2 : list) {
                        int i12 = i10 + 1;
                        if (StringExtensions.contains((String) obj2, false, contract)) {
                            getFeedbackViewModel().frequencyIndex = i10;
                        }
                        i10 = i12;
                    }
                    tvContractSelector.setText(contract);
                    problemFrequency = contract;
                }
                // The same option list is handed to the click handler, so the index restored above
                // refers to the list it shows.
                ViewClicks.onClick((ConstraintLayout) frequencySection.container, new DispatchLambda(this, list, 20));
                BrightnessBinding descSection = (BrightnessBinding) binding.fourth;
                TextView tvDescTitle2 = (TextView) descSection.titleText;
                String descTip2 = getString(R.string.desc_tip2);
                SpannableString spannableString6 = new SpannableString(descTip2);
                spannableString6.setSpan(new ForegroundColorSpan(Color.RED), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDescTitle2.setText(spannableString6);
                AppCompatEditText editProblemDesc = (AppCompatEditText) descSection.editText;
                ScrollingMovementMethod movementMethod = new ScrollingMovementMethod();
                editProblemDesc.setMovementMethod(movementMethod);
                // The 1200 limit matches the total that updateCharCount prints.
                editProblemDesc.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(1200)});
                // Posting defers the runnable until the edit text has been attached and laid out.
                editProblemDesc.post(new TextRunnable(
                    this,
                    descSection,
                    21
                ));
                // Three text watchers end up on this edit text, 2 here and 0 below, and each
                // change calls them in the order they were added.
                editProblemDesc.addTextChangedListener(new InputTextWatcher(this, 2));
                // A blank cached description leaves problemDescription empty. Otherwise the edit
                // text and the field both get the cached text.
                if (feedBack == null || feedBack.getProblemDescription().length() <= 0) {
                    problemDescription = "";
                } else {
                    Editable problemEditable = Editable.Factory.getInstance().newEditable(feedBack.getProblemDescription().toString());
                    editProblemDesc.setText(problemEditable);
                    String description = feedBack.getProblemDescription();
                    problemDescription = description;
                }
                    editProblemDesc.setOnFocusChangeListener(new FocusChangeListener(
                            descSection, this, 1
                    ));
                    editProblemDesc.addTextChangedListener(new InputTextWatcher(this, 0));
                    p6_2 photoSection = (p6_2) binding.seventh;
                    TextView textView9 = (TextView) photoSection.d;
                        SpannableString spannableString7 = new SpannableString(getString(R.string.feedback_photos_title));
                        textView9.setText(spannableString7);
                        // Four cells share the screen width minus 68 dp. For example, at 1080 px
                        // wide and density 3, (1080 - 204) / 4 = 219 px.
                        itemSize = (getResources().getDisplayMetrics().widthPixels - TextLayoutUtil.dp2px(requireActivity(), 68.0F)) / 4;
                        // The column count of 4 must match the divisor used for itemSize.
                        GridLayoutManager manager = new GridLayoutManager(requireActivity(), 4);
                        ((RecyclerView) photoSection.c).setLayoutManager(manager);
                        ((RecyclerView) photoSection.c).addItemDecoration(new ZeroOffsetDecoration());
                        // placeholder entry kept at the end of the photo list
                        mPhotoPathList.add("temp");
                        // The adapter is built now, even before any cached photos are appended, so
                        // the grid first shows only the placeholder.
                        setupPhotoAdapter(mPhotoPathList, itemSize);
                        // The cached app paths are trimmed, stripped of the surrounding brackets,
                        // split on commas, and each part trimmed and normalized. For example,
                        // "[a.jpg, b.jpg]" becomes "a.jpg" and "b.jpg". They are appended without
                        // clearing; only an empty cache clears the list.
                        if (feedBack != null && feedBack.getALiAppPhotoVideoPaths().length() > 0) {
                            Iterable parts = (Iterable) StringExtensions.split(StringExtensions.removeSuffix(StringExtensions.removePrefix(StringExtensions.trim(feedBack.getALiAppPhotoVideoPaths()).toString(), "["), "]"), new String[]{","});
                            ArrayList srcList = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(parts, 10));
                            for (String part : (Iterable<String>) parts) {
                                srcList.add(StringExtensions.normalizePath(StringExtensions.trim(part).toString()));
                            }
                            ArrayList destList = new ArrayList<>();
                            CollectionUtils.copyInto(srcList, destList);
                                getFeedbackViewModel().appPhotoVideoPaths.addAll(destList);
                        } else {
                            getFeedbackViewModel().appPhotoVideoPaths.clear();
                        }

                        // Cached problem photos are parsed the same way but go through
                        // appendPhotos, so they are deduplicated and capped at nine.
                        if (feedBack == null || feedBack.getProblemPhotoVideo().length() <= 0) {
                            problemPhotoVideo = "";
                        } else {
                            problemPhotoVideo = feedBack.getProblemPhotoVideo();
                            Iterable parts = (Iterable) StringExtensions.split(StringExtensions.removeSuffix(StringExtensions.removePrefix(StringExtensions.trim(problemPhotoVideo).toString(), "["), "]"), new String[]{","});
                            ArrayList srcList = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(parts, 10));
                            for (String part : (Iterable<String>) parts) {
                                srcList.add(StringExtensions.normalizePath(StringExtensions.trim(part).toString()));
                            }
                            ArrayList destList = new ArrayList<>();
                            CollectionUtils.copyInto(srcList, destList);
                                appendPhotos(destList);
                        }
                        ViewClicks.onClick((AppCompatButton) binding.third, new FeedbackClickHandler(this, 0));
                        // The cached glasses and app log paths are read once here. Both are null
                        // when there is no cache.
                        final FeedbackViewModel feedbackViewModel$statusUpdater = getFeedbackViewModel();
                        final FeedBack localFeedBack = feedBack;
                        final String str10 = localFeedBack != null ? localFeedBack.getALiGlassesLogPath() : null;
                        final FeedBack localFeedBack2 = feedBack;
                        final String str11 = localFeedBack2 != null ? localFeedBack2.getALiAppLogPath() : null;
                        CoroutineLauncher.launch(androidx.lifecycle.f0_2.k(feedbackViewModel$statusUpdater), null, null,
                                new FeedbackStatusUpdater(str10, str11, feedbackViewModel$statusUpdater, null), 3
                        );
                        ViewClicks.onClick((AppCompatButton) binding.second, new FeedbackClickHandler(this, 1));
        }

    /**
     * Stores the value first so setUploadEnabled can restore it, then switches the row to its
     * uploading state and animates the bar.
     */
    public final void showUploadProgress(int progress) {
        mProgress = progress;
        updateProgressState(1);
        ((CircleGlassesProgressBar) ((ActivityAgentDetailBinding) binding.fifth).ninth).setVisibility(View.VISIBLE);
        ((CircleGlassesProgressBar) ((ActivityAgentDetailBinding) binding.fifth).ninth).setProgressWithAnimation(progress);
    }


    /**
     * Valid states are 0 to 4. Any other value only makes the tip visible and leaves everything
     * else as it was. State 2 leaves the upload button and the detail icon as they were, while
     * states 2, 3 and 4 each report their own upload event.
     */
    public final void updateProgressState(int state) {
        ActivityAgentDetailBinding logSection = (ActivityAgentDetailBinding) binding.fifth;
        TextView tvTip = (TextView) logSection.third;
        tvTip.setVisibility(View.VISIBLE);
        ImageView ivDetail = (ImageView) logSection.fifth;
        ImageView btnUpload = (ImageView) logSection.eighth;
        View progressView = (CircleGlassesProgressBar) logSection.ninth;
        View tvProgress = (TextView) logSection.fourth;
        ImageView ivTipIcon = (ImageView) logSection.eleventh;
            switch (state) {
            case 0:
                // State 0 is the idle row: the hint tip, the upload button, and no progress views.
                tvTip.setText(getString(R.string.feedback_log_tip));
                tvTip.setTextColor(requireActivity().getColor(R.color.hint_color));
                ivTipIcon.setVisibility(View.GONE);
                tvProgress.setVisibility(View.GONE);
                btnUpload.setVisibility(View.VISIBLE);
                ivDetail.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                break;
            case 1:
                tvTip.setText(getString(R.string.feedback_log_uploading));
                tvTip.setTextColor(getResources().getColor(R.color.cyan));
                ivTipIcon.setVisibility(View.GONE);
                tvProgress.setVisibility(View.VISIBLE);
                btnUpload.setVisibility(View.INVISIBLE);
                ivDetail.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvTip.setText(getString(R.string.feedback_log_uploaded));
                tvTip.setTextColor(getResources().getColor(R.color.feedback_fragment_color_2));
                ivTipIcon.setVisibility(View.VISIBLE);
                com.bumptech.glide.b_2.b(getContext()).d(this).m(R.mipmap.feedback_fragment_image_3).E(ivTipIcon);
                tvProgress.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                LogUploadReporter.reportEvent(LogUploadCode.CODE_LOG_UPLOAD_SUCCESS_30403);
                break;
            case 3:
                // State 3 resets the upload button's background and shows a toast as well as the
                // tip, so each call to it shows a toast.
                tvTip.setText(getString(R.string.feedback_log_upload_failed));
                btnUpload.setVisibility(View.VISIBLE);
                ivDetail.setVisibility(View.GONE);
                ((ImageView) ((ActivityAgentDetailBinding) binding.fifth).eighth).setBackgroundResource(R.mipmap.feedback_fragment_eighth);
                tvTip.setTextColor(getResources().getColor(R.color.feedback_fragment_color));
                ivTipIcon.setVisibility(View.VISIBLE);
                com.bumptech.glide.b_2.b(getContext()).d(this).m(R.mipmap.feedback_fragment_image_2).E(ivTipIcon);
                tvProgress.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                FragmentActivity requireActivity = requireActivity();
                ToastUtils.showToastResource(requireActivity, R.string.feedback_log_upload_failed_toast, null, 6);
                LogUploadReporter.reportEvent(LogUploadCode.CODE_LOG_UPLOAD_ERROR_30405);
                break;
            case 4:
                // State 4 is also what setUploadEnabled and onViewCreated use when upload is
                // disabled, so it reports its event whenever upload is disabled.
                tvTip.setText(getString(R.string.feedback_log_upload_stopped));
                tvTip.setTextColor(getResources().getColor(R.color.feedback_fragment_color));
                ivTipIcon.setVisibility(View.VISIBLE);
                com.bumptech.glide.b_2.b(getContext()).d(this).m(R.mipmap.feedback_fragment_image_2).E(ivTipIcon);
                tvProgress.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                LogUploadReporter.reportEvent(LogUploadCode.CODE_LOG_UPLOAD_ERROR_30406);
                break;
                }
    }

    /**
     * Enabling restores a recorded progress value, or otherwise switches the row to state 1 even
     * when no progress has been recorded yet. Disabling always passes through state 4.
     */
    public static final void setUploadEnabled(FeedbackFragment fragment, boolean enabled) {
        if (enabled) {
            int i10 = fragment.mProgress;
            if (i10 > 0) {
                fragment.showUploadProgress(i10);
            } else {
                fragment.updateProgressState(1);
            }
            ((ImageView) ((ActivityAgentDetailBinding) fragment.binding.fifth).eighth).setBackgroundResource(R.mipmap.eighth);
            ((ImageView) ((ActivityAgentDetailBinding) fragment.binding.fifth).eighth).setEnabled(true);
            ((ImageView) ((ActivityAgentDetailBinding) fragment.binding.fifth).eighth).setClickable(true);
        } else {
            ((ImageView) ((ActivityAgentDetailBinding) fragment.binding.fifth).eighth).setBackgroundResource(R.mipmap.feedback_fragment_image);
            fragment.updateProgressState(4);
            ((ImageView) ((ActivityAgentDetailBinding) fragment.binding.fifth).eighth).setEnabled(false);
            ((ImageView) ((ActivityAgentDetailBinding) fragment.binding.fifth).eighth).setClickable(false);
        }
    }

    /**
     * Drives the second status row in logSection. Valid states are 0 to 3, and any other value
     * changes nothing. States 2 and 3 show the refresh icon and report their own events.
     */
    public static final void updateLogStatus(FeedbackFragment fragment, int state) {
        ActivityAgentDetailBinding logSection = (ActivityAgentDetailBinding) fragment.binding.fifth;
        ImageView ivLogStatusDetail = (ImageView) logSection.seventh;
        ImageView btnSubmitStatus = (ImageView) logSection.sixth;
        ImageView refreshLogStatus = (ImageView) logSection.tenth;
        TextView tvProgress = (TextView) logSection.second;
            switch (state) {
                case 0:
            tvProgress.setVisibility(View.GONE);
            refreshLogStatus.setVisibility(View.GONE);
            btnSubmitStatus.setVisibility(View.VISIBLE);
            ivLogStatusDetail.setVisibility(View.GONE);
            break;
        case 1:
            tvProgress.setText(fragment.getString(R.string.feedback_log_uploading));
            tvProgress.setTextColor(fragment.getResources().getColor(R.color.feedback_fragment_color_3));
            tvProgress.setVisibility(View.VISIBLE);
            refreshLogStatus.setVisibility(View.GONE);
            btnSubmitStatus.setVisibility(View.INVISIBLE);
            ivLogStatusDetail.setVisibility(View.VISIBLE);
            break;
        case 2:
            tvProgress.setText(fragment.getString(R.string.feedback_log_uploaded));
            tvProgress.setTextColor(fragment.getResources().getColor(R.color.feedback_fragment_color_2));
            com.bumptech.glide.b_2.b(fragment.getContext()).d(fragment).m(R.mipmap.feedback_fragment_image_3).E(refreshLogStatus);
            tvProgress.setVisibility(View.VISIBLE);
            refreshLogStatus.setVisibility(View.VISIBLE);
            btnSubmitStatus.setVisibility(View.INVISIBLE);
            ivLogStatusDetail.setVisibility(View.VISIBLE);
            LogUploadReporter.reportEvent(LogUploadCode.CODE_LOG_UPLOAD_SUCCESS_30404);
            break;
        case 3:
            tvProgress.setText(fragment.getString(R.string.feedback_log_upload_failed));
            tvProgress.setTextColor(fragment.getResources().getColor(R.color.feedback_fragment_color));
            com.bumptech.glide.b_2.b(fragment.getContext()).d(fragment).m(R.mipmap.feedback_fragment_image_2).E(refreshLogStatus);
            tvProgress.setVisibility(View.VISIBLE);
            refreshLogStatus.setVisibility(View.VISIBLE);
            btnSubmitStatus.setVisibility(View.INVISIBLE);
            ivLogStatusDetail.setVisibility(View.VISIBLE);
            LogUploadReporter.reportEvent(LogUploadCode.CODE_LOG_UPLOAD_ERROR_30407);
            break;
        }
    }

    /**
     * An already visible dialog makes the call a no-op. With no problem type chosen, the activity
     * finishes without asking; otherwise the save-or-close dialog is shown.
     */
    public static final void showExitConfirm(FeedbackFragment fragment) {
        ConfirmDialog2 confirmDialog2 = fragment.confirmDialog;
        if (confirmDialog2.isShowing()) {
            return;
        }
        if (fragment.problemName.length() <= 0) {
            fragment.requireActivity().finish();
        } else {
            ConfirmDialog2 confirmDialog3 = fragment.confirmDialog;
            if (confirmDialog3 != null) {
                confirmDialog3.show();
            }
        }
    }

    /**
     * For example, len 35 formats the count string with 35 and 1200, the same limit the
     * description's length filter sets.
     */
    public final void updateCharCount(int len) {
        TextView textCount = (TextView) ((BrightnessBinding) binding.fourth).countText;
        textCount.setText(getString(R.string.feedback_char_count, Integer.valueOf(len), Integer.valueOf(1200)));
    }

    /**
     * All five checks must pass. deviceName is always non-empty once onViewCreated has run,
     * because it holds either a name or the no-device label.
     */
    public final void submitFeedback() {
        if (deviceName.length() > 0 && problemName.length() > 0 && StringExtensions.trim(problemTitle).toString().length() > 0 && problemFrequency.length() > 0 && StringExtensions.trim(problemDescription).toString().length() > 0) {
            // Choosing the no-device label blanks all three contact fields in the request.
            boolean equals = deviceName.equals(getString(R.string.feedback_no_device));
            if (deviceName.length() > 0) {
                // The cache is saved on IoScheduler and runs alongside the request setup that
                // follows.
                CoroutineLauncher.launch(androidx.lifecycle.f0_2.i(this), IoScheduler.INSTANCE, null, new SaveCacheCoroutine(this, null), 2);
            }
            FeedbackViewModel feedbackViewModel = getFeedbackViewModel();
            String str = orderNo;
            String str2 = problemTitle;
            String valueOf = String.valueOf(getFeedbackViewModel().problemSelectId);
            String str3 = problemDescription;
            String str4 = problemFrequency;
            String str5 = equals ? "" : contactName;
            String str6 = equals ? "" : contactEmail;
            String str7 = equals ? "" : contactExtra;
            // The model string is Build.BRAND, a space, then Build.MODEL. The OS string is
            // "Android " followed by Build.VERSION.RELEASE.
            String deviceModel = StringHelper.joinThree(Build.BRAND, " ", Build.MODEL);
            String osVersion = StringHelper.concatTwo("Android ", Build.VERSION.RELEASE);
            String str8 = "Unknown";
            // A NameNotFoundException keeps "Unknown". A null versionName becomes the string
            // "null" through String.valueOf.
            try {
                    str8 = String.valueOf(requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException unused) {
            }
            // The request is stored on the shared view model, not passed as an argument, so
            // FeedbackUploadFragment must read it from the same view model.
            feedbackViewModel.createOrderRequest = new CreateOrderResRequest(str, str2, valueOf, str3, str4, str5, str6, str7, deviceModel, osVersion, str8, null, null);
            FragmentManager supportFragmentManager = getParentFragmentManager();
            // The transaction targets the R.id.feedbackFragment container on the parent fragment
            // manager with a new FeedbackUploadFragment.
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
            transaction.e(R.id.feedbackFragment, new FeedbackUploadFragment(), null);
            transaction.h();
            return;
        }
        // Only reached when a check failed. Title, frequency and description are tested in that
        // order, and the first failure shows its toast and scrolls. If only deviceName or
        // problemName is empty, no branch matches and the method returns silently.
        Context context;
        if (problemTitle.length() == 0 || StringExtensions.isBlank(StringExtensions.trim(problemTitle).toString())) {
            context = requireActivity();
            String string = getString(R.string.feedback_please_select);
            String string2 = getString(R.string.desc_tip);
            // The toast is the select prompt followed by the field's tip with every "*" removed.
            ToastUtils.showToast(context, string + StringContainsUtils.replace(string2, "*", ""), null, 6);
            final ScrollView customScrollView = (ScrollView) binding.eleventh;
            View textView6 = (TextView) ((p6_2) binding.eighth).d;
            // For example, with scrollY 300, the title at window y 900 and the scroll view at 200,
            // smoothScrollTo receives 1000.
            int[] location = new int[2];
            textView6.getLocationInWindow(location);
            int[] scrollLocation = new int[2];
            customScrollView.getLocationInWindow(scrollLocation);
            // Scrolls so the title's top meets the top of the scroll view.
            customScrollView.smoothScrollTo(0, customScrollView.getScrollY() + location[1] - scrollLocation[1]);
            return;
        }
        if (problemFrequency.length() == 0) {
            context = requireActivity();
            String string = getString(R.string.feedback_please_select);
            String string2 = getString(R.string.contract_tip);
            ToastUtils.showToast(context, string + StringContainsUtils.replace(string2, "*", ""), null, 6);
            final ScrollView customScrollView = (ScrollView) binding.eleventh;
            View frequencyTitle = (TextView) ((SelectorItemBinding) binding.sixth).titleText;
            int[] location = new int[2];
            frequencyTitle.getLocationInWindow(location);
            int[] scrollLocation = new int[2];
            customScrollView.getLocationInWindow(scrollLocation);
            customScrollView.smoothScrollTo(0, customScrollView.getScrollY() + location[1] - scrollLocation[1]);
            return;
        }
        // The description is checked on its trimmed text, so input made only of whitespace counts
        // as empty.
        if (StringExtensions.trim(problemDescription).toString().length() == 0 || StringExtensions.isBlank(StringExtensions.trim(problemDescription).toString())) {
            context = requireActivity();
            String string = getString(R.string.feedback_please_select);
            String string2 = getString(R.string.desc_tip2);
            ToastUtils.showToast(context, string + StringContainsUtils.replace(string2, "*", ""), null, 6);
            final ScrollView customScrollView = (ScrollView) binding.eleventh;
            View descTitle = (TextView) ((BrightnessBinding) binding.fourth).titleText;
            int[] location = new int[2];
            descTitle.getLocationInWindow(location);
            int[] scrollLocation = new int[2];
            customScrollView.getLocationInWindow(scrollLocation);
            customScrollView.smoothScrollTo(0, customScrollView.getScrollY() + location[1] - scrollLocation[1]);
            return;
        }
    }

    /**
     * The placeholder is removed from both lists first, so it never takes part in deduplication or
     * in the count against the cap. remove(Object) removes only the first "temp".
     */
    public final void appendPhotos(ArrayList list) {
        if (mPhotoPathList.contains("temp")) {
            mPhotoPathList.remove("temp");
        }
        if (list.contains("temp")) {
            list.remove("temp");
        }
        // The size is recorded before adding, so later code can tell whether any new path survived
        // deduplication.
        int size = mPhotoPathList.size();
        mPhotoPathList.addAll(list);
        ArrayList<String> photoPaths = mPhotoPathList;
        // Paths are trimmed before deduplication, so "a.jpg" and " a.jpg" count as one.
        ArrayList trimmedPaths = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(photoPaths, 10));
        for (String path : photoPaths) {
            trimmedPaths.add(StringExtensions.trim(path).toString());
        }
        Iterable uniquePaths = (Iterable) CollectionUtils.toList(CollectionUtils.toSet(trimmedPaths));
        ArrayList resultList = new ArrayList<>();
        CollectionUtils.copyInto(uniquePaths, resultList);
        mPhotoPathList = resultList;
        // When nothing new survives deduplication, the placeholder is added back, the adapter is
        // rebuilt and the method returns here without the toast or cap.
        if (resultList.size() == size) {
            getFeedbackViewModel().logFiles = mPhotoPathList;
            mPhotoPathList.add("temp");
            setupPhotoAdapter(mPhotoPathList, itemSize);
            return;
        }
        // For example, 7 existing and 4 new unique paths give 11: the toast shows, the first 9 are
        // kept, and the placeholder makes 10 entries.
        if (mPhotoPathList.size() >= 9) {
            Context context = requireContext();
            ToastUtils.showToastResource(context, R.string.feedback_max_photos, null, 6);
        }
        // take keeps the first maxPhotoAmount entries, in the order the deduplicated list has
        // them.
        mPhotoPathList = new ArrayList<>((Collection) CollectionUtils.take(mPhotoPathList, maxPhotoAmount));
        FeedbackViewModel feedbackViewModel = getFeedbackViewModel();
        feedbackViewModel.logFiles = mPhotoPathList;
        // The placeholder is appended after the cap, so the grid holds at most ten entries.
        mPhotoPathList.add("temp");
        setupPhotoAdapter(mPhotoPathList, itemSize);
    }

    /**
     * A new adapter is created and attached on every call, so it always works on the list object
     * it is given.
     */
    public final void setupPhotoAdapter(ArrayList list, int size) {
        FragmentActivity activity = requireActivity();
        TaskScheduler itemCallback = new TaskScheduler(this, 19);
        RecordListAdapter adapter = this.recordListAdapter = new RecordListAdapter(list, activity, itemCallback);
        ((RecyclerView) ((p6_2) binding.seventh).c).setAdapter(adapter);
        RecordListAdapter recordListAdapter = this.recordListAdapter;
        // thirdAction is assigned after setAdapter, on the adapter just created.
        recordListAdapter.thirdAction = new J0_2(list, this, 11);
    }



    public FeedbackFragment() {
        // Registered during construction, before the fragment is created, as the Activity Result
        // API requires.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ResultContract(6), new MultiCallbackHandler(this, 0));
        resultLauncher = registerForActivityResult;
        // Every string starts as "", so the length checks in onViewCreated and submitFeedback
        // never meet a null.
        this.mPhotoPathList = new ArrayList<>();
        this.extraInfo = "";
        this.orderNo = "";
        this.remark = "";
        this.deviceName = "";
        this.problemName = "";
        this.problemTitle = "";
        this.problemFrequency = "";
        this.problemDescription = "";
        this.problemPhotoVideo = "";
        this.contactName = "";
        this.contactEmail = "";
        this.contactExtra = "";
    }

    /**
     * An empty list gives "" rather than Gson's "[]". Otherwise the result is Gson's JSON array of
     * the list.
     */
    public static String toJson(ArrayList arrayList) {
        if (arrayList.size() <= 0) {
            return "";
        }
        String json = new Gson().toJson(arrayList);
        return json;
    }
}
