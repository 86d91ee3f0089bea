// R8 merged lambda (no library counterpart) under its minified name: id 8 is ModalBottomSheet's default
// velocity threshold, 125.dp in pixels of the captured density.
package of;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0<Float> {
    public final Object density;
    public final int id;

    public d_2(Object density, int id) {
        this.density = density;
        this.id = id;
    }

    @Override
    public Float invoke() {
        return ((C1.b_2) this.density).L(125.0f);
    }
}
