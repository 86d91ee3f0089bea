// Stand-in for androidx.compose.ui.graphics.painter.Painter under its minified name (plain stand-in
// runtime): the end of the painter chain (see the real-named Painter), so every painter made
// here goes where any painter name is asked for.
package U0;

public class c_2 extends app.graphics.painter.Painter {
    public c_2() {}

    public c_2(android.graphics.drawable.Drawable drawable) {
        super(drawable);
    }

    /** painterResource(id): the drawable of id from the composition's context. */
    public static c_2 fromResource(int id, Object composer) {
        android.content.Context ctx = (android.content.Context) ((x0.p_2) composer).k(androidx.compose.ui.platform.LocalContextHolder.LOCAL_CONTEXT);
        android.graphics.drawable.Drawable d = null;
        try {
            d = ctx.getDrawable(id);
        } catch (RuntimeException e) {
            // A vector or missing drawable shows as an empty image.
        }
        return new c_2(d);
    }

    /** Image(painter, ...): emits an image node. */
    public static void emitImage(Object painter, Object modifier, Object composer) {
        x0.p_2 c = (x0.p_2) composer;
        h1.G_2 node = c.emitLeaf(modifier);
        node.image = painter;
        c.p(true);
    }
}
