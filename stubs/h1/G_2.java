// Stand-in for androidx.compose.ui.node.LayoutNode under its minified name (plain stand-in runtime,
// issue 5): one emitted node with its modifier, measure policy and children. Text, image and text
// field nodes also carry what the ComposeView host shows for them.
package h1;

import java.util.ArrayList;
import java.util.List;

public class G_2 {
    public Object modifier;
    public Object locals;
    public Object measurePolicy;
    public int keyHash;
    public i1.t_2 i;
    public final List<G_2> children = new ArrayList<>();
    /** Text of a text node, or null. */
    public CharSequence text;
    public long textColor;
    public float textSizeSp;
    /** Painter or image of an image node, or null. */
    public Object image;
    /** Value and callback of a text field node (textField true). */
    public boolean textField;
    public kotlin.jvm.functions.Function1 onValueChange;

    public void setChildren(List<G_2> list) {
        children.clear();
        children.addAll(list);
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
    public h1.G_2.Nodes y;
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
    }
}
