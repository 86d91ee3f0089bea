// Stand-in for navigation-compose's NavBackStackEntryProviderKt.LocalOwnersProvider under its minified name
// (plain stand-in runtime): c(entry, saveableStateHolder, content, composer, changed) composes content
// for the back stack entry. The plain runtime keeps one set of composition locals, so the entry's lifecycle,
// view-model store and saved-state owners are not provided apart; content is composed in place.
package p9;

public final class w_2 {
    private w_2() {
    }

    /** stringResource(id): (composer, id). */
    public static String h(Object composer, int id) {
        return app.misc.X3_2.c(composer, id);
    }

    /**
     * A composable with no parameters of its own (composer, changed), called as the body of the scrolling
     * column of a bottom sheet (compose.screens.ScreenLambda kind 10). Nothing tells what it shows, so
     * this runtime emits nothing for it.
     */
    public static void f(Object composer, int changed) {
    }

    public static void c(Object entry, Object saveableStateHolder, Object content, Object composer, int changed) {
        x0.p_2 c = (x0.p_2) composer;
        c.V(-1579360880);
        ((kotlin.jvm.functions.Function2) content).invoke(c, Integer.valueOf((changed >> 6) & 14));
        c.p(false);
    }

    /**
     * a(builder, text, query, composer, changed) and b(...): two composables of the shape of the app's
     * highlightKeyword (app.feedback.ui.WifiComposablesKt), replayed by the merged restart lambda
     * app.feedback.ui.NetworkSwitchPanelComposable (ids 1 and 2). Their callers give only that shape, so
     * both style the first occurrence of query in text on the AnnotatedString builder in the accent colour.
     */
    public static void a(Object builder, String text, String query, Object composer, int changed) {
        highlightFirst((q1.d_2) builder, text, query);
    }

    public static void b(Object builder, String text, String query, Object composer, int changed) {
        highlightFirst((q1.d_2) builder, text, query);
    }

    private static void highlightFirst(q1.d_2 builder, String text, String query) {
        int index = text.indexOf(query);
        if (index != -1) {
            builder.b(new q1.D_2(app.ui3.ColorPalette.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                    index, index + query.length());
        }
    }
}
