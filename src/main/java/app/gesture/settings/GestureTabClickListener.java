/*
 * Handles a tap on one of the two tab buttons of MarsGestureTrackpadSettingsActivity. The button
 * given at construction is styled as selected, with black text and the
 * gesture_tab_click_listener_image background. The opposite tab, read from the activity's binding,
 * gets hint_color text and the guide_tab_button background. A new content fragment is then built
 * for R.id.fragmentLayout through a_2 on the activity's support fragment manager. The index set at
 * construction decides which tab is the opposite one and which fragment is created. The activity's
 * binding must be assigned before any tap, or invoke throws.
 */
package app.gesture.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.a_2;

import app.relay.BrightnessBinding;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureTrackpadSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 1 so it can be used as a one-argument Kotlin function; the argument is
 * the tapped View and the result is always Unit.INSTANCE.
 */
public final class GestureTabClickListener extends Lambda implements Function1 {
    /**
     * Fixed at construction; 0 takes the trackpad branch, and every other value, for example 1,
     * takes the guide branch.
     */
    public final int index;
    public final AppCompatButton button;
    public final MarsGestureTrackpadSettingsActivity activity;

    public GestureTabClickListener(AppCompatButton button, MarsGestureTrackpadSettingsActivity activity, int index) {
        super(1);
        this.index = index;
        this.button = button;
        this.activity = activity;
    }

    // Index 0 shows the trackpad page, any other index shows the guide page.
    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                AppCompatButton appCompatButton = this.button;
                appCompatButton.setTextColor(activity.getColor(R.color.black));
                appCompatButton.setBackground(activity.getResources().getDrawable(R.drawable.gesture_tab_click_listener_image));
                BrightnessBinding brightnessBinding = activity.binding;
                // An unassigned activity binding raises UninitializedPropertyAccessException here,
                // so the throw null after it is never reached.
                if (brightnessBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatButton) brightnessBinding.guideTabButton).setTextColor(activity.getResources().getColor(R.color.hint_color));
                BrightnessBinding brightnessBinding2 = activity.binding;
                if (brightnessBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatButton) brightnessBinding2.guideTabButton).setBackgroundResource(R.drawable.guide_tab_button);
                // A new TrackpadGestureFragment instance is created on every tap, even when the
                // trackpad tab is already showing.
                a_2 transaction = new a_2(activity.getSupportFragmentManager());
                transaction.e(cn.taltenex.mercury.R.id.fragmentLayout, new TrackpadGestureFragment(), null);
                transaction.i(true, true);
                break;
            // Mirrors the index 0 branch with the two tabs swapped: trackpadTabButton is dimmed
            // and GestureGuideFragment becomes the new content.
            default:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                AppCompatButton appCompatButton2 = this.button;
                appCompatButton2.setTextColor(activity.getColor(R.color.black));
                appCompatButton2.setBackground(activity.getResources().getDrawable(R.drawable.gesture_tab_click_listener_image));
                BrightnessBinding brightnessBinding3 = activity.binding;
                if (brightnessBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatButton) brightnessBinding3.trackpadTabButton).setTextColor(activity.getResources().getColor(R.color.hint_color));
                BrightnessBinding brightnessBinding4 = activity.binding;
                if (brightnessBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatButton) brightnessBinding4.trackpadTabButton).setBackgroundResource(R.drawable.guide_tab_button);
                a_2 transaction2 = new a_2(activity.getSupportFragmentManager());
                transaction2.e(cn.taltenex.mercury.R.id.fragmentLayout, new GestureGuideFragment(), null);
                transaction2.i(true, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
