package fab;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

import android.view.View;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import app.cache.FabConfig;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The floating action button's look and motion: elevation, padding, background and the show/hide
 * animation state. animState is 0 at rest, 1 while hiding and 2 while showing; currentAnimator is the
 * show/hide animator that runs.
 */
public class FlowCollector {
    public static final TimeInterpolator ANIMATION_INTERPOLATOR = new FastOutLinearInInterpolator();
    public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_FOCUSED_STATE_SET = {android.R.attr.state_enabled, android.R.attr.state_focused};
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE_SET = new int[0];

    /** Told when the show/hide animation makes the button visible (0) or gone, and whether the user asked. */
    public interface VisibilityListener {
        void onChanged(int visibility, boolean fromUser);
    }

    public final FloatingActionButton view;
    public final FabConfig host;
    public boolean compatPadding;
    public int minSize;
    public float elevation;
    public float hoveredFocusedTranslationZ;
    public float pressedTranslationZ;
    public Drawable backgroundDrawable;
    public Drawable rippleBackground;
    public int animState;
    public Animator currentAnimator;
    public VisibilityListener listener;
    private final Rect tmpRect = new Rect();
    /** The button's shape, its background shape drawable and, for a border, the border ring. */
    public W9.j_2 shapeAppearance;
    public W9.g_2 shapeDrawable;
    public TextLine borderDrawable;

    public FlowCollector(FloatingActionButton view, FabConfig host) {
        this.view = view;
        this.host = host;
        this.listener = (visibility, fromUser) -> view.setVisibility(visibility);
    }

    public float getElevation() {
        return elevation;
    }

    /** The compat padding around the button, enough to fit minSize when the button is smaller. */
    public void getPadding(Rect rect) {
        int size = sizeDimension();
        int inset = compatPadding && size < minSize ? (minSize - size) / 2 : 0;
        rect.set(inset, inset, inset, inset);
    }

    public void onCompatShadowChanged() {
    }

    public void onElevationsChanged() {
    }

    public void onStateChanged(int[] state) {
    }

    public void setElevations(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        this.elevation = elevation;
        this.hoveredFocusedTranslationZ = hoveredFocusedTranslationZ;
        this.pressedTranslationZ = pressedTranslationZ;
        view.setElevation(elevation);
        onElevationsChanged();
    }

    public void setRippleColor(ColorStateList rippleColor) {
        if (rippleBackground instanceof RippleDrawable && rippleColor != null) {
            ((RippleDrawable) rippleBackground).setColor(rippleColor);
        }
    }

    public boolean shouldAddPadding() {
        return compatPadding && sizeDimension() < minSize;
    }

    /** The button's laid-out size in pixels. */
    public int sizeDimension() {
        return view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
    }

    public void onPaddingUpdated() {
    }

    /**
     * Builds the background: the shape tinted with backgroundTintList (and mode), inside a ripple of
     * backgroundRipple. The border width is used by the Lollipop implementation only.
     */
    public void createBackground(ColorStateList backgroundTintList, PorterDuff.Mode tintMode, ColorStateList backgroundRipple, int borderWidth) {
        W9.g_2 shape = new W9.g_2(shapeAppearance != null ? shapeAppearance : new W9.j_2());
        shape.setTintList(backgroundTintList);
        if (tintMode != null) {
            shape.setTintMode(tintMode);
        }
        shape.i(view.getContext());
        shapeDrawable = shape;
        borderDrawable = null;
        RippleDrawable ripple = new RippleDrawable(U9.a_2.c(backgroundRipple), shape, null);
        backgroundDrawable = ripple;
        rippleBackground = ripple;
    }

    /** Recomputes the padding and applies it to the button. */
    public void updatePadding() {
        Rect rect = tmpRect;
        getPadding(rect);
        view.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        onPaddingUpdated();
    }

    public boolean isOrWillBeHidden() {
        return animState == 0 ? view.getVisibility() != View.VISIBLE : animState == 1;
    }
}
