/*
 * Drives a FloatingActionButton's depth through the view's own elevation and translationZ
 * properties and builds its background. setElevations installs a StateListAnimator whose per-state
 * animators change those two properties. createBackground builds a ripple around a shape drawable
 * that may sit above a border drawable. getPadding and shouldAddPadding add insets only when
 * compat padding applies. Base-class fields such as view, compatPadding, minSize and the drawable
 * fields are read and written here, and stateListAnimator remembers the animator last installed.
 */
package fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import app.cache.FabConfig;
import cn.taltenex.mercury.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Objects;

public final class LollipopFabImpl extends FlowCollector {
    /**
     * The animator this class last set on the view; setElevations compares the view's current
     * animator against it before rebuilding.
     */
    public StateListAnimator stateListAnimator;

    @Override
    public final float getElevation() {
        return view.getElevation();
    }

    @Override
    public final void getPadding(Rect rect) {
        // When the host button asks for compat padding, the base class computes the insets
        // instead.
        if (((FloatingActionButton) host.view).getUseCompatPadding()) {
            super.getPadding(rect);
            return;
        }
        if (compatPadding) {
            FloatingActionButton fab = view;
            int sizeDimension = sizeDimension();
            int i = minSize;
            // Every side is inset by half the shortfall, rounded down: minSize 48 with size 41
            // gives (48 - 41) / 2 = 3.
            if (sizeDimension < i) {
                int sizeDimension2 = (i - sizeDimension()) / 2;
                rect.set(sizeDimension2, sizeDimension2, sizeDimension2, sizeDimension2);
                return;
            }
        }
        // Without compat padding, or when the button already reaches minSize, no inset is applied.
        rect.set(0, 0, 0, 0);
    }

    @Override
    public final void onCompatShadowChanged() {
    }

    @Override
    public final void onElevationsChanged() {
        // Only padding is recomputed on elevation changes; onCompatShadowChanged does nothing
        // here.
        updatePadding();
    }

    @Override
    public final void onStateChanged(int[] iArr) {
    }

    @Override
    public final void setElevations(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        View fabView = this.view;
        // Rebuilds only while the view still carries the animator this class installed, so an
        // animator put on the view from elsewhere is left in place.
        if (fabView.getStateListAnimator() == this.stateListAnimator) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            AnimatorSet animator = createElevationAnimator(elevation, pressedTranslationZ);
            // A StateListAnimator runs the first state set that matches, so pressed is added
            // before focused and hovered, those before plain enabled, and the empty set, added
            // last, catches any state the earlier sets missed.
            stateListAnimator.addState(FlowCollector.PRESSED_ENABLED_STATE_SET, animator);
            AnimatorSet animatorSet = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(FlowCollector.FOCUSED_ENABLED_STATE_SET, animatorSet);
            AnimatorSet animatorSet2 = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(FlowCollector.HOVERED_ENABLED_STATE_SET, animatorSet2);
            AnimatorSet animatorSet3 = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(FlowCollector.ENABLED_FOCUSED_STATE_SET, animatorSet3);
            AnimatorSet animatorSet4 = new AnimatorSet();
            ArrayList<Animator> arrayList = new ArrayList<>();
            // In the resting enabled state, elevation is set at once and then translationZ eases
            // back to 0 over 100 ms, played one after the other rather than together as in
            // createElevationAnimator.
            arrayList.add(ObjectAnimator.ofFloat(fabView, "elevation", elevation).setDuration(0L));
            arrayList.add(ObjectAnimator.ofFloat(fabView, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            animatorSet4.playSequentially(arrayList.toArray(new Animator[0]));
            animatorSet4.setInterpolator(FlowCollector.ANIMATION_INTERPOLATOR);
            stateListAnimator.addState(FlowCollector.ENABLED_STATE_SET, animatorSet4);
            // States outside the enabled sets drop both elevation and translationZ to 0.
            AnimatorSet animatorSet5 = createElevationAnimator(0.0f, 0.0f);
            stateListAnimator.addState(FlowCollector.EMPTY_STATE_SET, animatorSet5);
            this.stateListAnimator = stateListAnimator;
            fabView.setStateListAnimator(stateListAnimator);
        }
        // Padding is recomputed only when shouldAddPadding says insets apply.
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override
    public final void setRippleColor(ColorStateList rippleColor) {
        Drawable drawable = backgroundDrawable;
        // A ripple background built by createBackground is recoloured in place; any other
        // background falls back to the base class.
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(U9.a_2.c(rippleColor));
        } else {
            super.setRippleColor(rippleColor);
        }
    }

    @Override
    public final boolean shouldAddPadding() {
        // Matches the conditions under which getPadding supplies insets rather than zeros.
        return ((FloatingActionButton) this.host.view).getUseCompatPadding() || (compatPadding && sizeDimension() < minSize);
    }

    @Override
    public final void onPaddingUpdated() {
    }

    /**
     * Sets elevation to the first argument instantly and animates translationZ to the second over
     * 100 ms, both starting together.
     */
    public final AnimatorSet createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(view, "elevation", f).setDuration(0L)).with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, f2).setDuration(100L));
        animatorSet.setInterpolator(FlowCollector.ANIMATION_INTERPOLATOR);
        return animatorSet;
    }

    public LollipopFabImpl(FloatingActionButton fabView, FabConfig fabConfig) {
        super(fabView, fabConfig);
    }

    @Override
    public final void createBackground(ColorStateList backgroundTintList, PorterDuff.Mode composedPorterDuffMode, ColorStateList backgroundRipple, int rippleColor) {
        // The shape drawable always receives the tint list; its tint mode is only overridden when
        // a mode is given.
        W9.g_2 surface = new ActivityUpdateBinding(this.shapeAppearance);
        this.shapeDrawable = surface;
        surface.setTintList(backgroundTintList);
        if (composedPorterDuffMode != null) {
            this.shapeDrawable.setTintMode(composedPorterDuffMode);
        }
        W9.g_2 compatShadow = this.shapeDrawable;
        FloatingActionButton fab = this.view;
        compatShadow.i(fab.getContext());
        Drawable content;
        // The int argument is used as a border width: a positive value adds a border drawable
        // under the shape, while zero or less leaves borderDrawable null and uses the shape alone.
        if (rippleColor > 0) {
            Context context = fab.getContext();
            W9.j_2 surface2 = this.shapeAppearance;
            TextLine encodedPdf = new TextLine(Objects.requireNonNull(surface2));
            int firstStrokeColor = context.getColor(R.color.first_stroke_color);
            int secondStrokeColor = context.getColor(R.color.second_stroke_color);
            int thirdStrokeColor = context.getColor(R.color.third_stroke_color);
            int fourthStrokeColor = context.getColor(R.color.fourth_stroke_color);
            encodedPdf.i = firstStrokeColor;
            encodedPdf.j = secondStrokeColor;
            encodedPdf.k = thirdStrokeColor;
            encodedPdf.l = fourthStrokeColor;
            float borderWidth = rippleColor;
            // The stroke width is rescaled and the drawable invalidated only when the width
            // actually changes.
            if (encodedPdf.h != borderWidth) {
                encodedPdf.h = borderWidth;
                encodedPdf.b.setStrokeWidth(1.3333f * borderWidth);
                encodedPdf.n = true;
                encodedPdf.invalidateSelf();
            }
            // The border colour is resolved from the tint list for the drawable's current state,
            // keeping the previous value if the list has no match; the list itself is stored even
            // when null.
            if (backgroundTintList != null) {
                encodedPdf.m = backgroundTintList.getColorForState(encodedPdf.getState(), encodedPdf.m);
            }
            encodedPdf.p = backgroundTintList;
            encodedPdf.n = true;
            encodedPdf.invalidateSelf();
            this.borderDrawable = encodedPdf;
            TextLine drawable = this.borderDrawable;
            W9.g_2 materialShapeDrawable = this.shapeDrawable;
            // LayerDrawable draws its first layer underneath, so the shape is painted over the
            // border.
            content = new LayerDrawable(new Drawable[]{drawable, materialShapeDrawable});
        } else {
            this.borderDrawable = null;
            content = this.shapeDrawable;
        }
        ColorStateList color = U9.a_2.c(backgroundRipple);
        // With no mask, the ripple is bounded by the content layers; the same instance becomes
        // both backgroundDrawable and rippleBackground, which setRippleColor relies on.
        RippleDrawable ripple = new RippleDrawable(color, content, null);
        this.backgroundDrawable = ripple;
        this.rippleBackground = ripple;
    }
}
