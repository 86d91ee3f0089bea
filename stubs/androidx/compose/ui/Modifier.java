// Stand-in for androidx.compose.ui.Modifier (plain stand-in runtime, issue 5): the modifier interface,
// with J0.o (its minified name) as its base; Companion is the empty modifier.
package androidx.compose.ui;

public interface Modifier extends J0.o {
    Companion Companion = new Companion();

    final class Companion extends J0.l_2 implements J0.Modifier {
        public static final Companion INSTANCE = Modifier.Companion;
    }
}
