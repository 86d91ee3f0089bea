// Stand-in for androidx.compose.ui.platform.ComposeView (plain stand-in runtime): hosts a
// composition and shows what it emits as plain Android views, in emitted order: a TextView per
// text, the view of an AndroidView, an ImageView per image (described as its Icon says), an EditText per text field (under its label, on a line
// with its leading icon, prefix and trailing icon; its placeholder the hint; setError while isError; dots for a password
// under PasswordVisualTransformation; its focus changes go to its Modifier.onFocusChanged), a Switch or CheckBox per switch or checkbox
// (its change calls the handler), a ProgressBar per progress indicator, and per layout node a vertical LinearLayout
// (a Column), a horizontal one (a Row, marked by its RowMeasurePolicy: its children side by side in their order at its
// vertical alignment and arrangement, a weighted child taking the room left) or a FrameLayout (a Box, marked by its
// BoxMeasurePolicy f0.r_2: its children over one another, the later over the earlier, each at its Modifier.align or
// the box's content alignment); a node
// with Modifier.clickable gets a click listener that calls the handler (Modifier.combinedClickable's long-click handler too), and one with no
// content shows as a switch's grey shape; a node kept from one composition pass to the next keeps its view; a node with Modifier.verticalScroll stands in a ScrollView; a Scaffold's content takes the room its bars leave; a layout node with a real measure
// policy (f1.L_2) becomes a PolicyLayoutView, which measures and places its children through that policy. As with the
// default composition strategy, the composition ends when the view leaves its window and is made anew when it is shown again.
// A node's size modifiers size its view (sized), and its paddings pad it (padded): those before its size, click and
// scroll stand around its view (margins), those after within it (view padding); a LazyColumn's node scrolls in a ScrollView
// as a verticalScroll one does, in the room the nodes beside it leave; a LazyRow's is a row scrolling sideways; each at the
// item its state shows first. A node with Modifier.background (Kotlin's or the Java side's) stands on its colour, the paddings after it lying on it
// (unless a size after it sizes the node), and its words given no colour (Color.Unspecified) are white or black, the one
// that reads on it (a see-through colour, a scrim, laid on the ground under it), or its Scaffold's content colour. A node
// on a Surface (SurfaceKt.surface) stands on the theme's background colour and takes the touches on it, so what lies under
// it neither shows through nor gets them.
package androidx.compose.ui.platform;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.ClickableElement;
import androidx.compose.ui.CombinedModifier;
import kotlin.jvm.functions.Function2;

public class ComposeView extends FrameLayout {
    private Recomposer recomposer = new Recomposer();
    private boolean detached;
    private final LinearLayout content;
    /** Whether the content has a node that takes the room left (fill), so it keeps to the window. */
    private boolean fills;

    public ComposeView(Context context) {
        this(context, null, 0);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** (context, attrs, defaults mask) as the Kotlin default constructor is called. */
    public ComposeView(Context context, AttributeSet attrs, int mask) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Content can stand taller than the window (a Column's children one under another, with paddings and text
        // measured unlike Compose's): it scrolls there, so a finger reaches all of it; content with a node that takes
        // the room left (a Scaffold's content, a LazyColumn) keeps to the window, as that node scrolls.
        android.widget.ScrollView page = new android.widget.ScrollView(context) {
            @Override
            protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
                if (!fills) super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
                else child.measure(getChildMeasureSpec(widthSpec, widthUsed, ViewGroup.LayoutParams.MATCH_PARENT),
                        getChildMeasureSpec(heightSpec, heightUsed, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // A touch no view of the content takes, where there is nothing to scroll, goes on to what lies under the
            // composition, as Compose passes on a touch no pointer input takes.
            @Override
            public boolean onTouchEvent(android.view.MotionEvent ev) {
                return (ev.getActionMasked() != android.view.MotionEvent.ACTION_DOWN || canScrollVertically(1) || canScrollVertically(-1)) && super.onTouchEvent(ev);
            }
        };
        page.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private Function2 composable;

    /** AbstractComposeView.Content (a is the minified name): composes the content into the caller's composer. */
    public void a(Object composer, int changed) {
        if (composable != null) composable.invoke(composer, changed);
    }

    public void setContent(Function2 composable) {
        this.composable = composable;
        recomposer.composer.provideRoot(AndroidCompositionLocals_androidKt.b, getContext());
        recomposer.composer.provideRoot(AndroidCompositionLocals_androidKt.a, getContext().getResources().getConfiguration());
        recomposer.composer.provideRoot(AndroidCompositionLocals_androidKt.f, this);
        recomposer.setContent(composable, this::render);
    }

    /** setContent { ... } from Kotlin without the Compose compiler plugin. */
    public void setContent(kotlin.jvm.functions.Function0 composable) {
        setContent((composer, changed) -> composable.invoke());
    }

    public void setViewCompositionStrategy(Object strategy) {
    }

    /** As the default strategy does: the composition ends when the view leaves its window (its screen is gone)... */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recomposer.dispose();
        detached = true;
    }

    /** ...and is made anew when the view is shown in a window again. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (detached && composable != null) {
            detached = false;
            recomposer = new Recomposer();
            setContent(composable);
        }
    }

    public void disposeComposition() {
        recomposer.dispose();
    }

    /**
     * The view each node had in the last pass, and has in this one: as Compose keeps a node (and its place) from pass
     * to pass, a node kept keeps its view and a scrolled node its scroll, so a finger finds a row where it was.
     */
    private Map<h1.G_2, View> shown = new HashMap<>(), made = new HashMap<>();

    private void render() {
        made = new HashMap<>();
        fills = false;
        List<View> views = new ArrayList<>();
        for (h1.G_2 child : recomposer.composer.rootNode.children) {
            View v = viewFor(child);
            if (v != null) views.add(v);
        }
        setChildren(content, views);
        shown = made;
    }

    /**
     * Puts views into g in order: those it holds no more leave it, and a view it holds already stays where it is unless
     * the order changed (so a field kept from the last pass keeps its focus).
     */
    static void setChildren(ViewGroup g, List<View> views) {
        for (int i = g.getChildCount() - 1; i >= 0; i--) {
            if (!views.contains(g.getChildAt(i))) g.removeViewAt(i);
        }
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (i < g.getChildCount() && g.getChildAt(i) == v) continue;
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            g.addView(v, i);
        }
    }

    /** The node's view of the last pass if it was made as kind, its taps cleared (this pass sets them again); else null. */
    private <V extends View> V kept(h1.G_2 node, Class<V> type, String kind) {
        View v = shown.get(node);
        if (v == null || v.getClass() != type || !kind.equals(v.getTag())) return null;
        v.setOnClickListener(null);
        v.setOnLongClickListener(null);
        v.setClickable(false);
        v.setLongClickable(false);
        v.setEnabled(true);
        return type.cast(v);
    }

    private static <V extends View> V made(V v, String kind) {
        v.setTag(kind);
        return v;
    }

    /**
     * Gives v the size (dp) its node's modifiers give, in px: a text, image, control or scrolling view takes it; a
     * layout takes the width, and the height as the least it shows, since the stand-in's children, without the
     * paddings and text measure Compose gives them, may stand taller than the code's layout is (a box holding a
     * scrolling view takes the height, as that view scrolls within it: a picker's wheel; but not a height of 0, which
     * sizes the stand-in does not measure give).
     */
    private static void sized(View v, float width, float height) {
        float density = v.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams old = v.getLayoutParams();
        ViewGroup.LayoutParams lp = old != null ? old : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int w = Float.isNaN(width) ? lp.width : Math.round(width * density);
        int h = Float.isNaN(height) ? lp.height : Math.round(height * density);
        if ("column".equals(v.getTag()) || "row".equals(v.getTag()) || "box".equals(v.getTag()) || v instanceof PolicyLayoutView) {
            if (!Float.isNaN(height)) v.setMinimumHeight(h);
            if (!(height > 0) || !(v instanceof FrameLayout && holdsScroll((ViewGroup) v))) h = lp.height;
        }
        if (lp != old || w != lp.width || h != lp.height) {
            lp.width = w;
            lp.height = h;
            v.setLayoutParams(lp);
        }
    }

    /** White or black: the one that reads better on ground (ARGB, opaque). */
    static int readsOn(int ground) {
        return androidx.core.graphics.ColorUtils.calculateContrast(0xFFFFFFFF, ground) > androidx.core.graphics.ColorUtils.calculateContrast(0xFF000000, ground) ? 0xFFFFFFFF : 0xFF000000;
    }

    /** The content colour (ARGB) of the ground the node being shown stands on (its Scaffold's, or the nearest background's), or null: its words given no colour take it. */
    private Integer words;
    /** The opaque colour (ARGB) drawn under the node being shown: its nearest background's, a see-through one laid on the one below, or null for the window's. */
    private Integer ground;

    /** The window's colour under this view: the nearest opaque colour its parents paint, else the theme's background. */
    private int windowGround() {
        for (android.view.ViewParent p = getParent(); p instanceof View; p = p.getParent()) {
            Drawable d = ((View) p).getBackground();
            if (d instanceof android.graphics.drawable.ColorDrawable && d.getAlpha() == 255) return ((android.graphics.drawable.ColorDrawable) d).getColor();
        }
        return themeGround();
    }

    /** The theme's background colour (a Surface's). */
    private int themeGround() {
        android.util.TypedValue background = new android.util.TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        return background.data;
    }

    private View viewFor(h1.G_2 node) {
        Context ctx = getContext();
        Integer wordsAround = words, groundAround = ground;
        ClickableElement click = null;
        boolean scroll = false, fill = false, surface = false;
        Integer painted = null; // the colour of its last Modifier.background, painted under it
        float width = Float.NaN, height = Float.NaN; // dp, as the first size modifier giving each sets it
        float[] outer = new float[4], inner = new float[4]; // dp start, top, end, bottom: around the node's size, click and scroll, within them
        boolean within = false;
        androidx.compose.foundation.lazy.LazyColumnElement lazy = null;
        List<Object> chain = CombinedModifier.flatten(node.modifier);
        int lastSize = -1; // a padding after a background lies on its ground, unless a size after it sizes the view
        for (int k = 0; k < chain.size(); k++) if (chain.get(k) instanceof androidx.compose.foundation.layout.SizeElement) lastSize = k;
        for (int k = 0; k < chain.size(); k++) {
            Object e = chain.get(k);
            if (e instanceof ClickableElement) click = (ClickableElement) e;
            surface |= e instanceof androidx.compose.material3.SurfaceKt.SurfaceElement;
            if (e instanceof androidx.compose.foundation.BackgroundElement) painted = ((androidx.compose.foundation.BackgroundElement) e).argb;
            // words given no colour take white or black, the one that reads on the ground drawn under them (as the content
            // colour of a dark or a light container), unless a Scaffold gives its own: an opaque ground, or a see-through
            // one (a scrim) laid on the one below
            if (e instanceof androidx.compose.foundation.BackgroundElement && android.graphics.Color.alpha(painted) > 0) {
                ground = androidx.core.graphics.ColorUtils.compositeColors(painted, ground != null ? ground : windowGround());
                words = readsOn(ground);
            }
            if (e instanceof u0.W0_2.ContentColor) words = ((u0.W0_2.ContentColor) e).argb;
            if (e instanceof androidx.compose.material3.SurfaceKt.SurfaceElement) { // the theme's, on the theme's ground
                words = null;
                ground = themeGround();
            }
            scroll |= e instanceof app.misc2.V2_2.VerticalScroll; // Modifier.verticalScroll
            fill |= e instanceof u0.W0_2.FillsTheRest; // a Scaffold's content
            if (e instanceof androidx.compose.foundation.layout.SizeElement) {
                androidx.compose.foundation.layout.SizeElement size = (androidx.compose.foundation.layout.SizeElement) e;
                if (Float.isNaN(width)) width = size.width;
                if (Float.isNaN(height)) height = size.height;
            }
            if (e instanceof androidx.compose.foundation.lazy.LazyColumnElement) lazy = (androidx.compose.foundation.lazy.LazyColumnElement) e;
            if (e instanceof androidx.compose.foundation.layout.PaddingElement) {
                androidx.compose.foundation.layout.PaddingElement pad = (androidx.compose.foundation.layout.PaddingElement) e;
                float[] to = within ? inner : outer;
                to[0] += pad.start;
                to[1] += pad.top;
                to[2] += pad.end;
                to[3] += pad.bottom;
            }
            within |= e instanceof ClickableElement || e instanceof androidx.compose.foundation.layout.SizeElement || e instanceof app.misc2.V2_2.VerticalScroll
                    || e instanceof androidx.compose.material3.SurfaceKt.SurfaceElement // a padding after a Surface lies on its ground
                    || e instanceof androidx.compose.foundation.BackgroundElement && k > lastSize;
        }
        // A LazyColumn scrolls within the room it gets: the room its fellows leave, as a Scaffold's content takes it.
        scroll |= lazy != null;
        fill |= lazy != null && !lazy.row;
        fills |= fill;
        View v;
        if (node.view != null) {
            v = node.view;
        } else if (node.textField) {
            // A field kept from the last pass keeps its view (its focus, and the cursor where it was); its leading icon,
            // prefix ("+86") and trailing icon (a password's eye, which takes a finger) show on its line, its label above.
            String kind = "field" + (node.label == null ? "" : " labelled " + node.label) + (node.prefix == null ? "" : " after " + node.prefix)
                    + (node.children.isEmpty() ? "" : " with icons");
            Field e;
            if (node.label == null && node.prefix == null && node.children.isEmpty()) {
                e = kept(node, Field.class, kind);
                if (e == null) e = made(new Field(ctx), kind);
                v = e;
            } else {
                v = kept(node, LinearLayout.class, kind);
                if (v == null) v = made(fieldLine(ctx, node.label, node.prefix), kind);
                LinearLayout row = (LinearLayout) (node.label == null ? v : ((LinearLayout) v).getChildAt(1));
                List<View> line = new ArrayList<>();
                for (h1.G_2 icon : node.children) line.add(viewFor(icon));
                int at = node.leadingIcon ? 1 : 0;
                View prefix = row.findViewWithTag("prefix");
                if (prefix != null) line.add(at++, prefix);
                e = row.findViewWithTag("field");
                line.add(at, e);
                setChildren(row, line);
            }
            List<kotlin.jvm.functions.Function1> onFocusChanged = new ArrayList<>();
            for (Object m : CombinedModifier.flatten(node.modifier)) {
                if (m instanceof androidx.compose.ui.focus.FocusChangedElement) onFocusChanged.add(((androidx.compose.ui.focus.FocusChangedElement) m).onFocusChanged);
            }
            e.show(node.text, node.onValueChange, onFocusChanged);
            e.mark(node.hint, node.isError, node.masked);
            // its words (what it holds, its label and prefix) in the content colour of the ground it stands on
            if (words != null) {
                for (View w : new View[] {e, v.findViewWithTag("prefix"), v instanceof LinearLayout && node.label != null ? ((LinearLayout) v).getChildAt(0) : null}) {
                    if (w instanceof TextView) ((TextView) w).setTextColor(words);
                }
            }
        } else if (node.checked != null) {
            android.widget.CompoundButton b = node.checkbox ? new android.widget.CheckBox(ctx) : new android.widget.Switch(ctx);
            b.setChecked(node.checked);
            final kotlin.jvm.functions.Function1 cb = node.onCheckedChange;
            b.setEnabled(cb != null);
            b.setOnCheckedChangeListener((button, isChecked) -> {
                if (cb != null) cb.invoke(isChecked);
            });
            v = b;
        } else if (node.progress) {
            v = new android.widget.ProgressBar(ctx);
        } else if (node.text != null) {
            // its colour (an sRGB one; Unspecified, 16, is none given), else the content colour of its ground, at the
            // alpha an Unspecified copy carries (a switched-off label's content colour at 38 %)
            float alpha = node.textColor == 16L ? 1f : (node.textColor >>> 6 & 0x3FF) / 1023f;
            long colour = (node.textColor & 0x3FL) == 0L || words == null ? node.textColor : Q0.s_2.b(((long) words & 0xFFFFFFFFL) << 32, alpha);
            String kind = "text " + colour + " " + node.textSizeSp;
            TextView t = kept(node, TextView.class, kind);
            if (t == null) {
                t = made(new TextView(ctx), kind);
                if ((colour & 0x3FL) == 0L) t.setTextColor((int) (colour >>> 32));
                else if (colour != 16L) t.setTextColor(t.getTextColors().withAlpha(Math.round(alpha * 255)));
                if (node.textSizeSp > 0) t.setTextSize(node.textSizeSp);
            }
            t.setText(node.text);
            // a ClickableText's links take a finger where they show
            if (node.text instanceof android.text.Spanned && ((android.text.Spanned) node.text).getSpans(0, node.text.length(), android.text.style.ClickableSpan.class).length > 0) {
                t.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            }
            v = t;
        } else if (node.image != null) {
            ImageView i = kept(node, ImageView.class, "image");
            if (i == null) i = made(new ImageView(ctx), "image");
            Object img = node.image instanceof androidx.compose.ui.graphics.painter.Painter ? ((androidx.compose.ui.graphics.painter.Painter) node.image).drawable : node.image;
            if (img instanceof Drawable) i.setImageDrawable((Drawable) img);
            else if (img instanceof android.graphics.Bitmap) i.setImageBitmap((android.graphics.Bitmap) img);
            i.setContentDescription(node.description);
            v = i;
        } else if (node.measurePolicy instanceof f1.L_2 && !(node.measurePolicy instanceof f0.r_2)) {
            // A layout with a real measure policy (a ConstraintLayout's): measured and placed through it.
            PolicyLayoutView p = kept(node, PolicyLayoutView.class, "policy");
            if (p == null) p = made(new PolicyLayoutView(ctx), "policy");
            p.show(node, this::viewFor);
            v = p;
        } else if (node.children.isEmpty() && click != null) {
            // A clickable leaf with no content: the switch a settings row emits on its own (PasswordFieldRow's rows)
            // without telling the stand-in its state. It shows a plain grey rounded shape of a switch's size
            // (52 x 32 dp), so a finger can find it.
            v = kept(node, ImageView.class, "switch");
            if (v == null) {
                float density = ctx.getResources().getDisplayMetrics().density;
                android.graphics.drawable.GradientDrawable track = new android.graphics.drawable.GradientDrawable();
                track.setColor(0xFF9E9E9E);
                track.setCornerRadius(16 * density);
                v = made(new ImageView(ctx), "switch");
                ((ImageView) v).setImageDrawable(track);
                v.setLayoutParams(new ViewGroup.LayoutParams(Math.round(52 * density), Math.round(32 * density)));
            }
        } else if (node.measurePolicy instanceof f0.r_2) {
            // A Box: its children over one another, the later over the earlier, each at its alignment (its own
            // Modifier.align, else the box's content alignment).
            FrameLayout f = kept(node, FrameLayout.class, "box");
            if (f == null) f = made(new FrameLayout(ctx), "box");
            List<View> views = new ArrayList<>();
            for (h1.G_2 c : node.children) {
                View cv = viewFor(c);
                if (cv == null) continue;
                androidx.compose.foundation.layout.BoxChildDataElement own = element(c, androidx.compose.foundation.layout.BoxChildDataElement.class);
                int at = gravity(own != null ? own.alignment : ((f0.r_2) node.measurePolicy).a, android.view.Gravity.TOP | android.view.Gravity.START);
                // a child given no size stands as high as it shows, as in a column (not filling the box, as
                // FrameLayout's own default would, which puts a bottom-aligned sheet at the box's top), as does one that
                // takes the room left in a column; a text is as wide as it shows, so it stands at its alignment beside
                // the box's other children
                ViewGroup.LayoutParams lp = cv.getLayoutParams();
                int wide = cv instanceof TextView && !(cv instanceof EditText) ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
                boolean takesRest = lp instanceof LinearLayout.LayoutParams && ((LinearLayout.LayoutParams) lp).weight > 0;
                cv.setLayoutParams(margined(new FrameLayout.LayoutParams(lp == null ? wide : lp.width, lp == null || takesRest ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height, at), lp));
                views.add(cv);
            }
            setChildren(f, views);
            v = f;
        } else {
            androidx.compose.foundation.layout.RowMeasurePolicy row = node.measurePolicy instanceof layouts.HorizontalPolicy
                    ? ((layouts.HorizontalPolicy) node.measurePolicy).row
                    : node.measurePolicy instanceof androidx.compose.foundation.layout.RowMeasurePolicy ? (androidx.compose.foundation.layout.RowMeasurePolicy) node.measurePolicy : null;
            String kind = row != null ? "row" : "column";
            RowView l = kept(node, RowView.class, kind);
            if (l == null) {
                l = made(new RowView(ctx), kind);
                l.setOrientation(row != null ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            }
            List<View> views = new ArrayList<>();
            List<Float> weights = new ArrayList<>();
            for (h1.G_2 c : node.children) {
                View cv = viewFor(c);
                if (cv == null) continue;
                androidx.compose.foundation.layout.LayoutWeightElement weight = element(c, androidx.compose.foundation.layout.LayoutWeightElement.class);
                views.add(cv);
                weights.add(weight == null ? 0f : weight.weight);
            }
            setChildren(l, views);
            if (row != null) arrange(l, row, views, weights);
            v = l;
        }
        made.put(node, v);
        if (click != null) {
            final ClickableElement ce = click;
            v.setClickable(true);
            v.setEnabled(ce.enabled);
            v.setOnClickListener(x -> { if (ce.enabled && ce.onClick != null) ce.onClick.invoke(); });
            if (ce.onLongClick != null) {
                v.setOnLongClickListener(x -> {
                    if (ce.enabled) ce.onLongClick.invoke();
                    return ce.enabled;
                });
            }
        }
        if (surface) {
            // a Surface: the theme's surface colour (the window's background) under it, and a touch on it taken there
            v.setBackgroundColor(themeGround());
            v.setClickable(true);
        } else if (painted != null) {
            v.setBackgroundColor(painted);
        } else if (node.view == null && v.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            v.setBackground(null);
        }
        if (lazy != null && lazy.contentPadding != null) {
            // A LazyColumn's content padding: room before its first item and after its last (scrolled to, as Compose's is).
            inner[1] += lazy.contentPadding.top;
            inner[3] += lazy.contentPadding.bottom;
        }
        float density = ctx.getResources().getDisplayMetrics().density;
        if (inner[0] + inner[1] + inner[2] + inner[3] > 0) {
            v.setPaddingRelative(Math.round(inner[0] * density), Math.round(inner[1] * density), Math.round(inner[2] * density), Math.round(inner[3] * density));
        }
        if (scroll) {
            // The node scrolls within the room it gets (in the ScrollView it had, at the place it was scrolled to).
            // (a LazyRow sideways, in a HorizontalScrollView; a lazy list at the item its state shows first)
            FrameLayout box = v.getParent() instanceof android.widget.ScrollView || v.getParent() instanceof android.widget.HorizontalScrollView ? (FrameLayout) v.getParent()
                    : lazy != null && lazy.row ? new android.widget.HorizontalScrollView(ctx) : new android.widget.ScrollView(ctx);
            setChildren(box, java.util.Collections.singletonList(v));
            if (lazy != null) follow(box, v, lazy);
            if (lazy != null && lazy.state != null) watch(box, v, lazy.state);
            v = box;
        }
        if (fill && v.getParent() == null) {
            // A Scaffold's content: it takes the height its bars leave (a view kept from the last pass has it).
            v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (!Float.isNaN(width) || !Float.isNaN(height)) sized(v, width, height);
        padded(v, outer, density);
        words = wordsAround;
        ground = groundAround;
        return v;
    }

    /**
     * Gives v the margins (dp start, top, end, bottom, in px) of the paddings around its node's size, click and scroll; a view
     * that had margins of the last pass and has none now loses them.
     */
    private static void padded(View v, float[] outer, float density) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (outer[0] + outer[1] + outer[2] + outer[3] <= 0 && !(lp instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams m = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp
                : lp != null ? new LinearLayout.LayoutParams(lp)
                : new LinearLayout.LayoutParams(v instanceof TextView && !(v instanceof EditText) ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int start = Math.round(outer[0] * density), top = Math.round(outer[1] * density), end = Math.round(outer[2] * density), bottom = Math.round(outer[3] * density);
        if (m == lp && m.getMarginStart() == start && m.topMargin == top && m.getMarginEnd() == end && m.bottomMargin == bottom) return;
        m.setMarginStart(start);
        m.topMargin = top;
        m.setMarginEnd(end);
        m.bottomMargin = bottom;
        v.setLayoutParams(m);
    }

    /** to with the margins of from (the paddings around a child, which its parent's layout parameters keep). */
    private static <P extends ViewGroup.MarginLayoutParams> P margined(P to, ViewGroup.LayoutParams from) {
        if (from instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) from;
            to.setMarginStart(m.getMarginStart());
            to.topMargin = m.topMargin;
            to.setMarginEnd(m.getMarginEnd());
            to.bottomMargin = m.bottomMargin;
        }
        return to;
    }

    /**
     * A text field's line (its prefix, if it has one, before it; its icons go in by viewFor), under its label if it has
     * one; the field is tagged "field" and the prefix "prefix".
     */
    private static LinearLayout fieldLine(Context ctx, CharSequence label, CharSequence prefix) {
        LinearLayout row = new LinearLayout(ctx);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        if (prefix != null) {
            TextView p = made(new TextView(ctx), "prefix");
            p.setText(prefix);
            row.addView(p);
        }
        row.addView(made(new Field(ctx), "field"), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (label == null) return row;
        LinearLayout box = new LinearLayout(ctx);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView l = new TextView(ctx);
        l.setText(label);
        box.addView(l);
        box.addView(row);
        return box;
    }

    /**
     * Lays a Row's views side by side: each as wide as it shows (a weighted one taking its share of the room left),
     * at the row's vertical alignment, placed by its horizontal arrangement (start, centre, end, spaced by a width, or
     * the room left spread between, around or evenly).
     */
    private static void arrange(RowView l, androidx.compose.foundation.layout.RowMeasurePolicy row, List<View> views, List<Float> weights) {
        Object a = row.arrangement;
        float density = l.getResources().getDisplayMetrics().density;
        int space = a instanceof f0.h_2 ? Math.round(((f0.h_2) a).space * density) : 0;
        int horizontal = a == f0.k_2.e || a == androidx.compose.foundation.layout.Arrangement.Center ? android.view.Gravity.CENTER_HORIZONTAL
                : a == f0.k_2.b || a == androidx.compose.foundation.layout.Arrangement.End ? android.view.Gravity.END : android.view.Gravity.START;
        l.setGravity(horizontal | gravity(row.alignment, android.view.Gravity.TOP));
        l.spread = a == f0.k_2.g || a == androidx.compose.foundation.layout.Arrangement.SpaceBetween ? RowView.BETWEEN
                : a == f0.k_2.f || a == androidx.compose.foundation.layout.Arrangement.SpaceEvenly ? RowView.EVENLY
                : a == androidx.compose.foundation.layout.Arrangement.SpaceAround ? RowView.AROUND : 0;
        for (int i = 0; i < views.size(); i++) {
            View cv = views.get(i);
            ViewGroup.LayoutParams lp = cv.getLayoutParams();
            float weight = weights.get(i);
            int w = weight > 0 ? 0 : lp == null || lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width;
            int h = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height;
            LinearLayout.LayoutParams llp = margined(new LinearLayout.LayoutParams(w, h, weight), lp);
            if (i > 0) llp.setMarginStart(llp.getMarginStart() + space);
            cv.setLayoutParams(llp);
        }
    }

    /** The item each lazy list's state last had its list show first (by the state). */
    private final Map<Object, Integer> followed = new java.util.WeakHashMap<>();

    /**
     * Scrolls a lazy list's box to the item its state shows first (at the start of its content padding, moved by its
     * offset, px) when that item changed (scrollToItem), once the list is laid out; a finger's scroll stays until the
     * state is scrolled to another item.
     */
    private void follow(FrameLayout box, View list, androidx.compose.foundation.lazy.LazyColumnElement lazy) {
        if (lazy.state == null || Integer.valueOf(lazy.index).equals(followed.put(lazy.state, lazy.index))) return;
        Runnable to = () -> {
            View item = ((ViewGroup) list).getChildAt(Math.min(lazy.index, ((ViewGroup) list).getChildCount() - 1));
            if (item != null) box.scrollTo(lazy.row ? item.getLeft() - list.getPaddingLeft() + lazy.offset : 0, lazy.row ? 0 : item.getTop() - list.getPaddingTop() + lazy.offset);
            lazy.state.shownIndex = lazy.index;
        };
        if (list.isLaidOut() && !list.isLayoutRequested()) to.run();
        else list.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public void onLayoutChange(View view, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                view.removeOnLayoutChangeListener(this);
                to.run();
            }
        });
    }

    /**
     * A lazy list's state knows its list's view (which its layout info reads), and is scrolling from a finger's move on
     * the list's box until the turn after the finger is lifted (its readers see the scroll before its end).
     */
    private static void watch(FrameLayout box, View list, androidx.compose.foundation.lazy.LazyListState state) {
        state.view = list;
        box.setOnTouchListener((b, e) -> {
            int action = e.getActionMasked();
            if (action == android.view.MotionEvent.ACTION_MOVE && !state.isScrollInProgress()) state.setScrollInProgress(true);
            if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
                box.post(() -> state.setScrollInProgress(false));
            }
            return false;
        });
    }

    private static boolean holdsScroll(ViewGroup box) {
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof android.widget.ScrollView) return true;
        }
        return false;
    }

    /** The last element of type in node's modifier, or null. */
    private static <T> T element(h1.G_2 node, Class<T> type) {
        T found = null;
        for (Object e : CombinedModifier.flatten(node.modifier)) {
            if (type.isInstance(e)) found = type.cast(e);
        }
        return found;
    }

    /** The android.view.Gravity an alignment puts a child at (fallback for none). */
    private static int gravity(Object alignment, int fallback) {
        if (alignment instanceof J0.g_2) return ((J0.g_2) alignment).gravity;
        if (alignment instanceof J0.f_2) return ((J0.f_2) alignment).gravity;
        if (alignment instanceof J0.e_2) return ((J0.e_2) alignment).gravity;
        if (alignment instanceof androidx.compose.ui.Alignment) return ((androidx.compose.ui.Alignment) alignment).gravity;
        if (alignment instanceof app.ui.modifier.VerticalAlignment) return ((app.ui.modifier.VerticalAlignment) alignment).gravity;
        return fallback;
    }

    /**
     * A Column's or a Row's view: a LinearLayout, which a row's arrangement can ask to spread the room its children
     * leave between them (SpaceBetween), around each (SpaceAround) or evenly (SpaceEvenly).
     */
    static final class RowView extends LinearLayout {
        static final int BETWEEN = 1, AROUND = 2, EVENLY = 3;
        int spread;

        RowView(Context context) {
            super(context);
        }

        /** A Row's child of a set width takes at most the room its earlier children leave, as Compose's Row measures it. */
        @Override
        protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int room = Math.max(0, MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin - widthUsed);
            if (getOrientation() != HORIZONTAL || MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED || lp.width <= room) {
                super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
                return;
            }
            child.measure(MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed, lp.height));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            List<View> shown = new ArrayList<>();
            int used = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (c.getVisibility() == GONE) continue;
                shown.add(c);
                MarginLayoutParams m = (MarginLayoutParams) c.getLayoutParams();
                used += c.getWidth() + m.leftMargin + m.rightMargin;
            }
            int n = shown.size();
            int free = getWidth() - getPaddingLeft() - getPaddingRight() - used;
            if (spread == 0 || n == 0 || free <= 0) return;
            // the gap before the first child, and between two children
            float first = spread == BETWEEN ? 0 : spread == AROUND ? free / (2f * n) : free / (n + 1f);
            float gap = spread == BETWEEN ? (n > 1 ? free / (n - 1f) : 0) : spread == AROUND ? free / (float) n : free / (n + 1f);
            float x = getPaddingLeft() + first;
            for (View c : shown) {
                MarginLayoutParams m = (MarginLayoutParams) c.getLayoutParams();
                c.offsetLeftAndRight(Math.round(x + m.leftMargin) - c.getLeft());
                x += m.leftMargin + c.getWidth() + m.rightMargin + gap;
            }
        }
    }

    /**
     * A text field's view: each edit goes to the onValueChange of the last pass, and each gain or loss of the focus to
     * the onFocusChanged callbacks of its modifier (as an O0.v_2).
     */
    static final class Field extends EditText implements TextWatcher, View.OnFocusChangeListener {
        private String value = "";
        private kotlin.jvm.functions.Function1 onValueChange;
        private List<kotlin.jvm.functions.Function1> onFocusChanged = new ArrayList<>();

        Field(Context context) {
            super(context);
            addTextChangedListener(this);
            setOnFocusChangeListener(this);
        }

        /** Shows text (the cursor at its end when the text is set anew), and takes this pass's callbacks. */
        void show(CharSequence text, kotlin.jvm.functions.Function1 onValueChange, List<kotlin.jvm.functions.Function1> onFocusChanged) {
            this.onValueChange = onValueChange;
            this.onFocusChanged = onFocusChanged;
            value = text == null ? "" : text.toString();
            if (!value.contentEquals(getText())) {
                setText(value);
                setSelection(length());
            }
            // kept() cleared its taps: a finger's tap puts it in focus again
            setClickable(true);
            setLongClickable(true);
        }

        /**
         * Shows hint while it holds nothing, an error mark (setError) while isError, and dots for what it holds while masked
         * (the cursor staying where it was).
         */
        void mark(CharSequence hint, boolean isError, boolean masked) {
            if (!android.text.TextUtils.equals(getHint(), hint)) setHint(hint);
            if (isError != (getError() != null)) setError(isError ? "" : null);
            if (masked != getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod) {
                int at = getSelectionEnd();
                setTransformationMethod(masked ? android.text.method.PasswordTransformationMethod.getInstance() : null);
                setSelection(Math.max(0, Math.min(at, length())));
            }
        }

        public void beforeTextChanged(CharSequence s, int a, int b, int c) {
        }

        public void onTextChanged(CharSequence s, int a, int b, int c) {
        }

        /** As Compose's field, it shows at the next pass the value its code holds then: an edit the code did not take is undone. */
        public void afterTextChanged(Editable s) {
            if (onValueChange == null || s.toString().equals(value)) return;
            onValueChange.invoke(s.toString());
            for (android.view.ViewParent p = getParent(); p != null; p = p.getParent()) {
                if (p instanceof ComposeView) ((ComposeView) p).recomposer.invalidate();
            }
        }

        public void onFocusChange(View v, boolean hasFocus) {
            for (kotlin.jvm.functions.Function1 f : onFocusChanged) f.invoke(new O0.v_2(hasFocus));
        }
    }
}
