/*
 * Shows the trackpad gesture settings page. onCreateView inflates the layout and gathers its five
 * gesture rows, animation view and two text views into a ContentBinding. onViewCreated then starts
 * a WindowStartedCollector coroutine, fills the label lists, plays the touch-board animation and
 * fills each row. Three rows show fixed text. The fifth and third rows read the current
 * InputInteractConfig from MarsGestureViewModel, show the matching label, store its list index in
 * unusedValueC or unusedValueD, and open a GestureDialogLauncher when tapped. updateSlideHint sets
 * the hint text from unusedValueD and needs binding to be set by onCreateView first.
 */
package app.gesture.settings;

import app.camera.LazyViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f0_2;

import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.rows.GestureRowBinding;
import app.views.ContentBinding;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.libpag.PAGView;

import app.coroutines.CoroutineLauncher;
import cn.taltenex.mercury.R;

/**
 * Every view access after onCreateView goes through binding, and each access throws
 * UninitializedPropertyAccessException while binding is still unset.
 */
public final class TrackpadGestureFragment extends HiltBaseFragmentAlt {
    /**
     * Filled in onViewCreated in the order next, previous, none, so a triple-tap setting maps to
     * index 0, 1 or 2, and that index is what gets stored in unusedValueC.
     */
    public final ArrayList tripleClickLabels = new ArrayList<>();
    /**
     * Filled in onViewCreated as volume then none; the index 0 or 1 chosen from the slide setting
     * is stored in unusedValueD and read back by updateSlideHint.
     */
    public final ArrayList slideLabels = new ArrayList<>();
    /**
     * Built in the constructor from the view model class and three FragmentViewModelLambda
     * producers; getViewModel reads it through getValue on every call.
     */
    public final LazyViewModel viewModelDelegate;
    public ContentBinding binding;

    /**
     * The producers are created with indices 0, 1 and 2 but passed to LazyViewModel in the order
     * 0, 2, 1, so each producer's role comes from its argument position, not from its creation
     * order.
     */
    public TrackpadGestureFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MarsGestureViewModel.class);
        FragmentViewModelLambda firstProducer = new FragmentViewModelLambda(this, 0);
        FragmentViewModelLambda thirdProducer = new FragmentViewModelLambda(this, 1);
        FragmentViewModelLambda secondProducer = new FragmentViewModelLambda(this, 2);
        this.viewModelDelegate = new LazyViewModel(viewModelClass, firstProducer, secondProducer, thirdProducer);
    }

    public final MarsGestureViewModel getViewModel() {
        return (MarsGestureViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Picks the hint from unusedValueD. A value of 0, which slide setting 6 produces in
     * onViewCreated, shows the music hint; any other value, such as 1 from slide setting 7, shows
     * the general hint. Only the text of seventhView changes.
     */
    public final void updateSlideHint() {
        if (getViewModel().unusedValueD == 0) {
            ContentBinding contentBinding = this.binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence text = getResources().getText(R.string.trackpad_hint_music);
            ((TextView) contentBinding.seventhView).setText(text);
        } else {
            ContentBinding contentBinding2 = this.binding;
            if (contentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence text2 = getResources().getText(R.string.trackpad_hint_general);
            ((TextView) contentBinding2.seventhView).setText(text2);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.trackpad_gesture_fragment, null, false);
        // i always holds the ID of the lookup in progress, so a null result makes the final
        // message name exactly that view; for example, a missing pag_view reports pag_view even
        // though all five rows were found.
        int i = R.id.first_row_view;
        View firstRowView = ViewFinder.findChildView(R.id.first_row_view, inflate);
        if (firstRowView != null) {
            GestureRowBinding firstRow = GestureRowBinding.bind(firstRowView);
            i = R.id.second_row_view;
            View secondRowView = ViewFinder.findChildView(R.id.second_row_view, inflate);
            if (secondRowView != null) {
                GestureRowBinding secondRow = GestureRowBinding.bind(secondRowView);
                i = R.id.third_row_view;
                View thirdRowView = ViewFinder.findChildView(R.id.third_row_view, inflate);
                if (thirdRowView != null) {
                    GestureRowBinding thirdRow = GestureRowBinding.bind(thirdRowView);
                    i = R.id.fourth_row_view;
                    View fourthRowView = ViewFinder.findChildView(R.id.fourth_row_view, inflate);
                    if (fourthRowView != null) {
                        GestureRowBinding fourthRow = GestureRowBinding.bind(fourthRowView);
                        i = R.id.fifth_row_view;
                        View fifthRowView = ViewFinder.findChildView(R.id.fifth_row_view, inflate);
                        if (fifthRowView != null) {
                            GestureRowBinding fifthRow = GestureRowBinding.bind(fifthRowView);
                            i = R.id.pag_view;
                            PAGView pagView = (PAGView) ViewFinder.findChildView(R.id.pag_view, inflate);
                            if (pagView != null) {
                                i = R.id.scroll_view;
                                // The scroll view only has to exist; it is not kept in the
                                // binding.
                                if (((NestedScrollView) ViewFinder.findChildView(R.id.scroll_view, inflate)) != null) {
                                    i = R.id.trackpad_gesture_fragment_view;
                                    TextView textView = (TextView) ViewFinder.findChildView(R.id.trackpad_gesture_fragment_view, inflate);
                                    if (textView != null) {
                                        i = R.id.trackpad_gesture_fragment_view_2;
                                        TextView textView2 = (TextView) ViewFinder.findChildView(R.id.trackpad_gesture_fragment_view_2, inflate);
                                        if (textView2 != null) {
                                            // binding is assigned only after every lookup has
                                            // succeeded, so a failed inflation leaves it null and
                                            // later accesses throw.
                                            this.binding = new ContentBinding((LinearLayout) inflate, firstRow, secondRow, thirdRow, fourthRow, fifthRow, pagView, textView, textView2, 7);
                                            LinearLayout linearLayout = (LinearLayout) inflate;
                                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                            return linearLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested null checks fails.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Requires binding from onCreateView. Setup runs in a fixed order: the collector coroutine,
     * the label lists, the animation, the fixed rows, the two config-driven rows, and finally
     * updateSlideHint, which must run after unusedValueD has been set from the slide setting.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Launches WindowStartedCollector for this fragment with CoroutineLauncher.launch, passing
        // f0_2.i applied to the view lifecycle owner (not the fragment) as the first argument.
        CoroutineLauncher.launch(f0_2.i(viewLifecycleOwner), null, null, new WindowStartedCollector(this, null), 3);
        // The order of these adds fixes the index mapping used below, so reordering them changes
        // what each stored index in unusedValueC or unusedValueD means.
        ArrayList arrayList = this.tripleClickLabels;
        String string = getString(R.string.trackpad_triple_next);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        arrayList.add(string);
        String string2 = getString(R.string.trackpad_triple_previous);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        arrayList.add(string2);
        String string3 = getString(R.string.trackpad_triple_none);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        arrayList.add(string3);
        ArrayList arrayList2 = this.slideLabels;
        String string4 = getString(R.string.trackpad_slide_volume);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        arrayList2.add(string4);
        String string5 = getString(R.string.trackpad_slide_none);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        arrayList2.add(string5);
        ContentBinding contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PAGView) contentBinding.sixthView).setPath("assets://pag/touch_board_bmp.pag");
        ContentBinding contentBinding2 = this.binding;
        if (contentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PAGView) contentBinding2.sixthView).play();
        // The context is taken once and shared by both GestureDialogLauncher instances below.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ContentBinding contentBinding3 = this.binding;
        if (contentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first, fourth and second rows are fixed: each gets an icon, a title and a value
        // text, with no arrow and no click listener.
        GestureRowBinding gestureRowBinding = contentBinding3.firstView;
        ((ImageView) gestureRowBinding.icon).setImageResource(R.mipmap.gesture_guide_fragment_image);
        String string6 = getString(R.string.trackpad_double_tap_title);
        ((TextView) gestureRowBinding.titleText).setText(string6);
        String string7 = getString(R.string.trackpad_double_tap_value);
        ((TextView) gestureRowBinding.valueText).setText(string7);
        ContentBinding contentBinding4 = this.binding;
        if (contentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GestureRowBinding gestureRowBinding2 = contentBinding4.fourthView;
        ((ImageView) gestureRowBinding2.icon).setImageResource(R.mipmap.trackpad_gesture_fragment_image_3);
        String string8 = getString(R.string.trackpad_long_press_title);
        ((TextView) gestureRowBinding2.titleText).setText(string8);
        String string9 = getString(R.string.trackpad_long_press_value);
        ((TextView) gestureRowBinding2.valueText).setText(string9);
        ContentBinding contentBinding5 = this.binding;
        if (contentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GestureRowBinding gestureRowBinding3 = contentBinding5.secondView;
        ((ImageView) gestureRowBinding3.icon).setImageResource(R.mipmap.gesture_guide_fragment_icon_view);
        String string10 = getString(R.string.trackpad_slide_title);
        ((TextView) gestureRowBinding3.titleText).setText(string10);
        String string11 = getString(R.string.trackpad_slide_value);
        ((TextView) gestureRowBinding3.valueText).setText(string11);
        ContentBinding contentBinding6 = this.binding;
        if (contentBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GestureRowBinding gestureRowBinding4 = contentBinding6.fifthView;
        ((ImageView) gestureRowBinding4.icon).setImageResource(R.mipmap.trackpad_gesture_fragment_image);
        String string12 = getString(R.string.trackpad_triple_tap_title);
        ((TextView) gestureRowBinding4.titleText).setText(string12);
        // The fifth row shows the getTripleLongClick setting. A value of -1 maps to label 2 (none)
        // and hides the eighthView footer. A value of 4 maps to label 0 (next) and 5 maps to label
        // 1 (previous), and both show the footer. Any other value leaves the value text,
        // unusedValueC and the footer visibility untouched.
        int tripleLongClick = ((GeneralSettingsRepository.InputInteractConfig) getViewModel().inputInteractConfig.getValue()).getTripleLongClick();
        TextView textView = (TextView) gestureRowBinding4.valueText;
        if (tripleLongClick == -1) {
            textView.setText((CharSequence) arrayList.get(2));
            getViewModel().unusedValueC = 2;
            ContentBinding contentBinding7 = this.binding;
            if (contentBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) contentBinding7.eighthView).setVisibility(View.GONE);
        } else if (tripleLongClick == 4) {
            textView.setText((CharSequence) arrayList.get(0));
            getViewModel().unusedValueC = 0;
            ContentBinding contentBinding8 = this.binding;
            if (contentBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) contentBinding8.eighthView).setVisibility(View.VISIBLE);
        } else if (tripleLongClick == 5) {
            textView.setText((CharSequence) arrayList.get(1));
            getViewModel().unusedValueC = 1;
            ContentBinding contentBinding9 = this.binding;
            if (contentBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) contentBinding9.eighthView).setVisibility(View.VISIBLE);
        }
        ((ImageView) gestureRowBinding4.arrowIcon).setVisibility(View.VISIBLE);
        ViewClicks.setClickListener((ConstraintLayout) gestureRowBinding4.rowLayout, new GestureDialogLauncher(context, this, 0));
        ContentBinding contentBinding10 = this.binding;
        if (contentBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The footer text is set no matter which visibility was chosen above, so a hidden footer
        // still holds the text.
        CharSequence text = getResources().getText(R.string.trackpad_footer_hint);
        ((TextView) contentBinding10.eighthView).setText(text);
        ContentBinding contentBinding11 = this.binding;
        if (contentBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GestureRowBinding gestureRowBinding5 = contentBinding11.thirdView;
        ((ImageView) gestureRowBinding5.icon).setImageResource(R.mipmap.trackpad_gesture_fragment_image_2);
        String string13 = getString(R.string.trackpad_triple_long_press_title);
        ((TextView) gestureRowBinding5.titleText).setText(string13);
        // The third row reads getSlide. A value of 6 maps to slide label 0 (volume) and stores 0
        // in unusedValueD; 7 maps to label 1 (none) and stores 1. Any other value leaves both the
        // row text and unusedValueD as they were, so updateSlideHint then uses the earlier value.
        int slide = ((GeneralSettingsRepository.InputInteractConfig) getViewModel().inputInteractConfig.getValue()).getSlide();
        TextView textView2 = (TextView) gestureRowBinding5.valueText;
        if (slide == 6) {
            textView2.setText((CharSequence) arrayList2.get(0));
            getViewModel().unusedValueD = 0;
        } else if (slide == 7) {
            textView2.setText((CharSequence) arrayList2.get(1));
            getViewModel().unusedValueD = 1;
        }
        ((ImageView) gestureRowBinding5.arrowIcon).setVisibility(View.VISIBLE);
        // The arrow and listener are set up as for the fifth row, with GestureDialogLauncher given
        // 1.
        ViewClicks.setClickListener((ConstraintLayout) gestureRowBinding5.rowLayout, new GestureDialogLauncher(context, this, 1));
        // Called last so the hint matches the unusedValueD just derived from the slide setting;
        // for slide 6 it shows the music hint.
        updateSlideHint();
    }
}
