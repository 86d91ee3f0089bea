// Stand-in for androidx.compose.ui.layout.LayoutIdElement (plain stand-in runtime): the modifier
// element Modifier.layoutId(id) adds; a layout reads the id back from its measurable's parent data
// (LayoutIdKt.getLayoutId, a_2.a), as ConstraintLayout's measurer (I1.s_2) does to match a ConstraintSet.
package androidx.compose.ui.layout;

public final class LayoutIdElement implements J0.o {
    public final Object layoutId;

    public LayoutIdElement(Object layoutId) {
        this.layoutId = layoutId;
    }

    /** Modifier.layoutId(id): the modifier with this element at its end. */
    public static J0.Modifier on(Object modifier, Object layoutId) {
        return androidx.compose.ui.CombinedModifier.of(modifier).then(new LayoutIdElement(layoutId));
    }

    /** Measurable.layoutId: the id of the parent data (a LayoutIdElement, or constrainAs's reference), or null. */
    public static Object of(Object measurable) {
        Object data = measurable instanceof f1.Measurable ? ((f1.Measurable) measurable).d() : measurable;
        if (data instanceof LayoutIdElement) return ((LayoutIdElement) data).layoutId;
        if (data instanceof I1.f_2 && ((I1.f_2) data).a != null) return ((I1.f_2) data).a.b;
        return null;
    }
}
