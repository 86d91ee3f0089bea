package app.misc;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import kotlin.jvm.functions.Function1;

/* The app's view helpers: click handlers that ignore a second tap within a short interval, visibility, margins
   and pressed-state feedback. */
public final class ViewClicks {
    private static final long CLICK_INTERVAL = 500L;
    private static long lastClickTime;

    private ViewClicks() {
    }

    public static void setOnClick(View view, Function1<? super View, ?> action) {
        view.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            if (now - lastClickTime < CLICK_INTERVAL) {
                return;
            }
            lastClickTime = now;
            action.invoke(v);
        });
    }

    public static void bindClick(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static void setClickListener(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static void click(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static void onClick(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static void setClick(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static void setClickAction(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static void setClickHandler(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static void setOnSingleClick(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static void setOnSingleClickListener(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static void observeClicks(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static void addDoubleClickListener(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static void setChildrenClickListener(ViewGroup group, Function1<? super View, ?> action) {
        for (int i = 0; i < group.getChildCount(); i++) {
            setOnClick(group.getChildAt(i), action);
        }
    }

    /** The action gets the button itself (SettingsActionLambda reads isChecked from it). */
    public static void setOnCheckedChange(CompoundButton button, Function1<? super View, ?> action) {
        button.setOnCheckedChangeListener((b, checked) -> action.invoke(b));
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Sets the left, right and bottom margins (the top margin is kept). Bits of mask mark the values left as they
     * are: 1 left, 2 top, 4 right, 8 bottom.
     */
    public static void d(View view, int left, int right, int bottom, int mask) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.setMargins((mask & 1) != 0 ? margins.leftMargin : left, margins.topMargin,
                    (mask & 4) != 0 ? margins.rightMargin : right, (mask & 8) != 0 ? margins.bottomMargin : bottom);
            view.setLayoutParams(params);
        }
    }

    public static void setMargins(View view, int left, int right, int bottom, int mask) {
        d(view, left, right, bottom, mask);
    }

    public static void applyCorners(View view, int left, int right, int bottom, int mask) {
        d(view, left, right, bottom, mask);
    }

    public static void applyTouchFeedback(View view) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.setAlpha(0.5f);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1.0f);
            }
            return false;
        });
    }

    public static void setup(View view) {
        applyTouchFeedback(view);
    }

    public static void setupIcon(View view) {
        applyTouchFeedback(view);
    }

    public static void setupView(View view) {
        applyTouchFeedback(view);
    }
}
