// Stand-in for navigation-compose's NavBackStackEntryProviderKt.LocalOwnersProvider under its minified name
// (plain stand-in runtime, issue 5): c(entry, saveableStateHolder, content, composer, changed) composes content
// for the back stack entry. The plain runtime keeps one set of composition locals, so the entry's lifecycle,
// view-model store and saved-state owners are not provided apart; content is composed in place.
package p9;

public final class w_2 {
    private w_2() {
    }

    public static void c(Object entry, Object saveableStateHolder, Object content, Object composer, int changed) {
        x0.p_2 c = (x0.p_2) composer;
        c.V(-1579360880);
        ((kotlin.jvm.functions.Function2) content).invoke(c, Integer.valueOf((changed >> 6) & 14));
        c.p(false);
    }
}
