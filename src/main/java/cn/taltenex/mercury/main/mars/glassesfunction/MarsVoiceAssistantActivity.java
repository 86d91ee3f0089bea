/*
 * Builds the voice assistant settings screen. It inflates the layout and binds every required
 * view, or throws with the resource name of the first one missing. It then fills the toolbar,
 * wake-word switch, linked hint text, mode row and tone row from a MarsSettingsViewModel obtained
 * lazily. Before filling the UI, onCreate starts a lifecycle collector and, depending on the "V3"
 * device-type check, one or two view-model jobs. The label lists and tone position computed here
 * are kept in fields of this activity, which is passed to every click and check handler created in
 * onCreate.
 */
package cn.taltenex.mercury.main.mars.glassesfunction;

import android.graphics.Color;
import app.camera.LazyViewModel;

import app.dispatch.ClickHandler;
import app.dispatch.ComponentActivityBase;

import app.glasses.settings.ListAdapter;
import app.glasses.settings.SettingsCheckListener;

import app.relay.RelayController;

import app.gesture.settings.VoiceAssistantVisibilityLambda;
import app.gesture.settings.AiSupportLinkSpan;
import app.gesture.settings.GestureViewModelProviderLambda;
import app.gesture.settings.VoiceAssistantClickLambda;
import app.gesture.settings.VoiceAssistantLifecycleCollector;

import app.mars.settings.FetchVoiceAssistantGuidanceJob;
import app.mars.settings.GuidanceFetcher;
import app.mars.settings.VoiceAssistantLoader;

import app.ui2.FeatureListFragment;
import app.ui2.ItemListFragment;
import app.ui2.VoiceFragment;

import collections.CollectionUtils2;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.f0_2;
import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import jvmutil.ClassReferences;

import app.misc.ViewClicks;
import misc.ViewFinder;
import app.misc.VoiceAssistantBinding;
import app.misc.WindowUtils;

import textline.TextLine;

import strings.StringExtensions;

import coroutines.CoroutineLauncher;

import app.query.SwitchRowBinding;
import cn.taltenex.mercury.R;

public final class MarsVoiceAssistantActivity extends ComponentActivityBase {
    public static final int DEFAULT_MODE = 0;
    /**
     * Holds the bound views; it is assigned in onCreate only after every required view was found,
     * so it stays null if inflation fails partway.
     */
    public VoiceAssistantBinding binding;
    /**
     * Set in onCreate from binding.toolbar; the title, navigation listener, background colour and
     * elevation are all applied through its store view cast to MaterialToolbar.
     */
    public RelayController toolBarBinding;
    /**
     * Resolved on the first getViewModel call, so the view model is not created until onCreate
     * first asks for it.
     */
    public final LazyViewModel viewModelLazy;
    /**
     * Four fixed tone names, read by onCreate at position toneType - 1, so toneType 3 shows the
     * element at index 2.
     */
    public final List<String> toneNames;
    /**
     * Filled in onCreate: the AI label then the phone label when the device passes the "V3" check,
     * otherwise only the phone label, so it has two entries or one.
     */
    public final ArrayList<String> voiceLabels;
    /**
     * Snapshot of the repository's AI speech mode type taken once at construction; it is not
     * refreshed when that state changes later.
     */
    public int speechModeType;
    /**
     * List position derived in onCreate from the tone type through a fixed mapping, not simply
     * toneType - 1.
     */
    public int toneIndex;
    /**
     * Parallel to voiceLabels: entry i is the hint text shown under label i.
     */
    public final ArrayList<String> voiceSubLabels;
    public VoiceFragment pendingUiState;
    public boolean pendingFlag;
    public FeatureListFragment pendingHolder;
    public ListAdapter unusedCallback;
    public ItemListFragment pendingState;

    public MarsVoiceAssistantActivity() {
        super(4);
        final GestureViewModelProviderLambda factoryProducer = new GestureViewModelProviderLambda(this, 0);
        // The three lambda variants 0, 1 and 2 are passed to LazyViewModel with the Kotlin class
        // of MarsSettingsViewModel, and variant 0 is the one held in factoryProducer; no view
        // model exists until viewModelLazy.getValue() runs.
        this.viewModelLazy = new LazyViewModel(ClassReferences.getKotlinClass(MarsSettingsViewModel.class), new GestureViewModelProviderLambda(this, 1), factoryProducer, new GestureViewModelProviderLambda(this, 2));

        this.toneNames = CollectionUtils2.asList(new String[]{"男声 A","女声 B","男声 B","女声 A"});

        this.voiceLabels = new ArrayList<>();
        this.voiceSubLabels = new ArrayList<>();
        // Reads the current value of the repository's speech mode state and keeps only its type
        // number.
        speechModeType = GeneralSettingsRepository.INSTANCE.getAiSpeechModeState().getValue().getType();
    }

    public final MarsSettingsViewModel getViewModel() {
        // The cast is needed because the lazy holder returns an untyped value; repeated calls
        // return the value held by the lazy holder.
        return (MarsSettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Dropping the saved fragment state before super.onCreate stops the support library from
        // restoring old fragments into this screen; doing it after super.onCreate would be too
        // late.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }

        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the root is attached only by
        // setContentView below.
        View root = LayoutInflater.from(this).inflate(R.layout.mars_voice_assistant_activity, null, false);
        // Stays 0 unless the tone mapping below picks another position, so tone type 1 and any
        // unmapped type give position 0.
        int selectedTone = 0;
        // id of the view whose lookup failed, reported below
        int missingId = R.id.action_button;
        // Each step sets missingId before its lookup, so when a lookup returns null the chain
        // falls through to the throw at the end with the id of exactly that view.
        AppCompatButton actionButton = (AppCompatButton) ViewFinder.findView(R.id.action_button, root);
        if (actionButton != null) {
            missingId = R.id.footer_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findView(R.id.footer_layout, root);
            if (contentLayout != null) {
                missingId = R.id.mars_voice_assistant_activity_view;
                // Several views are only checked for presence and not kept; the layout must still
                // contain them or onCreate throws.
                if (ViewFinder.findView(R.id.mars_voice_assistant_activity_view, root) != null) {
                    missingId = R.id.mars_voice_assistant_activity_view_2;
                    if (ViewFinder.findView(R.id.mars_voice_assistant_activity_view_2, root) != null) {
                        missingId = R.id.mars_voice_assistant_activity_view_3;
                        if (ViewFinder.findView(R.id.mars_voice_assistant_activity_view_3, root) != null) {
                            missingId = R.id.first_line_view;
                            View firstLineView = ViewFinder.findView(R.id.first_line_view, root);
                            if (firstLineView != null) {
                                // Wraps the found view in a TextLine so its title, value and
                                // container can be reached later as binding.modeRow.
                                TextLine firstTextLine = TextLine.bind(firstLineView);
                                missingId = R.id.switch_row_view;
                                View switchRowView = ViewFinder.findView(R.id.switch_row_view, root);
                                if (switchRowView != null) {
                                    SwitchRowBinding switchRow = SwitchRowBinding.bind(switchRowView);
                                    missingId = R.id.second_line_view;
                                    View secondLineView = ViewFinder.findView(R.id.second_line_view, root);
                                    if (secondLineView != null) {
                                        TextLine secondTextLine = TextLine.bind(secondLineView);
                                        missingId = R.id.agreement_web_view_activity_view_2;
                                        if (ViewFinder.findView(R.id.agreement_web_view_activity_view_2, root) != null) {
                                            missingId = R.id.toolbar_view;
                                            View toolbarView = ViewFinder.findView(R.id.toolbar_view, root);
                                            if (toolbarView != null) {
                                                RelayController toolbar = RelayController.bindToolbar(toolbarView);
                                                missingId = R.id.mars_voice_assistant_activity_view_4;
                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.mars_voice_assistant_activity_view_4, root);
                                                if (recyclerView != null) {
                                                    missingId = R.id.agreement_web_view_activity_first_text;
                                                    if (ViewFinder.findView(R.id.agreement_web_view_activity_first_text, root) != null) {
                                                        missingId = R.id.agreement_web_view_activity_second_text;
                                                        if (ViewFinder.findView(R.id.agreement_web_view_activity_second_text, root) != null) {
                                                            missingId = R.id.mars_voice_assistant_activity_view_5;
                                                            if (ViewFinder.findView(R.id.mars_voice_assistant_activity_view_5, root) != null) {
                                                                missingId = R.id.first_text_view;
                                                                TextView firstTextView = (TextView) ViewFinder.findView(R.id.first_text_view, root);
                                                                if (firstTextView != null) {
                                                                    missingId = R.id.second_text_view;
                                                                    TextView secondTextView = (TextView) ViewFinder.findView(R.id.second_text_view, root);
                                                                    if (secondTextView != null) {
                                                                        missingId = R.id.mars_voice_assistant_activity_view_6;
                                                                        if (ViewFinder.findView(R.id.mars_voice_assistant_activity_view_6, root) != null) {
                                                                            missingId = R.id.bottom_layout;
                                                                            ConstraintLayout bottomLayout = (ConstraintLayout) ViewFinder.findView(R.id.bottom_layout, root);
                                                                            if (bottomLayout != null) {
                                                                                // The layout's root element must be a LinearLayout,
                                                                                // otherwise this cast throws ClassCastException.
                                                                                LinearLayout rootLayout = (LinearLayout) root;
                                                                                this.binding = new VoiceAssistantBinding(rootLayout, actionButton, contentLayout, firstTextLine, switchRow, secondTextLine, toolbar, recyclerView, firstTextView, secondTextView, bottomLayout, 2);
                                                                                this.setContentView(rootLayout);
                                                                                WindowUtils.setupStatusBar(this, false);
                                                                                // The collector starts before the views are filled
                                                                                // in, so its work runs alongside the rest of
                                                                                // onCreate.
                                                                                CoroutineLauncher.launch(f0_2.i(this), null, null, new VoiceAssistantLifecycleCollector(this, null), 3);

                                                                                // Initial state: the content layout is shown and the
                                                                                // recycler view hidden.
                                                                                binding.contentLayout.setVisibility(View.VISIBLE);
                                                                                binding.recyclerView.setVisibility(View.GONE);
                                                                                if (StringExtensions.contains("V3", false, getViewModel().generalSettingsStateFlow.getValue().getDeviceType())) {
                                                                                    // V3 devices start a settings sync and the
                                                                                    // FetchVoiceAssistantGuidanceJob on the view model's
                                                                                    // scope.
                                                                                    getViewModel().launchSettingsSync();
                                                                                    MarsSettingsViewModel model = getViewModel();
                                                                                    CoroutineLauncher.launch(f0_2.k(model), null, null, new FetchVoiceAssistantGuidanceJob(model, null), 3);
                                                                                } else {
                                                                                    MarsSettingsViewModel model = getViewModel();
                                                                                    // Other devices instead run VoiceAssistantLoader and
                                                                                    // GuidanceFetcher, each launched on the view model's
                                                                                    // scope.
                                                                                    CoroutineLauncher.launch(f0_2.k(model), null, null, new VoiceAssistantLoader(model, null), 3);
                                                                                    MarsSettingsViewModel otherModel = getViewModel();
                                                                                    CoroutineLauncher.launch(f0_2.k(otherModel), null, null, new GuidanceFetcher(otherModel, null), 3);
                                                                                }

                                                                                // Assigns the field and a local in one step.
                                                                                RelayController toolBar = this.toolBarBinding = (RelayController) binding.toolbar;
                                                                                String title = getString(R.string.voice_assistant_title);
                                                                                ((MaterialToolbar) toolBar.store).setTitle(title);
                                                                                ((MaterialToolbar) this.toolBarBinding.store).setNavigationOnClickListener(new ClickHandler(this, 22));
                                                                                int toolbarColor = getResources().getColor(R.color.modifier_b2);
                                                                                ((MaterialToolbar) this.toolBarBinding.store).setBackgroundColor(toolbarColor);
                                                                                ((MaterialToolbar) this.toolBarBinding.store).setElevation(0.0F);

                                                                                boolean isV3 = StringExtensions.contains("V3", false, getViewModel().generalSettingsStateFlow.getValue().getDeviceType());
                                                                                ArrayList<String> subLabels = this.voiceSubLabels;
                                                                                ArrayList<String> labels = this.voiceLabels;
                                                                                // The AI entry is added first on V3, which shifts
                                                                                // the phone entry to index 1; the mode row below
                                                                                // relies on this order.
                                                                                if (isV3) {
                                                                                    labels.add(getString(R.string.voice_assistant_ai));
                                                                                    subLabels.add(getString(R.string.voice_assistant_ai_hint));
                                                                                }
                                                                                // The phone entry is always added, so both lists
                                                                                // have at least one element.
                                                                                labels.add(getString(R.string.voice_assistant_phone));
                                                                                subLabels.add(getString(R.string.voice_assistant_phone_hint));

                                                                                SwitchRowBinding aiSwitchRow = binding.switchRow;
                                                                                ((ImageView) aiSwitchRow.icon).setVisibility(View.GONE);
                                                                                TextView switchTitle = (TextView) aiSwitchRow.title;
                                                                                switchTitle.setText(R.string.voice_assistant_wake_word);
                                                                                switchTitle.setTextColor(Color.WHITE);
                                                                                // The switch shows the inverse of the view model's
                                                                                // enable flag: enable false gives a checked switch,
                                                                                // enable true an unchecked one.
                                                                                boolean checked = !getViewModel().aiSwitchState.getValue().getEnable();
                                                                                SwitchCompat aiSwitch = (SwitchCompat) aiSwitchRow.switchView;
                                                                                aiSwitch.setChecked(checked);
                                                                                // The listener is attached after setChecked, so
                                                                                // setting the initial state does not fire it.
                                                                                aiSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 3));

                                                                                // The link text is passed as a format argument, so
                                                                                // the formatted hint contains it wherever the string
                                                                                // resource places it.
                                                                                String linkText = getString(R.string.voice_assistant_link);
                                                                                String hint;
                                                                                // V3 devices use a different hint resource; both
                                                                                // take the same link text argument.
                                                                                if (StringExtensions.contains("V3", false, getViewModel().generalSettingsStateFlow.getValue().getDeviceType())) {
                                                                                    hint = getString(R.string.voice_assistant_hint_v3, linkText);
                                                                                } else {
                                                                                    hint = getString(R.string.voice_assistant_hint, linkText);
                                                                                }
                                                                                SpannableString spannable = new SpannableString(hint);
                                                                                // Finds the first occurrence of linkText in the
                                                                                // hint, searching from index 0; the span range runs
                                                                                // from there for linkText's length.
                                                                                int start = StringExtensions.indexOf(spannable, linkText, 0, false, 6);
                                                                                int end = linkText.length() + start;
                                                                                int linkColor = getColor(R.color.link_color);
                                                                                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the
                                                                                // colour and link spans do not spread to text
                                                                                // inserted at either end.
                                                                                spannable.setSpan(new ForegroundColorSpan(linkColor), start, end, 33);
                                                                                // AiSupportLinkSpan covers the same range as the
                                                                                // colour span, so the coloured text is also the
                                                                                // tappable part.
                                                                                spannable.setSpan(new AiSupportLinkSpan(this), start, end, 33);
                                                                                ((TextView) binding.hintText).setText(spannable);
                                                                                ((TextView) binding.hintText).setMovementMethod(LinkMovementMethod.getInstance());
                                                                                ((TextView) binding.hintText).setHighlightColor(0);

                                                                                TextLine modeRow = (TextLine) binding.modeRow;
                                                                                modeRow.titleText.setText(getString(R.string.voice_assistant_mode));
                                                                                // Reads the view model's current speech mode type;
                                                                                // this can differ from the speechModeType field read
                                                                                // at construction.
                                                                                int type = getViewModel().aiSpeechModeState.getValue().getType();
                                                                                View modeContainer = modeRow.container;
                                                                                // Type -1 hides both the mode row and its
                                                                                // description; the text branches below still run,
                                                                                // but no branch sets text for -1.
                                                                                if (type == -1) {
                                                                                    modeContainer.setVisibility(View.GONE);
                                                                                    ((TextView) binding.modeDescText).setVisibility(View.GONE);
                                                                                }
                                                                                boolean isV3Mode = StringExtensions.contains("V3", false, getViewModel().generalSettingsStateFlow.getValue().getDeviceType());
                                                                                TextView modeValue = modeRow.valueText;
                                                                                // On V3 the lists hold AI then phone, so type 0
                                                                                // shows index 0 and type 1 shows index 1; any other
                                                                                // type leaves the value text unset.
                                                                                if (isV3Mode) {
                                                                                    if (type != 0) {
                                                                                        if (type == 1) {
                                                                                            modeValue.setText(labels.get(1));
                                                                                            ((TextView) binding.modeDescText).setText(subLabels.get(1));
                                                                                        }
                                                                                    } else {
                                                                                        modeValue.setText(labels.get(0));
                                                                                        ((TextView) binding.modeDescText).setText(subLabels.get(0));
                                                                                    }
                                                                                } else if (type != 0) {
                                                                                    if (type == 1) {
                                                                                        modeValue.setText(labels.get(0));
                                                                                        ((TextView) binding.modeDescText).setText(subLabels.get(0));
                                                                                    }
                                                                                } else {
                                                                                    modeValue.setText(labels.get(0));
                                                                                    ((TextView) binding.modeDescText).setText(subLabels.get(0));
                                                                                }
                                                                                // The click handler is attached even when type -1
                                                                                // has hidden the container.
                                                                                ViewClicks.setOnClick(modeContainer, new VoiceAssistantClickLambda(this, 1));

                                                                                // Reads the tone type from the view model's current
                                                                                // speech config.
                                                                                int toneType = getViewModel().getAiSpeechConfig().getValue().getToneType();
                                                                                TextLine toneRow = (TextLine) binding.toneRow;
                                                                                toneRow.titleText.setText(getString(R.string.voice_assistant_tone));
                                                                                // The tone type must lie in 1 to 4 here; any other
                                                                                // value makes get throw IndexOutOfBoundsException.
                                                                                toneRow.valueText.setText(toneNames.get(toneType - 1));
                                                                                // tone type to list position
                                                                                if (toneType != 1) {
                                                                                    // Worked mapping: type 1 keeps 0, type 2 gives 3,
                                                                                    // type 3 gives 1, type 4 gives 2, and any other type
                                                                                    // keeps 0.
                                                                                    if (toneType != 2) {
                                                                                        if (toneType != 3) {
                                                                                            if (toneType == 4) {
                                                                                                selectedTone = 2;
                                                                                            }
                                                                                        } else {
                                                                                            selectedTone = 1;
                                                                                        }
                                                                                    } else {
                                                                                        selectedTone = 3;
                                                                                    }
                                                                                }
                                                                                // The stored position is what the activity holds for
                                                                                // the tone handler; it follows the mapping above,
                                                                                // not toneType - 1.
                                                                                this.toneIndex = selectedTone;
                                                                                // Tone row clicks go to VoiceAssistantClickLambda
                                                                                // variant 2, and the mode row uses variant 1.
                                                                                ViewClicks.setOnClick(toneRow.container, new VoiceAssistantClickLambda(this, 2));
                                                                                // The bottom layout starts hidden; the action button
                                                                                // handler receives this activity and can reach it
                                                                                // through binding.
                                                                                binding.bottomLayout.setVisibility(View.GONE);
                                                                                // The action button gets a
                                                                                // VoiceAssistantVisibilityLambda built with this
                                                                                // activity.
                                                                                ViewClicks.setOnClick(binding.actionButton, new VoiceAssistantVisibilityLambda(this));
                                                                                // Returning here is the only way past the throw;
                                                                                // reaching the code below means some required view
                                                                                // lookup returned null.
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

        // Converts the numeric id of the first missing view into its resource name for the
        // exception text.
        String resourceName = root.getResources().getResourceName(missingId);
        // A layout without any of the required views fails here, naming the view; the activity
        // never gets a content view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
