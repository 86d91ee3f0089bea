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
 * Form for creating a feedback order. It starts empty, or is prefilled from a FeedBack JSON passed
 * as the "cacheJson" argument. It collects device, problem, title, frequency, description and
 * photos, and shows the log upload status rows.
 */
public final class FeedbackFragment extends InjectableFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireContext()).inflate(2131558625, null, false);
        // the view searched in and the id of the first required view that is missing
        View parent = view;
        int missingId;
        // Each lookup sets missingId before it searches, so the exception below names the first
        // required view that is absent. Any null stops the whole bind and nothing is kept.
        bind: {
            missingId = 2131362046;
            AppCompatButton firstButton = (AppCompatButton) ViewFinder.findChildViewById(2131362046, view);
            if (firstButton == null) {
                break bind;
            }
            missingId = 2131362047;
            AppCompatButton secondButton = (AppCompatButton) ViewFinder.findChildViewById(2131362047, view);
            if (secondButton == null) {
                break bind;
            }
            missingId = 2131362187;
            ConstraintLayout actionLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131362187, view);
            if (actionLayout == null) {
                break bind;
            }
            missingId = 2131362693;
            View descView = ViewFinder.findChildViewById(2131362693, view);
            if (descView == null) {
                break bind;
            }
            // Children of an included section are searched inside that section, so the same id can
            // occur in several sections without clashing. parent follows along so the failing id's
            // name is resolved from the view that was searched.
            parent = descView;
            missingId = 2131362408;
            AppCompatEditText descEdit = (AppCompatEditText) ViewFinder.findChildViewById(2131362408, descView);
            if (descEdit == null) {
                break bind;
            }
            // The cast only runs after the child lookup succeeds. A section root that is not a
            // ConstraintLayout fails with ClassCastException rather than the missing-view
            // exception.
            ConstraintLayout descRoot = (ConstraintLayout) descView;
            missingId = 2131363913;
            TextView descCount = (TextView) ViewFinder.findChildViewById(2131363913, descView);
            if (descCount == null) {
                break bind;
            }
            missingId = 2131364027;
            TextView descTitle = (TextView) ViewFinder.findChildViewById(2131364027, descView);
            if (descTitle == null) {
                break bind;
            }
            BrightnessBinding descBinding = new BrightnessBinding(descRoot, descEdit, descCount, descTitle, 15);
            parent = view;
            missingId = 2131362694;
            View logView = ViewFinder.findChildViewById(2131362694, view);
            if (logView == null) {
                break bind;
            }
            parent = logView;
            missingId = 2131362088;
            ImageView firstIcon = (ImageView) ViewFinder.findChildViewById(2131362088, logView);
            if (firstIcon == null) {
                break bind;
            }
            missingId = 2131362089;
            ImageView secondIcon = (ImageView) ViewFinder.findChildViewById(2131362089, logView);
            if (secondIcon == null) {
                break bind;
            }
            missingId = 2131362091;
            ImageView thirdIcon = (ImageView) ViewFinder.findChildViewById(2131362091, logView);
            if (thirdIcon == null) {
                break bind;
            }
            missingId = 2131362092;
            ImageView fourthIcon = (ImageView) ViewFinder.findChildViewById(2131362092, logView);
            if (fourthIcon == null) {
                break bind;
            }
            missingId = 2131362156;
            CircleGlassesProgressBar progressBar = (CircleGlassesProgressBar) ViewFinder.findChildViewById(2131362156, logView);
            if (progressBar == null) {
                break bind;
            }
            missingId = 2131362170;
            // Some views are only checked for presence and not kept. Dropping these checks changes
            // which layouts are accepted, not what is bound.
            if ((ConstraintLayout) ViewFinder.findChildViewById(2131362170, logView) == null) {
                break bind;
            }
            missingId = 2131362186;
            if ((ConstraintLayout) ViewFinder.findChildViewById(2131362186, logView) == null) {
                break bind;
            }
            missingId = 2131362188;
            ConstraintLayout logContainer = (ConstraintLayout) ViewFinder.findChildViewById(2131362188, logView);
            if (logContainer == null) {
                break bind;
            }
            missingId = 2131362189;
            if ((ConstraintLayout) ViewFinder.findChildViewById(2131362189, logView) == null) {
                break bind;
            }
            ConstraintLayout logRoot = (ConstraintLayout) logView;
            missingId = 2131362823;
            if ((ImageView) ViewFinder.findChildViewById(2131362823, logView) == null) {
                break bind;
            }
            missingId = 2131362824;
            ImageView fifthIcon = (ImageView) ViewFinder.findChildViewById(2131362824, logView);
            if (fifthIcon == null) {
                break bind;
            }
            missingId = 2131362853;
            if ((ImageView) ViewFinder.findChildViewById(2131362853, logView) == null) {
                break bind;
            }
            missingId = 2131362854;
            ImageView sixthIcon = (ImageView) ViewFinder.findChildViewById(2131362854, logView);
            if (sixthIcon == null) {
                break bind;
            }
            missingId = 2131363813;
            if ((TextView) ViewFinder.findChildViewById(2131363813, logView) == null) {
                break bind;
            }
            missingId = 2131363814;
            TextView firstText = (TextView) ViewFinder.findChildViewById(2131363814, logView);
            if (firstText == null) {
                break bind;
            }
            missingId = 2131363888;
            if ((TextView) ViewFinder.findChildViewById(2131363888, logView) == null) {
                break bind;
            }
            missingId = 2131363889;
            TextView secondText = (TextView) ViewFinder.findChildViewById(2131363889, logView);
            if (secondText == null) {
                break bind;
            }
            missingId = 2131363890;
            TextView thirdText = (TextView) ViewFinder.findChildViewById(2131363890, logView);
            if (thirdText == null) {
                break bind;
            }
            // This id was already required in the description section. Here it is checked again
            // inside the log section.
            missingId = 2131364027;
            if ((TextView) ViewFinder.findChildViewById(2131364027, logView) == null) {
                break bind;
            }
            missingId = 2131364028;
            if ((TextView) ViewFinder.findChildViewById(2131364028, logView) == null) {
                break bind;
            }
            ActivityAgentDetailBinding logBinding = new ActivityAgentDetailBinding(logRoot, firstIcon, secondIcon,
                    thirdIcon, fourthIcon, progressBar, logContainer, fifthIcon, sixthIcon, firstText, secondText,
                    thirdText);
            parent = view;
            missingId = 2131362695;
            View firstSelectorView = ViewFinder.findChildViewById(2131362695, view);
            if (firstSelectorView == null) {
                break bind;
            }
            SelectorItemBinding firstSelector = SelectorItemBinding.bind(firstSelectorView);
            missingId = 2131362696;
            View photoView = ViewFinder.findChildViewById(2131362696, view);
            if (photoView == null) {
                break bind;
            }
            ConstraintLayout photoRoot = (ConstraintLayout) photoView;
            parent = photoView;
            missingId = 2131363385;
            RecyclerView photoList = (RecyclerView) ViewFinder.findChildViewById(2131363385, photoView);
            if (photoList == null) {
                break bind;
            }
            missingId = 2131364027;
            TextView photoTitle = (TextView) ViewFinder.findChildViewById(2131364027, photoView);
            if (photoTitle == null) {
                break bind;
            }
            p6_2 photoBinding = new p6_2(photoRoot, photoList, photoTitle, 25);
            parent = view;
            missingId = 2131362697;
            View titleView = ViewFinder.findChildViewById(2131362697, view);
            if (titleView == null) {
                break bind;
            }
            parent = titleView;
            missingId = 2131362412;
            AppCompatEditText titleEdit = (AppCompatEditText) ViewFinder.findChildViewById(2131362412, titleView);
            if (titleEdit == null) {
                break bind;
            }
            ConstraintLayout titleRoot = (ConstraintLayout) titleView;
            missingId = 2131364027;
            TextView titleLabel = (TextView) ViewFinder.findChildViewById(2131364027, titleView);
            if (titleLabel == null) {
                break bind;
            }
            p6_2 titleBinding = new p6_2(titleRoot, titleEdit, titleLabel, 26);
            parent = view;
            missingId = 2131362698;
            View secondSelectorView = ViewFinder.findChildViewById(2131362698, view);
            if (secondSelectorView == null) {
                break bind;
            }
            SelectorItemBinding secondSelector = SelectorItemBinding.bind(secondSelectorView);
            missingId = 2131362733;
            View thirdSelectorView = ViewFinder.findChildViewById(2131362733, view);
            if (thirdSelectorView == null) {
                break bind;
            }
            SelectorItemBinding thirdSelector = SelectorItemBinding.bind(thirdSelectorView);
            missingId = 2131363413;
            ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(2131363413, view);
            if (scrollView == null) {
                break bind;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ActivityAgentDetailBinding(root, firstButton, secondButton, actionLayout, descBinding,
                    logBinding, firstSelector, photoBinding, titleBinding, secondSelector, thirdSelector, scrollView);
            return root;
        }
        // Reached only through a break, so missingId always holds the id that was not found.
        String resourceName = parent.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // The refresh job is launched in onViewCreated and cancelled only here. It is null if no
        // view was ever created.
        super.onDestroy();
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
    }


    /**
     * Resolved on first getValue. The createOrderRequest built in submitFeedback is left on this
     * view model before FeedbackFragment2 is brought in.
     */
    public final SharedViewModelLazy feedbackViewModelLazy$delegate = new SharedViewModelLazy(
            KotlinClasses.of(FeedbackViewModel.class),
            new ActivityAccessor(this, 3),
            new ActivityAccessor(this, 5),
            new ActivityAccessor(this, 4)
    );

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

    public final FeedbackViewModel getViewModel() {
        return getFeedbackViewModel();
    }

    /** The log upload task whose progress is shown; set from the task id flow, cleared on a new step. */
    public String taskId = "";

    /** Name of the app-log zip the last export made (appLogs_<minute>.zip). */
    public String zipName = "";


    public ConfirmDialog2 confirmDialog;
    public ActivityAgentDetailBinding binding;

    public RelayController bindToolbar;
    public AccountRepository accountRepository;

    /** 图片最大支持数量 */
    public final int maxPhotoAmount = 9;

    /**
     * Picked paths followed by one "temp" placeholder. appendPhotos strips the placeholder,
     * merges, caps at maxPhotoAmount and adds it back.
     */
    public ArrayList<String> mPhotoPathList;
    /**
     * Pixel width of one cell in the 4-column photo grid, set in onViewCreated.
     */
    public int itemSize;
    public RecordListAdapter recordListAdapter;
    /**
     * Last upload percentage passed to showUploadProgress. 0 means none has been reported, and
     * setUploadEnabled then falls back to state 1.
     */
    public int mProgress;
    public FeedBack feedBack;
    public CoroutineJob refreshJob;
    public String extraInfo;
    public String orderNo;
    public String remark;
    public String deviceName;
    public String problemName;
    public String problemTitle;
    public String problemFrequency;
    public String problemDescription;
    public String problemPhotoVideo;
    public String contactName;
    public String contactEmail;
    public String contactExtra;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    public final ActivityResultLauncher resultLauncher;

    /** Hands the view model's events to the log upload row. */
    public final FeedbackEventAdapter eventAdapter = new FeedbackEventAdapter(this);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // showExitConfirm reads this dialog without a null check first, so it must be called only
        // after this line has run.
        confirmDialog = new ConfirmDialog2(
                requireContext(),
                getString(2132018100),
                "",
                getString(2132017341),
                getString(2132018101),
                new ActivityAccessor(this, 1),
                new ActivityAccessor(this, 2),
                0x0102
        );
        // A missing arguments bundle, a missing key and an empty string are all treated as "no
        // cached feedback".
        Bundle arguments = getArguments();
        String cacheJson;
        if (arguments == null || (cacheJson = arguments.getString("cacheJson")) == null) {
            cacheJson = "";
        }
        if (cacheJson.length() == 0) {
            FeedbackViewModel feedbackViewModel2 = getFeedbackViewModel();
            UserInfo userInfo = (UserInfo) ((MutableStateFlow2) feedbackViewModel2.getAccountManager().userInfoStore.flow).getValue();
            // With no user info, String.valueOf(null) passes the four-character text "null" as the
            // account id.
            String accountId = String.valueOf(userInfo != null ? userInfo.getAccountId() : null);
            CoroutineLauncher.launch(androidx.lifecycle.f0_2.k(feedbackViewModel2), null, null, new FetchFeedbackData(
                    feedbackViewModel2,
                    accountId,
                    null
            ), 3);
        } else {
            // Gson throws on malformed JSON. The cached order number is copied to the view model
            // so later requests reuse it instead of the empty default.
            feedBack = (FeedBack) new Gson().fromJson(cacheJson, FeedBack.class);
            orderNo = feedBack.getWorkOrderId();
            FeedbackViewModel feedbackViewModel = getFeedbackViewModel();
            feedbackViewModel.orderNo = orderNo;
        }
        // Launched against the fragment itself, so it survives view recreation until onDestroy
        // cancels it.
        refreshJob = CoroutineLauncher.launch(androidx.lifecycle.f0_2.i(this), null, null, new PeriodicFeedbackRefresh(
                this,
                null
        ), 3);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Tied to the view lifecycle owner, so this collector stops when the view is destroyed.
        CoroutineLauncher.launch(androidx.lifecycle.f0_2.i(viewLifecycleOwner), null, null, new LifecycleCollectCoroutine(
                this,
                null
        ), 3);
        // Needs binding, which onCreateView sets. Calling this before the view exists would
        // dereference null.
        bindToolbar = RelayController.bindToolbar((ConstraintLayout) binding.root);
        ((MaterialToolbar) bindToolbar.toolbar).setBackgroundColor(requireActivity().getColor(android.R.color.transparent));
        ((MaterialToolbar) bindToolbar.toolbar).setTitle(getString(2132018145));
        ViewClicks.onClick((MaterialToolbar) bindToolbar.toolbar, new FeedbackClickHandler(this, 2));
        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        BackPressHandler onBackPressedCallback = new BackPressHandler(this, 2);
        onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), onBackPressedCallback);
        SelectorItemBinding deviceSection = (SelectorItemBinding) binding.tenth;
        TextView tvDeviceTitle = (TextView) deviceSection.titleText;
        String selectorDeviceTip = getString(2132018141);
        SpannableString spannableString = new SpannableString(selectorDeviceTip);
        // The span covers characters 2 to 4 of the localized string. A translation shorter than 4
        // characters makes setSpan throw IndexOutOfBoundsException. The same holds for the other
        // fixed span ranges below.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDeviceTitle.setText(spannableString);
        TextView tvDeviceSelector = (TextView) deviceSection.valueText;
        tvDeviceSelector.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        ((LinearLayout) deviceSection.valueLayout).setVisibility(View.VISIBLE);
        ((View) deviceSection.extraView).setVisibility(View.GONE);
        ((ImageButton) deviceSection.actionButton).setVisibility(View.GONE);
        // Name of the current device, or "" when none is set.
        String deviceName = getMarsViewModel().currentDevice.getValue() != null ? ((Device) getMarsViewModel().currentDevice.getValue()).getName() : "";
        // Three literal replacements in this order. The hyphen step turns "A-B" into "A B".
        deviceName = StringContainsUtils.replace(
            StringContainsUtils.replace(
                    StringContainsUtils.replace(deviceName, "Lumora", "Lumora "),
                    "-", " "
            ),
            "X3Pro", "X3 Pro");
        String[] mDeviceList = new String[]{
                getString(2132017603),
                getString(2132017604),
                getString(2132017605),
        };
        CollectionUtils2.listOf(mDeviceList);
        // A connected device's name can be overridden by a cached name, unless the cached name is
        // the placeholder resource. With no device, the cached name is ignored.
        if (deviceName.length() > 0) {
            if (feedBack != null && feedBack.getDeviceName().length() > 0) {
                if (!feedBack.getDeviceName().equals(getString(2132018143))) {
                    deviceName = feedBack.getDeviceName().toString();
                }
            }
            this.deviceName = deviceName;
        } else {
            // The placeholder is stored as a real value. submitFeedback compares against it to
            // blank the contact fields.
            deviceName = getString(2132018143);
            this.deviceName = getString(2132018143);
        }
        FeedbackViewModel feedbackViewModel3 = getFeedbackViewModel();
        CoroutineLauncher.launch(androidx.lifecycle.f0_2.k(feedbackViewModel3), null, null, new SubmitFeedback(
                feedbackViewModel3,
                null
        ), 3);
        tvDeviceSelector.setText(deviceName);
        SelectorItemBinding problemSection = (SelectorItemBinding) binding.ninth;
        TextView tvProblemTitle = (TextView) problemSection.titleText;
        String problemSelectorTip = getString(2132018118);
        SpannableString spannableString2 = new SpannableString(problemSelectorTip);
        spannableString2.setSpan(new ForegroundColorSpan(Color.RED), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProblemTitle.setText(spannableString2);
        TextView tvProblemSelector = (TextView) problemSection.valueText;
        tvProblemSelector.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        ((LinearLayout) problemSection.valueLayout).setVisibility(View.VISIBLE);
        ((View) problemSection.extraView).setVisibility(View.GONE);
        // No cached problem means the first and second controls are hidden and the third is shown.
        // Restoring a problem flips all three.
        if (feedBack == null || feedBack.getProblemName().length() <= 0) {
            tvProblemSelector.setText(getString(2132018144));
            problemName = "";
            ((ConstraintLayout) binding.first).setVisibility(View.GONE);
            ((AppCompatButton) binding.second).setVisibility(View.GONE);
            ((AppCompatButton) binding.third).setVisibility(View.VISIBLE);
        } else {
            tvProblemSelector.setText(feedBack.getProblemName().toString());
            problemName = feedBack.getProblemName();
            // The cached problemSelectId must be a decimal integer, otherwise parseInt throws
            // NumberFormatException.
            getFeedbackViewModel().problemSelectId = Integer.parseInt(feedBack.getProblemSelectId());
            ((ConstraintLayout) binding.first).setVisibility(View.VISIBLE);
            ((AppCompatButton) binding.second).setVisibility(View.VISIBLE);
            ((AppCompatButton) binding.third).setVisibility(View.GONE);
        }
        ViewClicks.onClick((ConstraintLayout) problemSection.container, new FeedbackClickHandler(this, 3));
        p6_2 titleSection = (p6_2) binding.eighth;
        TextView tvDescTitle = (TextView) titleSection.d;
        String descTip = getString(2132018139);
        SpannableString spannableString3 = new SpannableString(descTip);
        spannableString3.setSpan(new ForegroundColorSpan(Color.RED), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescTitle.setText(spannableString3);
        AppCompatEditText editDesc = (AppCompatEditText) titleSection.c;
        // setText runs before any text watcher is attached, so problemTitle must be assigned by
        // hand here.
        if (feedBack != null && feedBack.getProblemTitle().length() > 0) {
            Editable descEditable = Editable.Factory.getInstance().newEditable(feedBack.getProblemTitle().toString());
            editDesc.setText(descEditable);
            problemTitle = descEditable.toString();
        } else {
            problemTitle = "";
        }
        editDesc.setOnFocusChangeListener(new FocusChangeListener(
                titleSection, this, 0
        ));
        editDesc.addTextChangedListener(new InputTextWatcher(this, 1));
        ActivityAgentDetailBinding logSection = (ActivityAgentDetailBinding) binding.fifth;
        // With no selected device, the value passed to StringExtensions.contains is the text
        // "null".
        Device.Type deviceType = getFeedbackViewModel().getCurrentDevice().getValue() != null ? ((Device) getFeedbackViewModel().getCurrentDevice().getValue()).getType() : null;
            if (StringExtensions.contains("X2", false, String.valueOf(deviceType != null ? deviceType.getValue() : null))) {
                ((ConstraintLayout) logSection.first).setVisibility(View.GONE);
            } else {
                ((ConstraintLayout) logSection.first).setVisibility(View.VISIBLE);
            }
            String exampleTip = getString(2132018125);
            SpannableString spannableString4 = new SpannableString(exampleTip);
            int color = getResources().getColor(2131100627);
            spannableString4.setSpan(new ForegroundColorSpan(color), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString4.setSpan(new LinkSpan(0), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // This is the same view that updateProgressState shows and hides as its progress
                // text.
                TextView tvExample = (TextView) logSection.fourth;
                tvExample.setText(spannableString4);
                tvExample.setMovementMethod(LinkMovementMethod.getInstance());
                // Upload is enabled only when a current device exists and the connection state is
                // Connected. Otherwise state 4 is shown, which also reports error event 30406 on
                // every view creation.
                if (getMarsViewModel().currentDevice.getValue() == null || !(ConnectStateMachine.INSTANCE.getStateFlow().getValue() instanceof ConnectStateMachine.State.Connected)) {
                    ((ImageView) logSection.eighth).setBackgroundResource(2131755426);
                    updateProgressState(4);
                    ((ImageView) logSection.eighth).setEnabled(false);
                    ((ImageView) logSection.eighth).setClickable(false);
                } else {
                    ((ImageView) logSection.eighth).setBackgroundResource(2131755423);
                }
                ((CircleGlassesProgressBar) logSection.ninth).setProgressColor(2131099789);
                ((CircleGlassesProgressBar) logSection.ninth).setBackGroundColor(2131100668);
                ImageView btnUpload = (ImageView) logSection.eighth;
                btnUpload.setVisibility(View.VISIBLE);
                tvExample.setVisibility(View.GONE);
                ImageView ivDetail = (ImageView) logSection.fifth;
                ivDetail.setVisibility(View.GONE);
                ImageView ivLogStatusDetail = (ImageView) logSection.seventh;
                ivLogStatusDetail.setVisibility(View.GONE);
                ViewClicks.onClick(btnUpload, new SubmitFeedbackClick(this));
                ViewClicks.onClick(ivDetail, new FeedbackClickHandler(this, 4));
                ViewClicks.onClick((ImageView) logSection.sixth, new FeedbackClickHandler(this, 5));
                ViewClicks.onClick(ivLogStatusDetail, new FeedbackClickHandler(this, 6));
                SelectorItemBinding frequencySection = (SelectorItemBinding) binding.sixth;
                TextView tvContractTitle = (TextView) frequencySection.titleText;
                String contractTip = getString(2132018138);
                SpannableString spannableString5 = new SpannableString(contractTip);
                spannableString5.setSpan(new ForegroundColorSpan(Color.RED), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContractTitle.setText(spannableString5);
                TextView tvContractSelector = (TextView) frequencySection.valueText;
                tvContractSelector.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                ((LinearLayout) frequencySection.valueLayout).setVisibility(View.VISIBLE);
                ((View) frequencySection.extraView).setVisibility(View.GONE);
                // The order of this list matches frequencyIndex and is passed to the click handler
                // below, so reordering changes stored indices.
                String[] frequencyOptions = new String[]{
                        getString(2132018936),
                        getString(2132018935),
                        getString(2132018934),
                };
                List list = CollectionUtils2.listOf(frequencyOptions);
                if (feedBack == null || feedBack.getProblemFrequency().length() <= 0) {
                    tvContractSelector.setText(getString(2132018144));
                    problemFrequency = "";
                } else {
                    String contract = feedBack.getProblemFrequency().toString();
                    int i10 = 0;
                    // The loop does not stop at a match, so the last matching option wins. No
                    // match leaves frequencyIndex unchanged while the cached text is still shown.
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
                ViewClicks.onClick((ConstraintLayout) frequencySection.container, new DispatchLambda(this, list, 20));
                BrightnessBinding descSection = (BrightnessBinding) binding.fourth;
                TextView tvDescTitle2 = (TextView) descSection.titleText;
                String descTip2 = getString(2132018123);
                SpannableString spannableString6 = new SpannableString(descTip2);
                spannableString6.setSpan(new ForegroundColorSpan(Color.RED), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDescTitle2.setText(spannableString6);
                AppCompatEditText editProblemDesc = (AppCompatEditText) descSection.editText;
                ScrollingMovementMethod movementMethod = new ScrollingMovementMethod();
                editProblemDesc.setMovementMethod(movementMethod);
                // This 1200 must match the maximum shown by updateCharCount.
                editProblemDesc.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(1200)});
                editProblemDesc.post(new TextRunnable(
                    this,
                    descSection,
                    21
                ));
                // This watcher is attached before the cached text is set below, so it sees that
                // setText. The watcher added after it does not.
                editProblemDesc.addTextChangedListener(new InputTextWatcher(this, 2));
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
                        SpannableString spannableString7 = new SpannableString(getString(2132018119));
                        textView9.setText(spannableString7);
                        // Screen width minus 68dp, split into 4 columns. At 1080 px wide and
                        // density 3, (1080 - 204) / 4 = 219 px.
                        itemSize = (getResources().getDisplayMetrics().widthPixels - TextLayoutUtil.dp2px(requireActivity(), 68.0F)) / 4;
                        GridLayoutManager manager = new GridLayoutManager(requireActivity(), 4);
                        ((RecyclerView) photoSection.c).setLayoutManager(manager);
                        ((RecyclerView) photoSection.c).addItemDecoration(new ZeroOffsetDecoration());
                        // placeholder entry kept at the end of the photo list
                        mPhotoPathList.add("temp");
                        setupPhotoAdapter(mPhotoPathList, itemSize);
                        if (feedBack != null && feedBack.getALiAppPhotoVideoPaths().length() > 0) {
                            // The stored text looks like "[a, b]". It is trimmed, the brackets are
                            // removed, it is split on commas, and each part is trimmed and passed
                            // through normalizePath.
                            Iterable parts = (Iterable) StringExtensions.split(StringExtensions.removeSuffix(StringExtensions.removePrefix(StringExtensions.trim(feedBack.getALiAppPhotoVideoPaths()).toString(), "["), "]"), new String[]{","});
                            ArrayList srcList = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(parts, 10));
                            for (String part : (Iterable<String>) parts) {
                                srcList.add(StringExtensions.normalizePath(StringExtensions.trim(part).toString()));
                            }
                            ArrayList destList = new ArrayList<>();
                            CollectionUtils.copyInto(srcList, destList);
                                // addAll appends, so paths already in the view model list are
                                // kept.
                                getFeedbackViewModel().appPhotoVideoPaths.addAll(destList);
                        } else {
                            // With no cached app paths, the list is emptied rather than left as it
                            // was.
                            getFeedbackViewModel().appPhotoVideoPaths.clear();
                        }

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
                                // The cached paths go through appendPhotos, so they are
                                // deduplicated and capped like user picks.
                                appendPhotos(destList);
                        }
                        ViewClicks.onClick((AppCompatButton) binding.third, new FeedbackClickHandler(this, 0));
                        final FeedbackViewModel feedbackViewModel$statusUpdater = getFeedbackViewModel();
                        final FeedBack localFeedBack = feedBack;
                        // Both log paths are null when there is no cached feedback.
                        final String str10 = localFeedBack != null ? localFeedBack.getALiGlassesLogPath() : null;
                        final FeedBack localFeedBack2 = feedBack;
                        final String str11 = localFeedBack2 != null ? localFeedBack2.getALiAppLogPath() : null;
                        CoroutineLauncher.launch(androidx.lifecycle.f0_2.k(feedbackViewModel$statusUpdater), null, null,
                                new FeedbackStatusUpdater(str10, str11, feedbackViewModel$statusUpdater, null), 3
                        );
                        ViewClicks.onClick((AppCompatButton) binding.second, new FeedbackClickHandler(this, 1));
        }

    /**
     * Stores the percentage so setUploadEnabled can restore it after the upload is disabled and
     * re-enabled.
     */
    public final void showUploadProgress(int progress) {
        mProgress = progress;
        updateProgressState(1);
        ((CircleGlassesProgressBar) ((ActivityAgentDetailBinding) binding.fifth).ninth).setVisibility(View.VISIBLE);
        ((CircleGlassesProgressBar) ((ActivityAgentDetailBinding) binding.fifth).ninth).setProgressWithAnimation(progress);
    }


    /**
     * States: 0 idle, 1 uploading, 2 success, 3 failure, 4 unavailable. Any other value only makes
     * the tip visible. States 2 to 4 report an event on every call.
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
                tvTip.setText(getString(2132018124));
                tvTip.setTextColor(requireActivity().getColor(2131099704));
                ivTipIcon.setVisibility(View.GONE);
                tvProgress.setVisibility(View.GONE);
                btnUpload.setVisibility(View.VISIBLE);
                ivDetail.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                break;
            case 1:
                tvTip.setText(getString(2132018132));
                tvTip.setTextColor(getResources().getColor(2131099789));
                ivTipIcon.setVisibility(View.GONE);
                tvProgress.setVisibility(View.VISIBLE);
                btnUpload.setVisibility(View.INVISIBLE);
                ivDetail.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.VISIBLE);
                break;
            // Leaves the upload button and detail icon as the previous state set them.
            case 2:
                tvTip.setText(getString(2132018131));
                tvTip.setTextColor(getResources().getColor(2131099873));
                ivTipIcon.setVisibility(View.VISIBLE);
                com.bumptech.glide.b_2.b(getContext()).d(this).m(2131755512).E(ivTipIcon);
                tvProgress.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                LogUploadReporter.reportEvent(LogUploadCode.CODE_LOG_UPLOAD_SUCCESS_30403);
                break;
            // Also shows a toast and switches the upload button background.
            case 3:
                tvTip.setText(getString(2132018129));
                btnUpload.setVisibility(View.VISIBLE);
                ivDetail.setVisibility(View.GONE);
                ((ImageView) ((ActivityAgentDetailBinding) binding.fifth).eighth).setBackgroundResource(2131755425);
                tvTip.setTextColor(getResources().getColor(2131099871));
                ivTipIcon.setVisibility(View.VISIBLE);
                com.bumptech.glide.b_2.b(getContext()).d(this).m(2131755511).E(ivTipIcon);
                tvProgress.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                FragmentActivity requireActivity = requireActivity();
                ToastUtils.showToastResource(requireActivity, 2132018130, null, 6);
                LogUploadReporter.reportEvent(LogUploadCode.CODE_LOG_UPLOAD_ERROR_30405);
                break;
            case 4:
                tvTip.setText(getString(2132018127));
                tvTip.setTextColor(getResources().getColor(2131099871));
                ivTipIcon.setVisibility(View.VISIBLE);
                com.bumptech.glide.b_2.b(getContext()).d(this).m(2131755511).E(ivTipIcon);
                tvProgress.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                LogUploadReporter.reportEvent(LogUploadCode.CODE_LOG_UPLOAD_ERROR_30406);
                break;
                }
    }

    /**
     * Enabling with no reported progress still shows the uploading state (1). Disabling always
     * goes to state 4.
     */
    public static final void setUploadEnabled(FeedbackFragment fragment, boolean enabled) {
        if (enabled) {
            int i10 = fragment.mProgress;
            if (i10 > 0) {
                fragment.showUploadProgress(i10);
            } else {
                fragment.updateProgressState(1);
            }
            ((ImageView) ((ActivityAgentDetailBinding) fragment.binding.fifth).eighth).setBackgroundResource(2131755423);
            ((ImageView) ((ActivityAgentDetailBinding) fragment.binding.fifth).eighth).setEnabled(true);
            ((ImageView) ((ActivityAgentDetailBinding) fragment.binding.fifth).eighth).setClickable(true);
        } else {
            ((ImageView) ((ActivityAgentDetailBinding) fragment.binding.fifth).eighth).setBackgroundResource(2131755426);
            fragment.updateProgressState(4);
            ((ImageView) ((ActivityAgentDetailBinding) fragment.binding.fifth).eighth).setEnabled(false);
            ((ImageView) ((ActivityAgentDetailBinding) fragment.binding.fifth).eighth).setClickable(false);
        }
    }

    /**
     * Drives the second status row, whose views are separate from the row updateProgressState
     * drives. States other than 0 to 3 change nothing.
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
            tvProgress.setText(fragment.getString(2132018132));
            tvProgress.setTextColor(fragment.getResources().getColor(2131100627));
            tvProgress.setVisibility(View.VISIBLE);
            refreshLogStatus.setVisibility(View.GONE);
            btnSubmitStatus.setVisibility(View.INVISIBLE);
            ivLogStatusDetail.setVisibility(View.VISIBLE);
            break;
        case 2:
            tvProgress.setText(fragment.getString(2132018131));
            tvProgress.setTextColor(fragment.getResources().getColor(2131099873));
            com.bumptech.glide.b_2.b(fragment.getContext()).d(fragment).m(2131755512).E(refreshLogStatus);
            tvProgress.setVisibility(View.VISIBLE);
            refreshLogStatus.setVisibility(View.VISIBLE);
            btnSubmitStatus.setVisibility(View.INVISIBLE);
            ivLogStatusDetail.setVisibility(View.VISIBLE);
            LogUploadReporter.reportEvent(LogUploadCode.CODE_LOG_UPLOAD_SUCCESS_30404);
            break;
        case 3:
            tvProgress.setText(fragment.getString(2132018129));
            tvProgress.setTextColor(fragment.getResources().getColor(2131099871));
            com.bumptech.glide.b_2.b(fragment.getContext()).d(fragment).m(2131755511).E(refreshLogStatus);
            tvProgress.setVisibility(View.VISIBLE);
            refreshLogStatus.setVisibility(View.VISIBLE);
            btnSubmitStatus.setVisibility(View.INVISIBLE);
            ivLogStatusDetail.setVisibility(View.VISIBLE);
            LogUploadReporter.reportEvent(LogUploadCode.CODE_LOG_UPLOAD_ERROR_30407);
            break;
        }
    }

    /**
     * Does nothing while the dialog is already showing. With no problem chosen, the activity
     * finishes without asking.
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
     * Shows the current length against the 1200 limit set on the description field.
     */
    public final void updateCharCount(int len) {
        TextView textCount = (TextView) ((BrightnessBinding) binding.fourth).countText;
        textCount.setText(getString(2132017996, Integer.valueOf(len), Integer.valueOf(1200)));
    }

    /**
     * All five fields must be non-empty, with title and description checked after trimming, before
     * a request is built.
     */
    public final void submitFeedback() {
        if (deviceName.length() > 0 && problemName.length() > 0 && StringExtensions.trim(problemTitle).toString().length() > 0 && problemFrequency.length() > 0 && StringExtensions.trim(problemDescription).toString().length() > 0) {
            // When the placeholder device was stored, the contact fields are sent empty.
            boolean equals = deviceName.equals(getString(2132018143));
            // Always true inside this branch. The cache save runs on the IO scheduler.
            if (deviceName.length() > 0) {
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
            String deviceModel = StringHelper.joinThree(Build.BRAND, " ", Build.MODEL);
            String osVersion = StringHelper.concatTwo("Android ", Build.VERSION.RELEASE);
            // Kept as "Unknown" if the package lookup fails.
            String str8 = "Unknown";
            try {
                    str8 = String.valueOf(requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException unused) {
            }
            feedbackViewModel.createOrderRequest = new CreateOrderResRequest(str, str2, valueOf, str3, str4, str5, str6, str7, deviceModel, osVersion, str8, null, null);
            FragmentManager supportFragmentManager = getParentFragmentManager();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
            transaction.e(R.id.feedbackFragment, new FeedbackUploadFragment(), null);
            transaction.h();
            return;
        }
        // Failures are checked in order: title, frequency, description. An empty device or problem
        // name has no branch here and returns without a toast.
        Context context;
        if (problemTitle.length() == 0 || StringExtensions.isBlank(StringExtensions.trim(problemTitle).toString())) {
            context = requireActivity();
            String string = getString(2132018144);
            String string2 = getString(2132018139);
            // The section title has its "*" removed before it is appended to the prompt.
            ToastUtils.showToast(context, string + StringContainsUtils.replace(string2, "*", ""), null, 6);
            final ScrollView customScrollView = (ScrollView) binding.eleventh;
            View textView6 = (TextView) ((p6_2) binding.eighth).d;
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
            String string = getString(2132018144);
            String string2 = getString(2132018138);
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
        if (StringExtensions.trim(problemDescription).toString().length() == 0 || StringExtensions.isBlank(StringExtensions.trim(problemDescription).toString())) {
            context = requireActivity();
            String string = getString(2132018144);
            String string2 = getString(2132018123);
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
     * Removes only the first "temp" from each list, because ArrayList.remove(Object) stops at the
     * first match.
     */
    public final void appendPhotos(ArrayList list) {
        if (mPhotoPathList.contains("temp")) {
            mPhotoPathList.remove("temp");
        }
        if (list.contains("temp")) {
            list.remove("temp");
        }
        // Count before merging. The placeholder has already been removed at this point.
        int size = mPhotoPathList.size();
        mPhotoPathList.addAll(list);
        ArrayList<String> photoPaths = mPhotoPathList;
        ArrayList trimmedPaths = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(photoPaths, 10));
        for (String path : photoPaths) {
            trimmedPaths.add(StringExtensions.trim(path).toString());
        }
        // Trimmed duplicates collapse into one entry.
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
        // The toast fires before capping, so it also fires at exactly 9. For example, 7 existing
        // plus 4 new gives 11, a toast, and then 9 kept.
        if (mPhotoPathList.size() >= 9) {
            Context context = requireContext();
            ToastUtils.showToastResource(context, 2132018898, null, 6);
        }
        mPhotoPathList = new ArrayList<>((Collection) CollectionUtils.take(mPhotoPathList, maxPhotoAmount));
        FeedbackViewModel feedbackViewModel = getFeedbackViewModel();
        // The view model holds this same list object, so the placeholder added next also appears
        // in it.
        feedbackViewModel.logFiles = mPhotoPathList;
        mPhotoPathList.add("temp");
        setupPhotoAdapter(mPhotoPathList, itemSize);
    }

    /**
     * A new adapter is made on every call. Its click listener gets the same list reference the
     * adapter shows.
     */
    public final void setupPhotoAdapter(ArrayList list, int size) {
        FragmentActivity activity = requireActivity();
        TaskScheduler itemCallback = new TaskScheduler(this, 19);
        RecordListAdapter adapter = this.recordListAdapter = new RecordListAdapter(list, activity, itemCallback);
        ((RecyclerView) ((p6_2) binding.seventh).c).setAdapter(adapter);
        RecordListAdapter recordListAdapter = this.recordListAdapter;
        recordListAdapter.thirdAction = new J0_2(list, this, 11);
    }



    /**
     * Every string field starts as "", so the length checks elsewhere never meet null.
     */
    public FeedbackFragment() {
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ResultContract(6), new MultiCallbackHandler(this, 0));
        resultLauncher = registerForActivityResult;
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
     * An empty list yields "" rather than "[]".
     */
    public static String toJson(ArrayList arrayList) {
        if (arrayList.size() <= 0) {
            return "";
        }
        String json = new Gson().toJson(arrayList);
        return json;
    }
}
