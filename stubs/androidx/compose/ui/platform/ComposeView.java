// Stand-in for androidx.compose.ui.platform.ComposeView (plain stand-in runtime, issue 5): hosts a
// composition and shows what it emits as plain Android views, in emitted order: a TextView per
// text, the view of an AndroidView, an ImageView per image, an EditText per text field, a Switch or CheckBox per switch or checkbox
// (its change calls the handler), a ProgressBar per progress indicator, a LinearLayout per layout node; a node
// with Modifier.clickable gets a click listener that calls the handler (Modifier.combinedClickable's long-click handler too), and one with no
// content a switch's size; a node with Modifier.verticalScroll stands in a ScrollView; a Scaffold's content takes the room its bars leave; a layout node with a real measure
// policy (f1.L_2) becomes a PolicyLayoutView, which measures and places its children through that policy. As with the
// default composition strategy, the composition ends when the view leaves its window and is made anew when it is shown again.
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
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.ClickableElement;
import androidx.compose.ui.CombinedModifier;
import kotlin.jvm.functions.Function2;

public class ComposeView extends FrameLayout {
    private Recomposer recomposer = new Recomposer();
    private boolean detached;
    private final LinearLayout content;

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
        addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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

    private void render() {
        content.removeAllViews();
        for (h1.G_2 child : recomposer.composer.rootNode.children) {
            View v = viewFor(child);
            if (v != null) content.addView(v);
        }
    }

    private View viewFor(h1.G_2 node) {
        Context ctx = getContext();
        View v;
        if (node.view != null) {
            v = node.view;
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        } else if (node.textField) {
            EditText e = new EditText(ctx);
            e.setText(node.text);
            final kotlin.jvm.functions.Function1 cb = node.onValueChange;
            final String shown = node.text == null ? "" : node.text.toString();
            e.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int a, int b, int c) {
                }

                public void onTextChanged(CharSequence s, int a, int b, int c) {
                }

                public void afterTextChanged(Editable s) {
                    if (cb != null && !s.toString().equals(shown)) cb.invoke(s.toString());
                }
            });
            v = e;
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
            TextView t = new TextView(ctx);
            t.setText(node.text);
            if (node.textColor != 0) t.setTextColor((int) (node.textColor >>> 32));
            if (node.textSizeSp > 0) t.setTextSize(node.textSizeSp);
            v = t;
        } else if (node.image != null) {
            ImageView i = new ImageView(ctx);
            Object img = node.image instanceof androidx.compose.ui.graphics.painter.Painter ? ((androidx.compose.ui.graphics.painter.Painter) node.image).drawable : node.image;
            if (img instanceof Drawable) i.setImageDrawable((Drawable) img);
            else if (img instanceof android.graphics.Bitmap) i.setImageBitmap((android.graphics.Bitmap) img);
            v = i;
        } else if (node.measurePolicy instanceof f1.L_2) {
            // A layout with a real measure policy (a ConstraintLayout's): measured and placed through it.
            v = new PolicyLayoutView(ctx, node, this::viewFor);
        } else {
            LinearLayout l = new LinearLayout(ctx);
            l.setOrientation(LinearLayout.VERTICAL);
            for (h1.G_2 c : node.children) {
                View cv = viewFor(c);
                if (cv != null) l.addView(cv);
            }
            v = l;
        }
        if (v instanceof LinearLayout && node.children.isEmpty() && isClickable(node)) {
            // A clickable leaf with no content: the switch a settings row emits on its own (PasswordFieldRow's rows)
            // without telling the stand-in its state. It takes a switch's size (52 x 32 dp) and shows a plain grey
            // rounded shape, so a finger can find it.
            float density = ctx.getResources().getDisplayMetrics().density;
            android.graphics.drawable.GradientDrawable track = new android.graphics.drawable.GradientDrawable();
            track.setColor(0xFF9E9E9E);
            track.setCornerRadius(16 * density);
            v.setBackground(track);
            v.setMinimumWidth(Math.round(52 * density));
            v.setMinimumHeight(Math.round(32 * density));
            v.setLayoutParams(new ViewGroup.LayoutParams(Math.round(52 * density), Math.round(32 * density)));
        }
        for (Object e : CombinedModifier.flatten(node.modifier)) {
            if (e instanceof ClickableElement) {
                final ClickableElement ce = (ClickableElement) e;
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
        }
        for (Object e : CombinedModifier.flatten(node.modifier)) {
            if (e instanceof app.misc2.V2_2.VerticalScroll) {
                // Modifier.verticalScroll: the node scrolls within the room it gets.
                android.widget.ScrollView scroll = new android.widget.ScrollView(ctx);
                scroll.addView(v);
                v = scroll;
                break;
            }
        }
        for (Object e : CombinedModifier.flatten(node.modifier)) {
            if (e instanceof u0.W0_2.FillsTheRest) {
                // A Scaffold's content: it takes the height its bars leave.
                v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        return v;
    }

    private static boolean isClickable(h1.G_2 node) {
        for (Object e : CombinedModifier.flatten(node.modifier)) {
            if (e instanceof ClickableElement) return true;
        }
        return false;
    }
}
