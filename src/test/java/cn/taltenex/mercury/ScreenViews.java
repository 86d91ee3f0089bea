package cn.taltenex.mercury;

import android.text.Spanned;
import android.text.style.ClickableSpan;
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

    /** Taps view: the click goes to it or to the nearest clickable view holding it, as a finger's would. */
    public static void tap(View view) {
        View v = view;
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("nothing clickable holds " + view);
        if (!v.isEnabled()) throw new AssertionError("disabled: " + view);
        v.performClick();
        idle();
    }

    /** Taps the text reading text (waiting for it to show). */
    public static void tap(View root, String text) {
        waitFor(() -> text(root, text) != null, "the text \"" + text + "\" shows");
        tap(text(root, text));
    }

    /** Taps the link of a text view whose linked part starts with link. */
    public static void tapLink(TextView view, String link) {
        Spanned spanned = (Spanned) view.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().startsWith(link)) {
                span.onClick(view);
                idle();
                return;
            }
        }
        throw new AssertionError("no link " + link + " in " + view.getText());
    }

    /** Types text into the field (replacing what it holds). */
    public static void type(EditText field, String text) {
        field.setText(text);
        idle();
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
}
