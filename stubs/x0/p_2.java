// Stand-in for androidx.compose.runtime.ComposerImpl under its minified name x0.p_2 (plain stand-in
// runtime); x0.ComposerImpl and the other names of the composer extend it.
// Keeps groups and remembered slots in composition order, emits h1.G_2 nodes,
// and keeps composition locals. B() (skipping) is always false, so each pass runs every body.
// The minified members (B, K, V, U, p, e0, f, g, h, O, P ...) and their glossed names are the same.
package x0;

import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class p_2 implements Composer, m_2, runtime.Composer, app.runtime.UiComposer, runtime.UiComposer, runtime.UiComposerImpl {
    public static final CompositionKey.Empty EMPTY = new CompositionKey.Empty();

    /** Inserting: the current group is new in this pass (O is the minified name). */
    public boolean O;
    public boolean inserting;
    /** Compound key hash of the current group (P is the minified name). */
    public int P;
    public int compoundKeyHash;
    public int compositeKeyHash;

    public final Recomposer recomposer;
    /** The parent composition context (b is the minified name). */
    public final Recomposer b;

    static final class Group {
        final int key;
        final ArrayList<Object> items = new ArrayList<>();
        h1.G_2 node;
        Group(int key) {
            this.key = key;
        }
    }

    static final class Slot {
        Object value = EMPTY;
    }

    private Group root = new Group(0);
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<Integer> indexes = new ArrayList<>();
    private final ArrayList<Boolean> inserts = new ArrayList<>();
    private final ArrayList<Integer> hashes = new ArrayList<>();
    private final ArrayList<Integer> localDepth = new ArrayList<>();
    private Group cur;
    private int idx;
    private Slot lastSlot;
    public final h1.G_2 rootNode = new h1.G_2();
    private final ArrayList<h1.G_2> nodes = new ArrayList<>();
    private final ArrayList<List<h1.G_2>> children = new ArrayList<>();
    private h1.G_2 pendingNode;
    private final ArrayList<Map<Object, Object>> locals = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();
    private final ArrayList<Object> forgotten = new ArrayList<>();

    public p_2(Recomposer recomposer) {
        this.recomposer = recomposer;
        this.b = recomposer;
    }

    // ---- composition of a whole pass ----

    public void composeRoot(Function2 content) {
        groups.clear();
        indexes.clear();
        inserts.clear();
        hashes.clear();
        nodes.clear();
        children.clear();
        localDepth.clear();
        if (locals.isEmpty()) locals.add(new HashMap<>());
        while (locals.size() > 1) locals.remove(locals.size() - 1);
        cur = root;
        idx = 0;
        setInserting(root.items.isEmpty());
        setHash(0);
        nodes.add(rootNode);
        children.add(new ArrayList<>());
        content.invoke(this, 0);
        trim(cur, idx);
        rootNode.setChildren(children.get(0));
        for (Object o : forgotten) forget(o);
        forgotten.clear();
    }

    public void runSideEffects() {
        ArrayList<Runnable> list = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable r : list) r.run();
    }

    public void disposeAll() {
        trim(root, 0);
        for (Object o : forgotten) forget(o);
        forgotten.clear();
    }

    public void sideEffect(Runnable r) {
        sideEffects.add(r);
    }

    private void setInserting(boolean b) {
        O = b;
        inserting = b;
    }

    private void setHash(int h) {
        P = h;
        compoundKeyHash = h;
        compositeKeyHash = h;
    }

    private void trim(Group g, int from) {
        while (g.items.size() > from) {
            collectForgotten(g.items.remove(g.items.size() - 1));
        }
    }

    private void collectForgotten(Object item) {
        if (item instanceof Group) {
            for (Object o : ((Group) item).items) collectForgotten(o);
        } else if (item instanceof Slot) {
            Object v = ((Slot) item).value;
            if (v instanceof RememberObserver) forgotten.add(v);
        }
    }

    private static void forget(Object o) {
        ((RememberObserver) o).onForgotten();
    }

    // ---- groups ----

    public void startGroup(int key) {
        // A write (e0) after a group boundary takes a slot of its own, not the slot read before the boundary.
        lastSlot = null;
        Group g = null;
        if (!O) {
            for (int i = idx; i < cur.items.size(); i++) {
                Object it = cur.items.get(i);
                if (it instanceof Group && ((Group) it).key == key) {
                    g = (Group) it;
                    if (i != idx) {
                        cur.items.remove(i);
                        cur.items.add(idx, g);
                    }
                    break;
                }
            }
        }
        boolean ins = O;
        if (g == null) {
            g = new Group(key);
            cur.items.add(idx, g);
            ins = true;
        }
        groups.add(cur);
        indexes.add(idx + 1);
        inserts.add(O);
        hashes.add(P);
        localDepth.add(locals.size());
        cur = g;
        idx = 0;
        setInserting(ins);
        setHash(Integer.rotateLeft(P, 3) ^ key);
    }

    public void endGroup() {
        lastSlot = null;
        trim(cur, idx);
        int last = groups.size() - 1;
        if (last < 0) return;
        cur = groups.remove(last);
        idx = indexes.remove(last);
        setInserting(inserts.remove(last));
        setHash(hashes.remove(last));
        int depth = localDepth.remove(last);
        while (locals.size() > depth) locals.remove(locals.size() - 1);
    }

    public void V(int key) { startGroup(key); }
    public void W(int key) { startGroup(key); }
    public void startReplaceableGroup(int key) { startGroup(key); }
    public void startReplaceGroup(int key) { startGroup(key); }
    public void startMovableGroup(int key, Object dataKey) { startGroup(key); }

    public p_2 U(int key) {
        startGroup(key);
        return this;
    }

    public p_2 startRestartGroup(int key) {
        return U(key);
    }

    /** endRestartGroup: the whole root recomposes, so no restart scope is handed out. */
    public <T> T t() {
        endGroup();
        return null;
    }

    public <T> T endRestartGroup() {
        return t();
    }

    /** end(false) ends a group, end(true) ends a node. */
    public void p(boolean node) {
        if (node) endNode();
        else endGroup();
    }

    public void end(boolean node) { p(node); }
    public void endGroup(boolean node) { p(node); }
    public void endNode(boolean node) { p(node); }
    public void endReplaceableGroup() { endGroup(); }
    public void endReplaceGroup() { endGroup(); }

    public boolean B() { return false; }
    public boolean getSkipping() { return false; }
    public boolean isSkipping() { return false; }
    public boolean skipping() { return false; }

    public void P() { idx = cur.items.size(); }
    public void skipToGroupEnd() { P(); }
    public void skipGroup() { P(); }

    // ---- remembered slots ----

    private Slot nextSlot() {
        Slot s;
        if (!O && idx < cur.items.size() && cur.items.get(idx) instanceof Slot) {
            s = (Slot) cur.items.get(idx);
        } else {
            s = new Slot();
            cur.items.add(idx, s);
        }
        idx++;
        lastSlot = s;
        return s;
    }

    public Object K() { return nextSlot().value; }
    public Object rememberedValue() { return K(); }

    public void e0(Object value) {
        if (lastSlot == null) nextSlot();
        Object old = lastSlot.value;
        if (old instanceof RememberObserver && old != value) forgotten.add(old);
        lastSlot.value = value;
        if (value instanceof RememberObserver) {
            final RememberObserver ro = (RememberObserver) value;
            sideEffects.add(ro::onRemembered);
        }
    }

    public void updateRememberedValue(Object value) { e0(value); }

    public boolean f(Object value) {
        Slot s = nextSlot();
        if (s.value != EMPTY && Objects.equals(s.value, value)) return false;
        s.value = value;
        return true;
    }

    public boolean changed(Object value) { return f(value); }
    public boolean g(boolean value) { return f(value); }
    public boolean changedBoolean(boolean value) { return f(value); }
    public boolean changedInt(int value) { return f(value); }
    public boolean changed(int value) { return f(value); }
    public boolean changed(long value) { return f(value); }
    public boolean changed(float value) { return f(value); }
    public boolean d(int value) { return f(value); }
    public boolean e(long value) { return f(value); }
    public boolean c(float value) { return f(value); }

    public boolean h(Object value) {
        Slot s = nextSlot();
        if (s.value != EMPTY && s.value == value) return false;
        s.value = value;
        return true;
    }

    public boolean changedInstance(Object value) { return h(value); }

    // ---- nodes ----

    public void Y() {
        startNodeGroup(125);
    }

    private void startNodeGroup(int key) {
        startGroup(key);
        if (!O && cur.node != null) pendingNode = cur.node;
    }

    private static final StackWalker STACK = StackWalker.getInstance();

    /**
     * The key of an emitted node's group: its caller's place in the code (the first frame outside the composer and the
     * Compose stand-ins), as the Compose compiler keys each call by its place. A node that an if leaves out in one pass
     * so does not hand its group, with the state remembered inside, to the next node, which finds its own again.
     */
    private static int callSiteKey() {
        return STACK.walk(frames -> frames.filter(f -> !f.getClassName().startsWith("x0.")
                && !f.getClassName().startsWith("androidx.compose.") && !f.getClassName().startsWith("kotlin.")
                && !f.getClassName().startsWith("com.bumptech.glide.integration.compose."))
                .findFirst().map(f -> (f.getClassName().hashCode() * 31 + f.getMethodName().hashCode()) * 31 + f.getLineNumber())
                .orElse(125));
    }

    public void startReusableNode() { Y(); }
    public void startNode() { Y(); }

    public void l(Object factory) {
        h1.G_2 node = (h1.G_2) ((Function0) factory).invoke();
        cur.node = node;
        pushNode(node);
    }

    public void createNode(Object factory) { l(factory); }

    public void h0() {
        h1.G_2 node = cur.node != null ? cur.node : new h1.G_2();
        cur.node = node;
        pushNode(node);
    }

    public void useNode() { h0(); }

    private void pushNode(h1.G_2 node) {
        children.get(children.size() - 1).add(node);
        nodes.add(node);
        children.add(new ArrayList<>());
    }

    public void endNode() {
        int last = nodes.size() - 1;
        if (last > 0) {
            nodes.remove(last).setChildren(children.remove(last));
        }
        endGroup();
    }

    /** The node being built (the target of Updater.set). */
    public h1.G_2 currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Updater.set: runs the setter on the current node when the value is new. */
    public void apply(Object value, Function2 block) {
        block.invoke(currentNode(), value);
    }

    /** Emits a leaf node (text, image, text field) and returns it. */
    public h1.G_2 emitLeaf(Object modifier) {
        startNodeGroup(callSiteKey());
        if (O) l(h1.i_2.b);
        else h0();
        h1.G_2 node = currentNode();
        node.modifier = modifier;
        // A node kept from the last pass may have been another kind of leaf there (the Kotlin emitters match nodes by
        // position): what it showed is set again by this pass's emitter, not kept.
        node.text = null;
        node.image = null;
        node.description = null;
        node.textField = false;
        node.onValueChange = null;
        node.prefix = null;
        node.checked = null;
        node.checkbox = false;
        node.onCheckedChange = null;
        node.progress = false;
        node.textColor = 16L; // Color.Unspecified: no colour given
        node.textSizeSp = 0;
        return node;
    }

    /** Emits a text leaf showing text (its string; null shows as empty). */
    public h1.G_2 emitText(Object modifier, Object text) {
        h1.G_2 node = emitLeaf(modifier);
        node.text = text == null ? "" : text.toString();
        p(true);
        return node;
    }

    /**
     * Emits ClickableText's text node: each annotated range of text (an AnnotatedString, q1.g_2) is a clickable span
     * whose tap calls onClick with the range's start offset; a span style's colour paints its range, and the clickable
     * spans paint nothing of their own (ClickableText's text shows as its styles say, not as links).
     */
    public void emitClickableText(Object modifier, Object text, Object onClick) {
        CharSequence shown = text == null ? "" : text.toString();
        if (text instanceof q1.g_2 && onClick != null) {
            android.text.SpannableString spans = new android.text.SpannableString(shown);
            final kotlin.jvm.functions.Function1 click = (kotlin.jvm.functions.Function1) onClick;
            for (q1.e_2 range : ((q1.g_2) text).annotations) {
                if (range.b < 0 || range.c > shown.length() || range.b >= range.c) continue;
                // an sRGB colour (Color.Unspecified, 16, is none)
                if (range.a instanceof q1.D_2 && (((q1.D_2) range.a).color & 0x3FL) == 0L) {
                    spans.setSpan(new android.text.style.ForegroundColorSpan((int) (((q1.D_2) range.a).color >>> 32)),
                            range.b, range.c, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                final int offset = range.b;
                spans.setSpan(new android.text.style.ClickableSpan() {
                    @Override
                    public void onClick(android.view.View widget) {
                        click.invoke(Integer.valueOf(offset));
                    }

                    @Override
                    public void updateDrawState(android.text.TextPaint paint) {
                    }
                }, range.b, range.c, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            shown = spans;
        }
        h1.G_2 node = emitLeaf(modifier);
        node.text = shown;
        p(true);
    }

    /** Emits an image leaf showing painter (a Painter, Drawable or Bitmap). */
    public void emitImage(Object modifier, Object painter) {
        emitImage(modifier, painter, null);
    }

    /** Emits an image leaf showing painter, described as description (an Icon's content description; null for none). */
    public void emitImage(Object modifier, Object painter, CharSequence description) {
        h1.G_2 node = emitLeaf(modifier);
        node.image = painter;
        node.description = description;
        p(true);
    }

    /** Emits a layout node; content (composer, changed) is composed as its children. */
    public void emitLayout(Object modifier, Function2 content) {
        emitLeaf(modifier != null ? modifier : J0.l_2.a);
        if (content != null) content.invoke(this, Integer.valueOf(0));
        p(true);
    }

    /** Emits a button: a node whose view calls onClick (a disabled one takes no tap), with content composed inside as its label. */
    public void emitButton(Object modifier, Object onClick, boolean enabled, Function2 content) {
        J0.o base = (J0.o) (modifier != null ? modifier : J0.l_2.a);
        emitLayout(androidx.compose.ui.CombinedModifier.of(base, new androidx.compose.ui.ClickableElement(enabled, (Function0) onClick)), content);
    }

    /** Emits a switch (or a checkbox) showing checked; a change calls onCheckedChange with the new state. */
    public void emitToggle(Object modifier, boolean checked, Object onCheckedChange, boolean checkbox) {
        h1.G_2 node = emitLeaf(modifier);
        node.checked = checked;
        node.checkbox = checkbox;
        node.onCheckedChange = (kotlin.jvm.functions.Function1) onCheckedChange;
        p(true);
    }

    /** Emits a progress indicator. */
    public void emitProgress(Object modifier) {
        h1.G_2 node = emitLeaf(modifier);
        node.progress = true;
        p(true);
    }

    /** Emits an empty leaf (a divider, a spacer): a node carrying just the modifier. */
    public void emitEmpty(Object modifier) {
        emitLeaf(modifier);
        p(true);
    }

    // ---- composition locals ----

    /** currentCompositionLocalMap: the locals in force, as the map type the code declares (g0_2, CompositionLocalMap). */
    public LocalMap m() {
        return new LocalMap(locals.get(locals.size() - 1));
    }

    @SuppressWarnings("unchecked") public <T> T currentCompositionLocalMap() { return (T) m(); }
    @SuppressWarnings("unchecked") public <T> T getCurrentCompositionLocalMap() { return (T) m(); }
    @SuppressWarnings("unchecked") public <T> T currentLocalMap() { return (T) m(); }
    @SuppressWarnings("unchecked") public <T> T currentLocals() { return (T) m(); }
    @SuppressWarnings("unchecked") public <T> T currentCompositionLocalScope() { return (T) m(); }

    public Object k(Object local) {
        Map<Object, Object> map = locals.get(locals.size() - 1);
        if (map.containsKey(local)) return map.get(local);
        if (local instanceof androidx.compose.runtime.CompositionLocal) {
            return ((androidx.compose.runtime.CompositionLocal) local).getDefault();
        }
        return null;
    }

    public Object consume(Object local) { return k(local); }

    /** A value the host provides for the whole composition (LocalContext ...). */
    public void provideRoot(Object local, Object value) {
        if (locals.isEmpty()) locals.add(new HashMap<>());
        locals.get(0).put(local, value);
    }

    /** CompositionLocalProvider: the values hold for the rest of the current group. */
    public void provide(Object local, Object value) {
        HashMap<Object, Object> map = new HashMap<>(locals.get(locals.size() - 1));
        map.put(local, value);
        locals.add(map);
    }

    public static final class LocalMap extends androidx.compose.runtime.CompositionLocalMap implements g0_2, CompositionLocalMap, runtime.CompositionLocalMap {
        public final Map<Object, Object> values;

        LocalMap(Map<Object, Object> values) {
            this.values = values;
        }
    }

    // ---- default-argument groups ----

    /** startDefaults. */
    public void R() { startGroup(-127); }
    /** endDefaults. */
    public void q() { endGroup(); }
    /** getDefaultsInvalid: always true, so every pass computes the default arguments. */
    public boolean z() { return true; }

    /** getInserting. */
    public boolean A() { return O; }
    /** currentCompositionLocalMap. */
    @SuppressWarnings("unchecked") public <T> T x() { return (T) m(); }
    /** end(true): ends a node. */
    public void r() { endNode(); }
    /** end(false): ends a group. */
    public void s() { endGroup(); }
}
