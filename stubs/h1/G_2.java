// Stand-in for androidx.compose.ui.node.LayoutNode under its minified name (plain stand-in runtime):
// one emitted node with its modifier, measure policy and children. Text, image and text
// field nodes also carry what the ComposeView host shows for them.
package h1;

import java.util.ArrayList;
import java.util.List;

public class G_2 {
    private static int nextSemanticsId = 1;

    /** LayoutNode(): a new node with the next semantics id. */
    public G_2() {
        this(false, nextSemanticsId++);
    }

    /** LayoutNode(isVirtual, semanticsId). */
    public G_2(boolean isVirtual, int semanticsId) {
        this.isVirtual = isVirtual;
        this.b = semanticsId;
    }

    public final boolean isVirtual;
    /** semanticsId. */
    public int b;
    /** The node whose children list holds this one (set by setChildren), or null for a root. */
    public G_2 parentNode;
    /** isDeactivated. */
    public boolean M;
    /** isAttached: false once the node has left its owner. */
    public boolean attached = true;
    /** The collapsed semantics config of the node, or null when it carries no semantics. */
    public semantics.EditorContext semanticsConfig;
    /** The outermost semantics modifier node, or null. */
    public J0.n semanticsModifierNode;

    /** parent. */
    public G_2 s() {
        return parentNode;
    }

    /** collapsedSemantics. */
    public semantics.EditorContext o() {
        return semanticsConfig;
    }

    /** isAttached. */
    public boolean D() {
        return attached;
    }

    /** isAttached, as a coordinator's draw block reads it. */
    public boolean E() {
        return attached;
    }

    public J0.n semanticsNode() {
        return semanticsModifierNode;
    }

    /** Gives the node semantics (kind 8 in its node chain). */
    public void setSemantics(semantics.EditorContext config, J0.n node) {
        this.semanticsConfig = config;
        this.semanticsModifierNode = node;
        if (config != null) y.kindSet |= 8; else y.kindSet &= ~8;
    }

    /** children as a vector snapshot: a holds the nodes, c their count. */
    public ChildVector u() {
        ChildVector v = new ChildVector();
        v.a = children.toArray();
        v.c = children.size();
        return v;
    }

    public static class ChildVector {
        public Object[] a;
        public int c;
    }
    public Object modifier;
    public Object locals;
    public Object measurePolicy;
    public int keyHash;
    public i1.t_2 i;
    public final List<G_2> children = new ArrayList<>();
    /** Text of a text node, or null. */
    public CharSequence text;
    /** Colour of a text node (packed), or Color.Unspecified (16) for none given. */
    public long textColor = 16L;
    public float textSizeSp;
    /** Painter or image of an image node, or null. */
    public Object image;
    /** Content description of an image node (an Icon's), or null. */
    public CharSequence description;
    /** Value, callback and prefix (such as "+86", or null) of a text field node (textField true). */
    public boolean textField;
    public kotlin.jvm.functions.Function1 onValueChange;
    public CharSequence prefix;
    /**
     * A text field's label (or null), placeholder shown as its hint (or null), error mark, and whether it masks what it
     * holds (a password); its children are its icons, the first its leading one when leadingIcon, else its trailing one.
     */
    public CharSequence label, hint;
    public boolean isError, masked, leadingIcon;
    /** State and callback of a switch or checkbox node (checked non-null); checkbox picks the box over the switch. */
    public Boolean checked;
    public kotlin.jvm.functions.Function1 onCheckedChange;
    public boolean checkbox;
    /** The Android view an AndroidView node shows, or null. */
    public android.view.View view;
    /** A progress indicator node. */
    public boolean progress;

    public void setChildren(List<G_2> list) {
        children.clear();
        children.addAll(list);
        for (G_2 child : list) child.parentNode = this;
    }

    public void k() {
    }

    public void n() {
    }

    public void a0(Object p0) {
    }

    public void setPositionProvider(Object p0) {
    }
    public h1.G_2.Measure z;
    public h1.G_2.Nodes y = new h1.G_2.Nodes();
    public static class Measure {
        public h1.G_2.Child s;
    }
    public static class Child {
        public int g;
        public int h;
        public h1.E_2 i;
        public h1.G_2.Lines r;
        public void s0() { }
    }
    public static class Lines {
        public boolean d;
        public boolean e;
    }
    public static class Nodes {
        public Object d;
        /** Kinds of modifier nodes in the chain (8 = semantics). */
        public int kindSet;

        /** has(kind). */
        public boolean o(int kind) {
            return (kindSet & kind) != 0;
        }
    }
}
