/*
 * Voice settings screen for the glasses. It inflates a layout with a switch row, three step seek
 * bars with value labels, and a guide text, and it holds a lazily resolved VolumeViewModel scoped
 * to the hosting activity. onCreateView must run before onViewCreated, because everything
 * afterwards reads binding and toolbarBinding and throws when either is unset. The static helpers
 * applySwitchState and updateSeekBars push switch state and three numeric values into the views.
 * The field enabled is the state shared with handleSwitchClick. Seek bar animators are replaced as
 * values arrive and cancelled in onDestroyView.
 */
package app.glasses.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.camera.StringHelper;
import app.dialog2.DeviceHelpDialog;
import app.dialog4.BaseFragment;
import app.dispatch.ClickHandler;
import app.glasses.layout.VolumeFragmentBinding;
import app.list.adapter.MultiActionClickListener;
import app.settings.SettingsPanel;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.misc.WindowUtils;
import app.misc2.SeekBarUtils;
import app.relay.RelayController;
import app.query.SwitchRowBinding;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.main.mars.view.MercuryStepSeekBar;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GlassesVoiceFragment extends BaseFragment implements SettingsPanel {
    /**
     * True only after applySwitchState was last called with 1. handleSwitchClick reads it to
     * decide which state to apply next.
     */
    public boolean enabled;
    /**
     * Holds the latest progress animation for the first seek bar. updateSeekBars cancels it before
     * starting a new one, and onDestroyView cancels it when the view goes away. The second and
     * third animators follow the same rule for their bars.
     */
    public ObjectAnimator firstAnimator;
    public ObjectAnimator secondAnimator;
    public ObjectAnimator thirdAnimator;
    /**
     * Set only in onCreateView. Each access checks it and throws
     * UninitializedPropertyAccessException if onCreateView has not run.
     */
    public VolumeFragmentBinding binding;
    public final ViewModelLazy<VolumeViewModel> viewModel;
    public RelayController toolbarBinding;
    /**
     * Not read or written by any method here.
     */
    public DeviceHelpDialog voiceStatus;
    /**
     * Exposed through the SettingsPanel getter and setter, and starts as glasses_voice_page.
     */
    public String analyticsPageName;

    public GlassesVoiceFragment() {
        KClass<VolumeViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(VolumeViewModel.class);
        FragmentViewModelAccessor storeAccessor = new FragmentViewModelAccessor(this, 0);
        FragmentViewModelAccessor extrasAccessor = new FragmentViewModelAccessor(this, 1);
        // ViewModelLazy takes the store, factory and extras producers in that order, so kind 2
        // (factory) is third and kind 1 (extras) last.
        this.viewModel = new ViewModelLazy(viewModelClass, storeAccessor, new FragmentViewModelAccessor(this, 2), extrasAccessor);
        this.analyticsPageName = "glasses_voice_page";
    }

    /**
     * Treats i == 1 as on and every other value as off. A negative i hides the content view and
     * leaves the switch, layout and summary untouched. For example, i = 0 unchecks the switch,
     * shows the dependent layout and sets the summary to the mode label alone. i = 1 checks the
     * switch, hides that layout and joins the on label and the mode label with a slash. i = -1
     * sets enabled to false and hides the content view.
     */
    public static final void applySwitchState(GlassesVoiceFragment glassesVoiceFragment, int i) {
        // Throws NullPointerException at once if a null fragment is passed.
        glassesVoiceFragment.getClass();
        boolean switchedOn = true;
        if (i != 1) {
            switchedOn = false;
        }
        // enabled is updated before the negative check, so even a hidden state leaves the fragment
        // marked off.
        glassesVoiceFragment.enabled = switchedOn;

        if (i < 0) {
            VolumeFragmentBinding binding2 = glassesVoiceFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewClicks.gone(binding2.contentView);
        } else {
            // Set switch checked state
            VolumeFragmentBinding binding3 = glassesVoiceFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SwitchRowBinding switchRowBinding = binding3.switchRow;
            ((SwitchCompat) switchRowBinding.switchView).setChecked(switchedOn);

            // Show the dependent layout only while switched off
            VolumeFragmentBinding binding4 = glassesVoiceFragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout layoutD = (ConstraintLayout) binding4.dependentLayout;
            if (!glassesVoiceFragment.enabled) {
                ViewClicks.visible(layoutD);
            } else {
                ViewClicks.gone(layoutD);
            }

            // Summary text depends on the switch state
            String placeholderText;
            if (switchedOn) {
                // StringHelper.joinThree receives the on label, a slash and the mode label, and
                // its result becomes the summary text.
                placeholderText = StringHelper.joinThree(
                        glassesVoiceFragment.getString(R.string.glasses_voice_on),
                        "/",
                        glassesVoiceFragment.getString(R.string.glasses_voice_mode)
                );
            } else {
                placeholderText = glassesVoiceFragment.getString(R.string.glasses_voice_mode);
                Intrinsics.checkNotNull(placeholderText);
            }

            VolumeFragmentBinding binding5 = glassesVoiceFragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding5.summaryText).setText(placeholderText);

            VolumeFragmentBinding binding6 = glassesVoiceFragment.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout layoutB = (ConstraintLayout) binding6.dependentLayout;
            if (!glassesVoiceFragment.enabled) {
                ViewClicks.visible(layoutB);
            } else {
                ViewClicks.gone(layoutB);
            }
        }
    }

    /**
     * Reads map keys 3, 1 and 0 for the first, second and third bar in that order. A missing key
     * shows 0. For example, {3=5, 0=2} sets the labels to 5, 0 and 2. The labels always update,
     * but a bar is animated only while its touchEnabled is false. In that case the previous
     * animator for that bar is cancelled first, so two animations never drive the same progress.
     */
    public static final void updateSeekBars(GlassesVoiceFragment glassesVoiceFragment, Map map) {
        int intValue;
        glassesVoiceFragment.getClass();

        // Text 1
        Integer num3 = (Integer) map.get(3);
        if (num3 != null) {
            // Auto-unboxes the Integer from the map. The null check above is what keeps an absent
            // key from throwing.
            intValue = num3;
        } else {
            intValue = 0;
        }
        VolumeFragmentBinding binding1 = glassesVoiceFragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding1.firstValueText).setText(String.valueOf(intValue));

        // SeekBar 1
        VolumeFragmentBinding binding2 = glassesVoiceFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!((MercuryStepSeekBar) binding2.firstSeekBar).touchEnabled) {
            Animator animator = glassesVoiceFragment.firstAnimator;
            if (animator != null) {
                animator.cancel();
            }

            VolumeFragmentBinding binding3 = glassesVoiceFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The new animator is stored so the next update or onDestroyView can cancel it.
            glassesVoiceFragment.firstAnimator = SeekBarUtils.animateProgressTo((MercuryStepSeekBar) binding3.firstSeekBar, intValue);
        }

        // Text 2
        Integer num2 = (Integer) map.get(1);
        if (num2 != null) {
            intValue = num2;
        } else {
            intValue = 0;
        }
        VolumeFragmentBinding binding4 = glassesVoiceFragment.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding4.secondValueText).setText(String.valueOf(intValue));

        // SeekBar 2
        VolumeFragmentBinding binding5 = glassesVoiceFragment.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!((MercuryStepSeekBar) binding5.secondSeekBar).touchEnabled) {
            Animator animator2 = glassesVoiceFragment.secondAnimator;
            if (animator2 != null) {
                animator2.cancel();
            }

            VolumeFragmentBinding binding6 = glassesVoiceFragment.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            glassesVoiceFragment.secondAnimator = SeekBarUtils.animateProgressTo((MercuryStepSeekBar) binding6.secondSeekBar, intValue);
        }

        // Text 3
        Integer num = (Integer) map.get(0);
        if (num != null) {
            intValue = num;
        } else {
            intValue = 0;
        }
        VolumeFragmentBinding binding7 = glassesVoiceFragment.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding7.thirdValueText).setText(String.valueOf(intValue));

        // SeekBar 3
        VolumeFragmentBinding binding8 = glassesVoiceFragment.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!((MercuryStepSeekBar) binding8.thirdSeekBar).touchEnabled) {
            Animator animator3 = glassesVoiceFragment.thirdAnimator;
            if (animator3 != null) {
                animator3.cancel();
            }

            VolumeFragmentBinding binding9 = glassesVoiceFragment.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            glassesVoiceFragment.thirdAnimator = SeekBarUtils.animateProgressTo((MercuryStepSeekBar) binding9.thirdSeekBar, intValue);
        }
    }

    /**
     * The volume sync switch was clicked (MultiActionClickListener kind 2, before it saves the new
     * state): the page follows the switched state.
     */
    @Override
    public final void handleSwitchClick() {
        // Passes 0 when enabled is true and 1 otherwise, so each click flips the stored state. The
        // argument is never negative, so this path never hides the content view.
        applySwitchState(this, this.enabled ? 0 : 1);
    }

    @Override
    public final String getAnalyticsPageName() {
        return this.analyticsPageName;
    }

    @Override
    public final void setAnalyticsPageName(String str) {
        this.analyticsPageName = str;
    }

    public final VolumeViewModel getViewModel() {
        // The first call resolves VolumeViewModel through the three accessors and later calls
        // return the same instance. It needs the fragment to be attached to an activity.
        return this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = LayoutInflater.from(requireContext()).inflate(R.layout.glasses_voice_fragment, null, false);
        int viewId = R.id.glasses_voice_fragment_view;
        if (ViewFinder.findChildViewById(R.id.glasses_voice_fragment_view, rootView) != null) {
            viewId = R.id.glasses_voice_fragment_view_2;
            if (ViewFinder.findChildViewById(R.id.glasses_voice_fragment_view_2, rootView) != null) {
                viewId = R.id.glasses_voice_fragment_view_3;
                if (ViewFinder.findChildViewById(R.id.glasses_voice_fragment_view_3, rootView) != null) {
                    viewId = R.id.content_view;
                    View contentView = ViewFinder.findChildViewById(R.id.content_view, rootView);
                    if (contentView != null) {
                        viewId = R.id.glasses_voice_fragment_switch_row_view;
                        View switchRowView = ViewFinder.findChildViewById(R.id.glasses_voice_fragment_switch_row_view, rootView);
                        if (switchRowView != null) {
                            SwitchRowBinding switchRowBinding = SwitchRowBinding.bind(switchRowView);
                            viewId = R.id.glasses_voice_fragment_view_4;
                            if (ViewFinder.findChildViewById(R.id.glasses_voice_fragment_view_4, rootView) != null) {
                                viewId = R.id.glasses_voice_fragment_view_5;
                                if (ViewFinder.findChildViewById(R.id.glasses_voice_fragment_view_5, rootView) != null) {
                                    viewId = R.id.glasses_voice_fragment_view_6;
                                    if (ViewFinder.findChildViewById(R.id.glasses_voice_fragment_view_6, rootView) != null) {
                                        viewId = R.id.glasses_voice_fragment_view_7;
                                        ConstraintLayout layoutD = (ConstraintLayout) ViewFinder.findChildViewById(R.id.glasses_voice_fragment_view_7, rootView);
                                        if (layoutD != null) {
                                            viewId = R.id.seek_bar1;
                                            MercuryStepSeekBar seekBar1 = (MercuryStepSeekBar) ViewFinder.findChildViewById(R.id.seek_bar1, rootView);
                                            if (seekBar1 != null) {
                                                viewId = R.id.seek_bar2;
                                                MercuryStepSeekBar seekBar2 = (MercuryStepSeekBar) ViewFinder.findChildViewById(R.id.seek_bar2, rootView);
                                                if (seekBar2 != null) {
                                                    viewId = R.id.seek_bar3;
                                                    MercuryStepSeekBar seekBar3 = (MercuryStepSeekBar) ViewFinder.findChildViewById(R.id.seek_bar3, rootView);
                                                    if (seekBar3 != null) {
                                                        viewId = R.id.glasses_voice_fragment_view_9;
                                                        if (ViewFinder.findChildViewById(R.id.glasses_voice_fragment_view_9, rootView) != null) {
                                                            viewId = R.id.text_placeholder;
                                                            TextView textPlaceholder = (TextView) ViewFinder.findChildViewById(R.id.text_placeholder, rootView);
                                                            if (textPlaceholder != null) {
                                                                viewId = R.id.feedback_upload_fragment_view_8;
                                                                if (ViewFinder.findChildViewById(R.id.feedback_upload_fragment_view_8, rootView) != null) {
                                                                    viewId = R.id.glasses_voice_fragment_view_10;
                                                                    if (ViewFinder.findChildViewById(R.id.glasses_voice_fragment_view_10, rootView) != null) {
                                                                        viewId = R.id.glasses_voice_fragment_view_11;
                                                                        TextView text2 = (TextView) ViewFinder.findChildViewById(R.id.glasses_voice_fragment_view_11, rootView);
                                                                        if (text2 != null) {
                                                                            viewId = R.id.glasses_voice_fragment_view_12;
                                                                            TextView text3 = (TextView) ViewFinder.findChildViewById(R.id.glasses_voice_fragment_view_12, rootView);
                                                                            if (text3 != null) {
                                                                                viewId = R.id.glasses_voice_fragment_view_13;
                                                                                TextView text4 = (TextView) ViewFinder.findChildViewById(R.id.glasses_voice_fragment_view_13, rootView);
                                                                                if (text4 != null) {
                                                                                    viewId = R.id.glasses_voice_fragment_view_8;
                                                                                    TextView text5 = (TextView) ViewFinder.findChildViewById(R.id.glasses_voice_fragment_view_8, rootView);
                                                                                    if (text5 != null) {
                                                                                        viewId = R.id.glasses_voice_fragment_extra_view;
                                                                                        View layoutRootFirst = ViewFinder.findChildViewById(R.id.glasses_voice_fragment_extra_view, rootView);
                                                                                        if (layoutRootFirst != null) {
                                                                                            viewId = R.id.glasses_voice_fragment_view_14;
                                                                                            if (ViewFinder.findChildViewById(R.id.glasses_voice_fragment_view_14, rootView) != null) {
                                                                                                viewId = R.id.extra_view2;
                                                                                                View layoutRootSecond = ViewFinder.findChildViewById(R.id.extra_view2, rootView);
                                                                                                if (layoutRootSecond != null) {
                                                                                                    viewId = R.id.extra_view3;
                                                                                                    View layoutRootThird = ViewFinder.findChildViewById(R.id.extra_view3, rootView);
                                                                                                    if (layoutRootThird != null) {
                                                                                                        viewId = R.id.glasses_voice_fragment_view_15;
                                                                                                        LinearLayout layoutRoot = (LinearLayout) ViewFinder.findChildViewById(R.id.glasses_voice_fragment_view_15, rootView);
                                                                                                        if (layoutRoot != null) {
                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                                                            // The constructor's argument order must match
                                                                                                            // VolumeFragmentBinding's parameter list. The views
                                                                                                            // are passed as found here: content, switch row,
                                                                                                            // dependent layout, three seek bars, five text
                                                                                                            // views, then the four layout roots.
                                                                                                            this.binding = new VolumeFragmentBinding(constraintLayout, contentView, switchRowBinding, layoutD, seekBar1, seekBar2, seekBar3, textPlaceholder, text2, text3, text4, text5, layoutRootFirst, layoutRootSecond, layoutRootThird, layoutRoot);
                                                                                                            this.toolbarBinding = RelayController.bindToolbar(constraintLayout);
                                                                                                            // The returned view is the primary view of the
                                                                                                            // toolbar binding built over the inflated root, not
                                                                                                            // rootView itself.
                                                                                                            ConstraintLayout root = (ConstraintLayout) this.toolbarBinding.primary;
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

        // Reached when any lookup in the chain returns null.
        String resourceName = rootView.getResources().getResourceName(viewId);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        ObjectAnimator objectAnimator = this.firstAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }

        ObjectAnimator objectAnimator2 = this.secondAnimator;
        if (objectAnimator2 != null) {
            objectAnimator2.cancel();
        }

        ObjectAnimator objectAnimator3 = this.thirdAnimator;
        if (objectAnimator3 != null) {
            objectAnimator3.cancel();
        }

        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Passes false for the light status bar setting on the hosting activity's window while
        // this screen is shown.
        WindowUtils.setLightStatusBar(requireActivity, false);
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");

        // VoiceStatusCollector runs in the view lifecycle scope, so it is cancelled when this view
        // is destroyed and started again for each new view.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(lifecycleOwner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new VoiceStatusCollector(this, null)
        );

        RelayController relayController = this.toolbarBinding;
        if (relayController != null) {
            CharSequence title = getString(R.string.glasses_voice_title);
            ((MaterialToolbar) relayController.store).setTitle(title);

            RelayController relayController2 = this.toolbarBinding;
            if (relayController2 != null) {
                ((MaterialToolbar) relayController2.store).setNavigationOnClickListener(
                        new ClickHandler(this, 11)
                );

                RelayController relayController3 = this.toolbarBinding;
                if (relayController3 != null) {
                    int color = getResources().getColor(R.color.modifier_b2);
                    ((MaterialToolbar) relayController3.store).setBackgroundColor(color);

                    RelayController relayController4 = this.toolbarBinding;
                    if (relayController4 != null) {
                        ((MaterialToolbar) relayController4.store).setElevation(0.0F);

                        VolumeFragmentBinding binding1 = this.binding;
                        if (binding1 != null) {
                            SwitchRowBinding switchRowBinding = binding1.switchRow;
                            CharSequence text = getString(R.string.glasses_voice_switch);
                            TextView textView = (TextView) switchRowBinding.titleView;
                            textView.setText(text);
                            // The switch gets a click listener only, so checked-state changes made
                            // by applySwitchState do not fire it.
                            MultiActionClickListener switchClickListener = new MultiActionClickListener(this, switchRowBinding, 2);
                            ((SwitchCompat) switchRowBinding.switchView).setOnClickListener(switchClickListener);

                            VolumeFragmentBinding binding2 = this.binding;
                            if (binding2 != null) {
                                ((MercuryStepSeekBar) binding2.firstSeekBar).setPadding(0, 0, 0, 0);
                                binding2 = this.binding;
                                if (binding2 != null) {
                                    ((MercuryStepSeekBar) binding2.secondSeekBar).setPadding(0, 0, 0, 0);
                                    binding2 = this.binding;
                                    if (binding2 != null) {
                                        ((MercuryStepSeekBar) binding2.thirdSeekBar).setPadding(0, 0, 0, 0);
                                        binding2 = this.binding;
                                        if (binding2 != null) {
                                            MercuryStepSeekBar slider1 = (MercuryStepSeekBar) binding2.firstSeekBar;
                                            // Kinds 0, 1 and 2 pair each listener with the first,
                                            // second and third bar.
                                            slider1.setOnSeekBarChangeListener(new VolumeSeekBarListener(this, 0));

                                            binding2 = this.binding;
                                            if (binding2 != null) {
                                                MercuryStepSeekBar slider2 = (MercuryStepSeekBar) binding2.secondSeekBar;
                                                slider2.setOnSeekBarChangeListener(new VolumeSeekBarListener(this, 1));

                                                binding2 = this.binding;
                                                if (binding2 != null) {
                                                    MercuryStepSeekBar slider3 = (MercuryStepSeekBar) binding2.thirdSeekBar;
                                                    slider3.setOnSeekBarChangeListener(new VolumeSeekBarListener(this, 2));

                                                    // The text between <part1> and </part1> becomes a clickable span; the tags are removed
                                                    String guideMessage = getString(R.string.guide_message);
                                                    Intrinsics.checkNotNullExpressionValue(guideMessage, "getString(...)");
                                                    // start is the index where the link text begins once
                                                    // the opening tag is removed. end subtracts 7, the
                                                    // length of the opening tag, because removing it
                                                    // shifts later text left. For example, "Tap
                                                    // <part1>here</part1>." gives start 4 and closing
                                                    // index 15, so end is 8, and "Tap here." spans
                                                    // "here". If either tag is missing, indexOf yields
                                                    // -1 and setSpan throws.
                                                    int start = StringsKt.indexOf(guideMessage, "<part1>", 0, false);
                                                    int end = StringsKt.indexOf(guideMessage, "</part1>", 0, false) - 7;
                                                    // replace removes every tag, but only the first
                                                    // pair's positions are used for the span.
                                                    String CLEAR = StringsKt.replace(StringsKt.replace(guideMessage, "<part1>", "", false), "</part1>", "", false);
                                                    SpannableString sf2 = new SpannableString(CLEAR);
                                                    ClickActionSpan clickActionSpan = new ClickActionSpan(this, 0);
                                                    sf2.setSpan(clickActionSpan, start, end, 33);
                                                    VolumeFragmentBinding binding9 = this.binding;
                                                    if (binding9 != null) {
                                                        TextView guide = (TextView) binding9.guideText;
                                                        guide.setText(sf2);
                                                        // Sets a click listener on the whole guide text view
                                                        // in addition to the span's own handling.
                                                        VolumeGuideClickHandler clickHandler = new VolumeGuideClickHandler(this);
                                                        ViewClicks.setClickListener(guide, clickHandler);
                                                        VolumeFragmentBinding binding11 = this.binding;
                                                        if (binding11 != null) {
                                                            TextView guide2 = (TextView) binding11.guideText;
                                                            LinkMovementMethod method = (LinkMovementMethod) LinkMovementMethod.getInstance();
                                                            // LinkMovementMethod makes the TextView pass touches
                                                            // to the ClickableSpan. Without it, the span would
                                                            // be drawn but never clicked.
                                                            guide2.setMovementMethod(method);
                                                            VolumeFragmentBinding binding13 = this.binding;
                                                            if (binding13 != null) {
                                                                TextView guide3 = (TextView) binding13.guideText;
                                                                int color2 = 0;
                                                                // A highlight colour of 0 stops the TextView from
                                                                // painting a background over the span while it is
                                                                // pressed.
                                                                guide3.setHighlightColor(color2);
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
                            // Reached when binding is null at any of the nested checks after the
                            // toolbar setup.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // Each toolbarBinding check throws with the property name toolBarBinding,
                        // which differs in case from the field.
                        Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
    }
}
