package cn.taltenex.mercury;

import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/** Finds and works the views a screen shows (a Compose screen through the ComposeView host's plain views). */
public final class ScreenViews {
    private ScreenViews() {
    }

    /** Every view under root, depth first. */
    public static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        walk(root, out);
        return out;
    }

    private static void walk(View v, List<View> out) {
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            walk(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The shown text view reading text, or null. */
    public static TextView text(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && !(v instanceof EditText) && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                return (TextView) v;
            }
        }
        return null;
    }

    /** The shown text fields, in screen order. */
    public static List<EditText> fields(View root) {
        List<EditText> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof EditText && v.isShown()) out.add((EditText) v);
        }
        return out;
    }

    /**
     * Taps view as a finger does: scrolled into sight where its page scrolls, then a down and an up at its centre, sent
     * through its window (a moment after any earlier tap: the app's click guard, ViewClicks, drops a tap within half a
     * second of the last one). The touch must go to
     * the view or to the nearest clickable view holding it (or, held by none, to a touch pad: the view itself with a
     * touch listener); it fails when the view has no size, lies outside its
     * window, or another view takes the touch.
     */
    public static void tap(View view) {
        press(view, false);
    }

    /** Long-taps view as a finger does: held down at its centre past the long-press time, then lifted (as tap checks). */
    public static void longTap(View view) {
        press(view, true);
    }

    private static void press(View view, boolean longPress) {
        idle();
        View v = view;
        while (v != null && !(longPress ? v.isLongClickable() : v.isClickable())) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        // a touch pad, clickable or not, takes the finger through its own touch listener
        if (v == null && !longPress && org.robolectric.Shadows.shadowOf(view).getOnTouchListener() != null) v = view;
        if (v == null) throw new AssertionError("nothing clickable holds " + view);
        if (!v.isEnabled()) throw new AssertionError("disabled: " + view);
        if (!view.isShown()) throw new AssertionError("not shown: " + view);
        // the screen as laid out after what came before (a row that moved since is found where it is now)
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        // a view below the fold of a scrolling list or page: the finger scrolls it into sight first (each scrolling
        // group holding it, as View.requestRectangleOnScreen does, but not the window itself, which a finger can't pan)
        android.graphics.Rect sight = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ((ViewGroup) child.getParent()).requestChildRectangleOnScreen(child, new android.graphics.Rect(sight), true);
            sight.offset(child.getLeft() - child.getScrollX(), child.getTop() - child.getScrollY());
        }
        // a frame passes before the finger lands: the window lays out what changed (a list whose data was just
        // replaced takes no tap on its rows until then)
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError("no size (" + view.getWidth() + " x " + view.getHeight() + " px): " + view);
        }
        View window = view.getRootView();
        float[] centre = centre(view);
        float x = centre[0], y = centre[1];
        try {
            java.lang.reflect.Field last = app.misc.ViewClicks.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        boolean taken = window.dispatchTouchEvent(down);
        View taker = taken ? touchTarget(window) : null;
        boolean right = taker == v;
        if (right && longPress) {
            ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout() + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
            time = SystemClock.uptimeMillis();
        }
        MotionEvent up = MotionEvent.obtain(down.getDownTime(), time, right ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, x, y, 0);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        if (!right) {
            throw new AssertionError((taker == null ? "nothing" : "another view, " + taker + ",") + " takes the touch at (" + x + ", " + y + ") of its window (" + window.getWidth() + " x " + window.getHeight() + " px), the centre of "
                    + view + (v == view ? "" : " (held by " + v + ")"));
        }
        idle();
    }

    /**
     * Swipes on view as a finger does: down at its centre, moved by (dx, dy) px in ten steps a frame apart, held still a
     * moment (so a list follows the finger and is not flung on), then lifted, each sent through its window. It fails when
     * the view is not shown, has no size or lies outside its window, or nothing takes the touch.
     */
    public static void swipe(View view, float dx, float dy) {
        idle();
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError("not shown or no size (" + view.getWidth() + " x " + view.getHeight() + " px): " + view);
        }
        View window = view.getRootView();
        float[] centre = centre(view);
        float x = centre[0], y = centre[1];
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        boolean taken = window.dispatchTouchEvent(down);
        down.recycle();
        if (!taken) throw new AssertionError("nothing takes the touch at (" + x + ", " + y + "), the centre of " + view);
        for (int i = 1; i <= 11; i++) {
            // the eleventh, at the end, comes a while after the tenth: the finger is held still before it lifts
            long when = time + 16L * Math.min(i, 10) + (i == 11 ? 200 : 0);
            float step = Math.min(i, 10) / 10f;
            MotionEvent move = MotionEvent.obtain(time, when, MotionEvent.ACTION_MOVE, x + dx * step, y + dy * step, 0);
            window.dispatchTouchEvent(move);
            move.recycle();
        }
        MotionEvent up = MotionEvent.obtain(time, time + 360, MotionEvent.ACTION_UP, x + dx, y + dy, 0);
        window.dispatchTouchEvent(up);
        up.recycle();
        idle();
    }

    /** The centre of view in its window (x, y); fails when it lies outside the window. */
    private static float[] centre(View view) {
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("outside its window (" + x + ", " + y + " in " + window.getWidth() + " x "
                    + window.getHeight() + " px): " + view);
        }
        return new float[] {x, y};
    }

    /** The view that took the touch going on in window: the end of its groups' touch-target chain. */
    private static View touchTarget(View window) {
        View at = window;
        try {
            java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            while (at instanceof ViewGroup) {
                Object target = first.get(at);
                if (target == null) break;
                java.lang.reflect.Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                at = (View) child.get(target);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return at;
    }

    /** Taps the text reading text (waiting for it to show). */
    public static void tap(View root, String text) {
        waitFor(() -> text(root, text) != null, "the text \"" + text + "\" shows");
        tap(text(root, text));
    }

    /**
     * Taps the link of a text view whose linked part starts with link, as a finger does: a down and an up at the
     * link's middle (its middle letter's place in the view's layout), sent through its window. It fails when the
     * view doesn't take the touch there, or the touch there doesn't reach the link (the link under the finger is
     * marked on the down, as a text's link movement does before it runs the link on the up).
     */
    public static void tapLink(TextView view, String link) {
        idle();
        Spanned spanned = (Spanned) view.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            int start = spanned.getSpanStart(span), end = spanned.getSpanEnd(span);
            if (spanned.subSequence(start, end).toString().startsWith(link)) {
                touchLink(view, start, end);
                return;
            }
        }
        throw new AssertionError("no link " + link + " in " + view.getText());
    }

    private static void touchLink(TextView view, int start, int end) {
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        android.text.Layout layout = view.getLayout();
        if (!view.isShown() || layout == null) throw new AssertionError("not shown or not laid out: " + view);
        int middle = (start + end) / 2, line = layout.getLineForOffset(middle);
        float right = middle + 1 < layout.getLineEnd(line) ? layout.getPrimaryHorizontal(middle + 1) : layout.getLineRight(line);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getTotalPaddingLeft() - view.getScrollX() + (layout.getPrimaryHorizontal(middle) + right) / 2;
        float y = at[1] + view.getTotalPaddingTop() - view.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        View window = view.getRootView();
        String place = " at (" + x + ", " + y + ") of its window (" + window.getWidth() + " x " + window.getHeight()
                + " px), the middle of the link " + view.getText().subSequence(start, end) + " in " + view;
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        View taker = window.dispatchTouchEvent(down) ? touchTarget(window) : null;
        CharSequence text = view.getText();
        boolean marked = taker == view && android.text.Selection.getSelectionStart(text) == start
                && android.text.Selection.getSelectionEnd(text) == end;
        MotionEvent up = MotionEvent.obtain(time, SystemClock.uptimeMillis(), marked ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, x, y, 0);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        if (taker != view) throw new AssertionError((taker == null ? "nothing" : "another view, " + taker + ",") + " takes the touch" + place);
        if (!marked) throw new AssertionError("the touch reaches no link" + place);
        idle();
    }

    /**
     * Types text into the field as a user does (replacing what it holds): a finger gives the field the focus unless it
     * has it, the keyboard's end and delete keys clear what it holds, then the keyboard sends the text one key at a
     * time to the window's focused view, the screen taking each key (composing again) before the next. Fails when the
     * field is not shown (a keyboard reaches no field a finger can't tap, focused or not) or the focused view is not the
     * field.
     */
    public static void type(EditText field, String text) {
        if (!field.isShown()) throw new AssertionError("not shown: " + field);
        if (!field.isFocused()) tap(field);
        key(field, android.view.KeyEvent.KEYCODE_MOVE_END);
        for (int n = field.length(); n > 0; n--) key(field, android.view.KeyEvent.KEYCODE_DEL);
        if (field.length() > 0) throw new AssertionError("the delete keys left \"" + field.getText() + "\" in " + field);
        for (int i = 0; i < text.length(); i++) {
            focused(field).onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(text.substring(i, i + 1), 1);
            idle();
        }
    }

    /** A key pressed and let go on the keyboard: sent through the window to its focused view, which must be field. */
    private static void key(EditText field, int code) {
        View window = focused(field).getRootView();
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
        idle();
    }

    /** The window's focused view, which must be field. */
    private static View focused(EditText field) {
        View focused = field.getRootView().findFocus();
        if (focused != field) throw new AssertionError("the focus is on " + focused + ", not on the field " + field);
        return focused;
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until done holds (at most 30 s: the screens' coroutines wait on the stand-ins). */
    public static void waitFor(BooleanSupplier done, String what) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting until " + what);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The view find gives once it has stayed the same through some thirty turns of the main looper (a Compose card is
     * composed again as the glasses report in; a view just replaced is no longer shown when the finger comes).
     */
    public static <V extends View> V steady(java.util.function.Supplier<V> find, String what) {
        List<V> seen = new ArrayList<>();
        int[] kept = new int[1];
        waitFor(() -> {
            V now = find.get();
            kept[0] = now != null && !seen.isEmpty() && now == seen.get(0) ? kept[0] + 1 : 0;
            seen.clear();
            seen.add(now);
            return kept[0] >= 30;
        }, what);
        return seen.get(0);
    }

    /**
     * Fails unless a dialog reads top down as its screen does: the lines (title, text) each shown under the one before,
     * then the buttons side by side in one row under them, left to right as given, each shown with a word and a size a
     * finger can reach (40 dp or more each way), as placed in its window.
     */
    public static void readsTopDown(View[] lines, TextView... buttons) {
        idle();
        int[] at = new int[2];
        int bottom = Integer.MIN_VALUE;
        for (View line : lines) {
            line.getLocationInWindow(at);
            if (!line.isShown() || line.getHeight() <= 0 || at[1] < bottom) {
                throw new AssertionError("not shown under the line before it (" + at[1] + " < " + bottom + "): " + line + "\n" + dump(line.getRootView()));
            }
            bottom = at[1] + line.getHeight();
        }
        float reach = 40 * buttons[0].getResources().getDisplayMetrics().density;
        int top = Integer.MIN_VALUE, foot = Integer.MAX_VALUE, right = Integer.MIN_VALUE;
        for (TextView button : buttons) {
            button.getLocationInWindow(at);
            if (!button.isShown() || button.length() == 0 || button.getWidth() < reach || button.getHeight() < reach) {
                throw new AssertionError("not shown with a word and a finger's size (" + button.getWidth() + " x " + button.getHeight() + " px): " + button);
            }
            // under the text, and in the row of the button before it (beside it, to its right)
            if (at[1] < bottom || at[1] >= foot || at[1] + button.getHeight() <= top || at[0] < right) {
                throw new AssertionError("not side by side under the text: " + button + " at (" + at[0] + ", " + at[1] + ")\n" + dump(button.getRootView()));
            }
            top = at[1];
            foot = at[1] + button.getHeight();
            right = at[0] + button.getWidth();
        }
    }

    /**
     * Fails unless every word the window shows under root reads on what paints behind it: the last view drawn under the
     * word that covers it with an opaque colour (the word's own view, a button with a ground of its own, or a panel
     * behind it, its parent or one drawn before it), with any see-through ground drawn over that one (a scrim) laid on
     * it, with a contrast of 4.5 or more (WCAG 2, as ColorUtils reckons it, the word's alpha laid on that ground), its
     * coloured parts and links too, each in the colour its span paints. A card's ground is its card colour, a
     * MaterialButton's its container colour, a tinted shape's its tint, a one-colour picture's that colour. A word on a
     * picture of more colours (a photo) is left out, as is one with none of it in the window.
     */
    public static void assertReadsOnItsPanel(View root) {
        idle();
        List<View> drawn = all(root);
        for (int i = 0; i < drawn.size(); i++) {
            View v = drawn.get(i);
            if (!(v instanceof TextView) || !v.isShown() || ((TextView) v).length() == 0) continue;
            android.graphics.Rect seen = new android.graphics.Rect(); // none of it in the window (scrolled away, a swipe row's hidden panel)
            if (!v.getGlobalVisibleRect(seen) || seen.isEmpty()) continue;
            int[] at = at(v);
            Integer ground = null;
            List<Integer> over = new ArrayList<>(); // see-through grounds over it, the nearest first (a scrim)
            boolean pictured = false;
            for (int j = i; j >= 0 && ground == null && !pictured; j--) {
                View under = drawn.get(j);
                int[] from = at(under);
                if (!under.isShown() || from[0] > at[0] || from[1] > at[1] || from[0] + under.getWidth() < at[0] + v.getWidth()
                        || from[1] + under.getHeight() < at[1] + v.getHeight()) continue;
                // a picture laid see-through over the panel (setAlpha below 255: a note speaker's tint) is looked
                // through; one left as drawn reads alpha 0 here (Robolectric's Paint keeps no alpha of its own)
                int shown = under.getBackground() == null ? 0 : under.getBackground().getAlpha();
                pictured = under.getBackground() instanceof android.graphics.drawable.BitmapDrawable && (shown == 0 || shown == 255);
                // a card paints its colour through a drawable of its own (a MaterialCardView's too), a MaterialButton
                // its container colour through its background tint, a one-colour picture that colour
                android.content.res.ColorStateList tint = under instanceof com.google.android.material.button.MaterialButton
                        ? ((com.google.android.material.button.MaterialButton) under).getBackgroundTintList() : null;
                ground = under instanceof androidx.cardview.widget.CardView
                        ? (Integer) ((androidx.cardview.widget.CardView) under).getCardBackgroundColor().getDefaultColor()
                        : tint != null ? (Integer) tint.getColorForState(under.getDrawableState(), tint.getDefaultColor())
                        : pictured ? oneColour(((android.graphics.drawable.BitmapDrawable) under.getBackground()).getBitmap()) : colour(under.getBackground());
                if (ground != null) pictured = false;
                if (ground != null && android.graphics.Color.alpha(ground) < 255) {
                    if (android.graphics.Color.alpha(ground) > 0) over.add(ground);
                    ground = null;
                }
            }
            // the see-through grounds laid over the opaque one, as drawn: the farthest first
            for (int k = over.size() - 1; ground != null && k >= 0; k--) ground = androidx.core.graphics.ColorUtils.compositeColors(over.get(k), ground);
            if (pictured) continue; // a picture of more colours for ground (a photo), not the window's panel
            if (ground == null) throw new AssertionError("'" + ((TextView) v).getText() + "' (" + label(v) + ") has no panel behind it");
            List<Integer> colours = new ArrayList<>(List.of(((TextView) v).getCurrentTextColor()));
            if (((TextView) v).getText() instanceof android.text.Spanned) { // its coloured parts too, a link's as its span paints it
                android.text.Spanned text = (android.text.Spanned) ((TextView) v).getText();
                for (android.text.style.CharacterStyle part : text.getSpans(0, text.length(), android.text.style.CharacterStyle.class)) {
                    android.text.TextPaint paint = new android.text.TextPaint();
                    paint.setColor(((TextView) v).getCurrentTextColor());
                    paint.linkColor = ((TextView) v).getLinkTextColors() == null ? 0 : ((TextView) v).getLinkTextColors().getDefaultColor();
                    part.updateDrawState(paint);
                    colours.add(paint.getColor());
                }
            }
            for (int words : colours) {
                double contrast = androidx.core.graphics.ColorUtils.calculateContrast(words, ground);
                if (contrast < 4.5) {
                    throw new AssertionError(String.format("'%s' (%s) reads %.2f on its panel (#%08X on #%08X)", ((TextView) v).getText(), label(v), contrast,
                            words, ground));
                }
            }
        }
    }

    /**
     * A list row (row, a swipe layout, holding panel) swiped open, its menu uncovered, and closed again as a finger does:
     * the window's words read on their panels, open and closed.
     */
    public static void assertASwipedRowReads(View window, View panel, View row) {
        swipe(panel, -panel.getWidth() / 2f, 0);
        waitFor(() -> row.getScrollX() > 0, "the row opens");
        assertReadsOnItsPanel(window);
        swipe(panel, panel.getWidth() / 2f, 0);
        waitFor(() -> row.getScrollX() == 0, "the row closes");
        assertReadsOnItsPanel(window);
    }

    private static String label(View view) {
        try {
            return name(view);
        } catch (android.content.res.Resources.NotFoundException none) {
            return view.toString();
        }
    }

    /** The one colour every pixel of a picture has, or null for a picture of more than one. */
    public static Integer oneColour(android.graphics.Bitmap picture) {
        int first = picture.getPixel(0, 0);
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) if (picture.getPixel(x, y) != first) return null;
        }
        return first;
    }

    /** The colour a background paints (a button's shape under its ripple and inset), or null for none or a picture. */
    private static Integer colour(android.graphics.drawable.Drawable paint) {
        if (paint instanceof android.graphics.drawable.RippleDrawable && ((android.graphics.drawable.RippleDrawable) paint).getNumberOfLayers() > 0) {
            return colour(((android.graphics.drawable.RippleDrawable) paint).getDrawable(0));
        }
        if (paint instanceof android.graphics.drawable.DrawableWrapper) return colour(((android.graphics.drawable.DrawableWrapper) paint).getDrawable());
        if (paint instanceof android.graphics.drawable.StateListDrawable) return colour(paint.getCurrent());
        if (paint instanceof android.graphics.drawable.ColorDrawable) return ((android.graphics.drawable.ColorDrawable) paint).getColor();
        if (paint instanceof android.graphics.drawable.GradientDrawable && ((android.graphics.drawable.GradientDrawable) paint).getColor() != null) {
            // a tinted shape (its android:tint: a framework button's, colorButtonNormal) is drawn in its tint
            android.content.res.ColorStateList tint = tint((android.graphics.drawable.GradientDrawable) paint);
            return (tint != null ? tint : ((android.graphics.drawable.GradientDrawable) paint).getColor()).getColorForState(paint.getState(), 0);
        }
        if (paint instanceof com.google.android.material.shape.MaterialShapeDrawable && ((com.google.android.material.shape.MaterialShapeDrawable) paint).getFillColor() != null) {
            return ((com.google.android.material.shape.MaterialShapeDrawable) paint).getFillColor().getColorForState(paint.getState(), 0);
        }
        return null;
    }

    /** The tint a shape is drawn in (android:tint, which the framework keeps in its state), or null for none. */
    private static android.content.res.ColorStateList tint(android.graphics.drawable.GradientDrawable shape) {
        try {
            java.lang.reflect.Field state = android.graphics.drawable.GradientDrawable.class.getDeclaredField("mGradientState");
            state.setAccessible(true);
            java.lang.reflect.Field tint = state.getType().getDeclaredField("mTint");
            tint.setAccessible(true);
            return (android.content.res.ColorStateList) tint.get(state.get(shape));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What root shows, one view a line (for failure messages). */
    public static String dump(View root) {
        StringBuilder b = new StringBuilder();
        for (View v : all(root)) {
            if (!v.isShown()) continue;
            b.append(v.getClass().getSimpleName());
            if (v.isClickable()) b.append(" [click]");
            if (v instanceof TextView) b.append(" '").append(((TextView) v).getText()).append('\'');
            b.append('\n');
        }
        return b.toString();
    }

    /** Fails unless each view stands below the one before it in their window: a screen read top down. */
    public static void assertReadsDown(View... views) {
        for (int i = 1; i < views.length; i++) {
            int[] before = at(views[i - 1]), now = at(views[i]);
            if (now[1] < before[1] + views[i - 1].getHeight() - 1) {
                throw new AssertionError(name(views[i]) + " at y " + now[1] + " stands above the foot of " + name(views[i - 1]) + " (" + (before[1] + views[i - 1].getHeight()) + ")");
            }
        }
    }

    /** Fails unless the views stand side by side, each after the one before it on the same line. */
    public static void assertSideBySide(View... views) {
        for (int i = 1; i < views.length; i++) {
            int[] before = at(views[i - 1]), now = at(views[i]);
            if (now[0] < before[0] + views[i - 1].getWidth() - 1 || now[1] >= before[1] + views[i - 1].getHeight() || before[1] >= now[1] + views[i].getHeight()) {
                throw new AssertionError(name(views[i]) + " at " + now[0] + "," + now[1] + " is not beside " + name(views[i - 1]) + " at " + before[0] + "," + before[1]);
            }
        }
    }

    /** Fails unless the control is at least 48 dp each way, the least a finger surely reaches, and shows its word (or a picture's description). */
    public static void assertReachable(View control) {
        float least = 48 * control.getResources().getDisplayMetrics().density - 1;
        if (control.getWidth() < least || control.getHeight() < least) {
            throw new AssertionError(name(control) + " is " + control.getWidth() + "x" + control.getHeight() + " px, under 48 dp");
        }
        for (View v : all(control)) {
            CharSequence word = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
            if (v.isShown() && word != null && word.length() > 0) return;
        }
        throw new AssertionError(name(control) + " has no word");
    }

    /** Fails unless the dialog's window dims what lies behind it. */
    public static void assertDimsThePage(android.app.Dialog dialog) {
        android.view.WindowManager.LayoutParams window = dialog.getWindow().getAttributes();
        if ((window.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) == 0 || window.dimAmount <= 0f) {
            throw new AssertionError("the sheet dims the page behind it (flags " + Integer.toHexString(window.flags) + ", dim " + window.dimAmount + ")");
        }
    }

    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }
}
