/*
 * Screen with three volume sliders and a guide text. showVolumes takes a level map, writes each
 * slider's value text and, unless the user is dragging that slider, animates its bar to the new
 * level. While the user drags, VolumeSeekListener sends levels. On release, setVolumeSmoothly
 * starts VolumeSetSuspendLambda, which sends the final level and ends the drag. The three tracking
 * flags are the shared state that keeps incoming levels from moving a bar under the finger. The
 * view model comes from producers that read the hosting activity, and a span in the guide text
 * leads to a cached DeviceHelpDialog.
 */
package app.glasses.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Map;

import app.dialog4.BaseFragment;
import app.dialog2.DeviceHelpDialog;
import app.dispatch.ClickHandler;
import app.misc.AnimatorUtils;
import app.misc.VoiceAssistantBinding;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.misc.WindowUtils;
import app.relay.RelayController;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class VoiceGuideFragment extends BaseFragment {
    /**
     * Set in onCreateView. Every access checks it and throws UninitializedPropertyAccessException
     * if the view has not been created yet.
     */
    public VoiceAssistantBinding binding;
    /**
     * Set in onCreateView from the inflated layout and read by onViewCreated for toolbar setup,
     * with the same uninitialized check as binding.
     */
    public RelayController toolBarBinding;
    /**
     * Latest progress animation for each slider. showVolumes replaces it, and it is cancelled when
     * a drag starts and in onDestroyView.
     */
    public ObjectAnimator firstAnimator;
    public ObjectAnimator secondAnimator;
    public ObjectAnimator thirdAnimator;
    /**
     * True from a slider's first user-driven progress change until VolumeSetSuspendLambda runs
     * after release; while true, showVolumes only updates that slider's text.
     */
    public boolean firstTracking;
    public boolean secondTracking;
    public boolean thirdTracking;
    /**
     * Built on the first guide click by GuideLinkClickListener and reused on later clicks.
     */
    public DeviceHelpDialog volumeGuideDialog;
    public String analyticsPageName = "glasses_voice_page";
    /**
     * Read through viewModelOf; it is given producers for the activity's store, factory and
     * extras, in that argument order.
     */
    public final A.k0_2 viewModelLazy;
    /**
     * Lowest level VolumeSeekListener lets the second slider send; a drag below it is set back to
     * 13.
     */
    public final int secondThreshold;
    /**
     * Lowest level VolumeSeekListener lets the third slider send; a drag below it is set back to
     * 7.
     */
    public final int firstThreshold;

    public VoiceGuideFragment() {
        kotlin.reflect.KClass viewModel = Reflection.getOrCreateKotlinClass(VolumeViewModel.class);
        // These producers call requireActivity only when invoked, so creating them in the
        // constructor, before the fragment is attached, does not touch the activity.
        FragmentStoreProvider storeProducer = new FragmentStoreProvider(this, 0);
        FragmentStoreProvider extrasProducer = new FragmentStoreProvider(this, 1);
        FragmentStoreProvider factoryProducer = new FragmentStoreProvider(this, 2);
        this.viewModelLazy = new A.k0_2(viewModel, storeProducer, factoryProducer, extrasProducer);
        this.secondThreshold = 13;
        this.firstThreshold = 7;
    }

    /**
     * Getting the value can run the producers, which need the fragment attached to an activity at
     * that point.
     */
    public static final VolumeViewModel viewModelOf(final VoiceGuideFragment voiceGuideFragment) {
        VolumeViewModel viewModel = (VolumeViewModel) voiceGuideFragment.viewModelLazy.getValue();
        return viewModel;
    }

    public static final void showVolumes(VoiceGuideFragment voiceGuideFragment, Map map) {
        // Throws NullPointerException at once if the fragment argument is null.
        voiceGuideFragment.getClass();
        // Keys 3, 1 and 0 feed the first, second and third slider. A key that is absent reads as
        // 0, and a value that is not an Integer throws ClassCastException.
        Integer num = (Integer) map.get(3);
        int firstVolume = num != null ? num.intValue() : 0;
        VoiceAssistantBinding voiceAssistantBinding = voiceGuideFragment.binding;
        if (voiceAssistantBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) voiceAssistantBinding.firstValueText).setText(String.valueOf(firstVolume));
        // A bar being dragged is left to the finger. Otherwise any running animation is cancelled
        // first, so only one animator drives the bar.
        if (!voiceGuideFragment.firstTracking) {
            ObjectAnimator objectAnimator = voiceGuideFragment.firstAnimator;
            if (objectAnimator != null) {
                objectAnimator.cancel();
            }
            VoiceAssistantBinding voiceAssistantBinding2 = voiceGuideFragment.binding;
            if (voiceAssistantBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The new animator is kept so that a later update, a touch start or onDestroyView can
            // cancel it.
            voiceGuideFragment.firstAnimator = AnimatorUtils.animateProgress((SeekBar) voiceAssistantBinding2.firstSeekBar, firstVolume);
        }
        Integer num2 = (Integer) map.get(1);
        // Same rules for the second slider: key 1, gated by secondTracking.
        int secondVolume = num2 != null ? num2.intValue() : 0;
        VoiceAssistantBinding voiceAssistantBinding3 = voiceGuideFragment.binding;
        if (voiceAssistantBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) voiceAssistantBinding3.secondValueText).setText(String.valueOf(secondVolume));
        if (!voiceGuideFragment.secondTracking) {
            ObjectAnimator objectAnimator2 = voiceGuideFragment.secondAnimator;
            if (objectAnimator2 != null) {
                objectAnimator2.cancel();
            }
            VoiceAssistantBinding voiceAssistantBinding4 = voiceGuideFragment.binding;
            if (voiceAssistantBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            voiceGuideFragment.secondAnimator = AnimatorUtils.animateProgress((SeekBar) voiceAssistantBinding4.secondSeekBar, secondVolume);
        }
        Integer num3 = (Integer) map.get(0);
        // Same rules for the third slider: key 0, gated by thirdTracking.
        int thirdVolume = num3 != null ? num3.intValue() : 0;
        VoiceAssistantBinding voiceAssistantBinding5 = voiceGuideFragment.binding;
        if (voiceAssistantBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) voiceAssistantBinding5.thirdValueText).setText(String.valueOf(thirdVolume));
        if (!voiceGuideFragment.thirdTracking) {
            ObjectAnimator objectAnimator3 = voiceGuideFragment.thirdAnimator;
            if (objectAnimator3 != null) {
                objectAnimator3.cancel();
            }
            VoiceAssistantBinding voiceAssistantBinding6 = voiceGuideFragment.binding;
            if (voiceAssistantBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            voiceGuideFragment.thirdAnimator = AnimatorUtils.animateProgress((SeekBar) voiceAssistantBinding6.thirdSeekBar, thirdVolume);
        }
    }

    @Override
    public final String getAnalyticsPageName() {
        return this.analyticsPageName;
    }

    /**
     * Index i must be 0, 1 or 2, as VolumeSeekListener passes it; VolumeSetSuspendLambda does
     * nothing for other values. Unlike onViewCreated, this passes the fragment itself, not its
     * view lifecycle owner, to androidx.lifecycle.f0_2.i.
     */
    public final void setVolumeSmoothly(int i, int i2) {
        ye.A_2.w(androidx.lifecycle.f0_2.i(this), null, null, new VolumeSetSuspendLambda(i, this, i2, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.voice_guide_fragment, (ViewGroup) null, false);
        // i always holds the id currently being looked up, so the first absent view names itself
        // in the exception. For example, if seek_bar2 is absent, the message ends with the
        // resource name of R.id.seek_bar2.
        int i = R.id.glasses_voice_fragment_view;
        // Several views, such as this layout, are only checked for presence and are not kept in
        // the binding.
        if (((ConstraintLayout) ViewFinder.find(R.id.glasses_voice_fragment_view, inflate)) != null) {
            i = R.id.glasses_voice_fragment_view_2;
            if (((ConstraintLayout) ViewFinder.find(R.id.glasses_voice_fragment_view_2, inflate)) != null) {
                i = R.id.glasses_voice_fragment_view_3;
                if (((ConstraintLayout) ViewFinder.find(R.id.glasses_voice_fragment_view_3, inflate)) != null) {
                    i = R.id.glasses_voice_fragment_view_4;
                    if (((ImageView) ViewFinder.find(R.id.glasses_voice_fragment_view_4, inflate)) != null) {
                        i = R.id.glasses_voice_fragment_view_5;
                        if (((ImageView) ViewFinder.find(R.id.glasses_voice_fragment_view_5, inflate)) != null) {
                            i = R.id.glasses_voice_fragment_view_6;
                            if (((ImageView) ViewFinder.find(R.id.glasses_voice_fragment_view_6, inflate)) != null) {
                                i = R.id.seek_bar1;
                                SeekBar seekBar = (SeekBar) ViewFinder.find(R.id.seek_bar1, inflate);
                                if (seekBar != null) {
                                    i = R.id.seek_bar2;
                                    SeekBar seekBar2 = (SeekBar) ViewFinder.find(R.id.seek_bar2, inflate);
                                    if (seekBar2 != null) {
                                        i = R.id.seek_bar3;
                                        SeekBar seekBar3 = (SeekBar) ViewFinder.find(R.id.seek_bar3, inflate);
                                        if (seekBar3 != null) {
                                            i = R.id.glasses_voice_fragment_view_9;
                                            if (((TextView) ViewFinder.find(R.id.glasses_voice_fragment_view_9, inflate)) != null) {
                                                i = R.id.text_placeholder;
                                                TextView textView = (TextView) ViewFinder.find(R.id.text_placeholder, inflate);
                                                if (textView != null) {
                                                    i = R.id.glasses_voice_fragment_view_10;
                                                    if (((TextView) ViewFinder.find(R.id.glasses_voice_fragment_view_10, inflate)) != null) {
                                                        i = R.id.glasses_voice_fragment_view_11;
                                                        TextView textView2 = (TextView) ViewFinder.find(R.id.glasses_voice_fragment_view_11, inflate);
                                                        if (textView2 != null) {
                                                            i = R.id.glasses_voice_fragment_view_12;
                                                            if (((TextView) ViewFinder.find(R.id.glasses_voice_fragment_view_12, inflate)) != null) {
                                                                i = R.id.glasses_voice_fragment_view_13;
                                                                TextView textView3 = (TextView) ViewFinder.find(R.id.glasses_voice_fragment_view_13, inflate);
                                                                if (textView3 != null) {
                                                                    i = R.id.tv_title;
                                                                    TextView textView4 = (TextView) ViewFinder.find(R.id.tv_title, inflate);
                                                                    if (textView4 != null) {
                                                                        i = R.id.glasses_voice_fragment_extra_view;
                                                                        View extraView = ViewFinder.find(R.id.glasses_voice_fragment_extra_view, inflate);
                                                                        if (extraView != null) {
                                                                            i = R.id.glasses_voice_fragment_view_14;
                                                                            if (((ConstraintLayout) ViewFinder.find(R.id.glasses_voice_fragment_view_14, inflate)) != null) {
                                                                                i = R.id.extra_view2;
                                                                                View extraView2 = ViewFinder.find(R.id.extra_view2, inflate);
                                                                                if (extraView2 != null) {
                                                                                    i = R.id.extra_view3;
                                                                                    View extraView3 = ViewFinder.find(R.id.extra_view3, inflate);
                                                                                    if (extraView3 != null) {
                                                                                        ConstraintLayout layout = (ConstraintLayout) inflate;
                                                                                        // VoiceAssistantBinding takes the root, then the
                                                                                        // three seek bars, then text_placeholder, view_11,
                                                                                        // view_13 and tv_title, then the three extra views,
                                                                                        // so the argument order matters.
                                                                                        this.binding = new VoiceAssistantBinding(layout, seekBar, seekBar2, seekBar3, textView, textView2, textView3, textView4, extraView, extraView2, extraView3, 5);
                                                                                        RelayController relayController = RelayController.bindToolbar(layout);
                                                                                        // Must be set before returning, because
                                                                                        // onViewCreated reads toolBarBinding straight away.
                                                                                        this.toolBarBinding = relayController;
                                                                                        return (ConstraintLayout) relayController.primary;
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
        // Reached only when a lookup returns null; getResourceName turns the stored id into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        // All three animators are cancelled before super so none keeps driving a seek bar of a
        // view that is being torn down.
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
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        androidx.fragment.app.FragmentActivity context = requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
        // requireActivity throws rather than return null, so configureWindow always gets an
        // attached activity.
        WindowUtils.configureWindow(context, false);
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // VolumeObserveLambda starts only after onCreateView has set binding and toolBarBinding,
        // and it is keyed to the view lifecycle owner rather than to the fragment.
        ye.A_2.w(androidx.lifecycle.f0_2.i(viewLifecycleOwner), null, null, new VolumeObserveLambda(this, null), 3);
        RelayController relayController = this.toolBarBinding;
        if (relayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((MaterialToolbar) relayController.toolbar).setTitle(getString(R.string.glasses_voice_title));
        RelayController relayController2 = this.toolBarBinding;
        if (relayController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((MaterialToolbar) relayController2.toolbar).setNavigationOnClickListener(new ClickHandler(this, 13));
        RelayController relayController3 = this.toolBarBinding;
        if (relayController3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((MaterialToolbar) relayController3.toolbar).setBackgroundColor(getResources().getColor(R.color.modifier_b2));
        RelayController relayController4 = this.toolBarBinding;
        if (relayController4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((MaterialToolbar) relayController4.toolbar).setElevation(0.0F);
        VoiceAssistantBinding voiceAssistantBinding = this.binding;
        if (voiceAssistantBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SeekBar) voiceAssistantBinding.firstSeekBar).setPadding(0, 0, 0, 0);
        VoiceAssistantBinding voiceAssistantBinding2 = this.binding;
        if (voiceAssistantBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SeekBar) voiceAssistantBinding2.secondSeekBar).setPadding(0, 0, 0, 0);
        VoiceAssistantBinding voiceAssistantBinding3 = this.binding;
        if (voiceAssistantBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SeekBar) voiceAssistantBinding3.thirdSeekBar).setPadding(0, 0, 0, 0);
        VoiceAssistantBinding voiceAssistantBinding4 = this.binding;
        if (voiceAssistantBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SeekBar) voiceAssistantBinding4.firstSeekBar).setOnSeekBarChangeListener(new VolumeSeekListener(this, 0));
        VoiceAssistantBinding voiceAssistantBinding5 = this.binding;
        if (voiceAssistantBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SeekBar) voiceAssistantBinding5.secondSeekBar).setOnSeekBarChangeListener(new VolumeSeekListener(this, 1));
        VoiceAssistantBinding voiceAssistantBinding6 = this.binding;
        if (voiceAssistantBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SeekBar) voiceAssistantBinding6.thirdSeekBar).setOnSeekBarChangeListener(new VolumeSeekListener(this, 2));
        String string = getString(R.string.guide_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The link span covers the text between the tags, shifted back by the removed "<part1>"
        int start = we.g_2.w(string, "<part1>", 0, false, 6);
        // "<part1>" is 7 characters long, so for tag positions 4 and 15 the span runs from 4 to 8
        // in the stripped text.
        int end = we.g_2.w(string, "</part1>", 0, false, 6) - 7;
        String text = we.n.j(we.n.j(string, "<part1>", ""), "</part1>", "");
        SpannableString spannableString = new SpannableString(text);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the span is
        // not added to it.
        spannableString.setSpan(new ClickActionSpan(this, 1), start, end, 33);
        VoiceAssistantBinding voiceAssistantBinding7 = this.binding;
        if (voiceAssistantBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) voiceAssistantBinding7.guideText).setText(spannableString);
        VoiceAssistantBinding voiceAssistantBinding8 = this.binding;
        if (voiceAssistantBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GuideLinkClickListener is attached to the whole guide TextView, separately from the span
        // set above.
        ViewClicks.setClickAction((TextView) voiceAssistantBinding8.guideText, new GuideLinkClickListener(this));
        VoiceAssistantBinding voiceAssistantBinding9 = this.binding;
        if (voiceAssistantBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) voiceAssistantBinding9.guideText).setMovementMethod(LinkMovementMethod.getInstance());
        VoiceAssistantBinding voiceAssistantBinding10 = this.binding;
        if (voiceAssistantBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) voiceAssistantBinding10.guideText).setHighlightColor(0);
    }

    @Override
    public final void setAnalyticsPageName(String str) {
        // Replaces the default glasses_voice_page; getAnalyticsPageName returns the value set
        // last.
        this.analyticsPageName = str;
    }
}
