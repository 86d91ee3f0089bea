// Stand-in for an image-loading composable (Glide Compose's GlideImage, as R8 left it: model first, then the
// modifier) under its minified name (plain stand-in runtime). The plain host loads no images: one leaf
// node carrying the modifier stands where the picture would be.
package J7;

public final class a_2 {
    private a_2() {
    }

    public static void a(Object model, Object modifier, Object contentDescription, Object contentScale, float alpha, Object colorFilter,
                         Object loading, Object failure, Object requestBuilder, Object transition, Object composer, int changed,
                         int changed1, int defaults) {
        x0.p_2 c = (x0.p_2) composer;
        c.emitLeaf(modifier != null ? modifier : J0.l_2.a);
        c.p(true);
    }
}
