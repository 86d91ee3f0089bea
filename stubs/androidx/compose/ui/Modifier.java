// Stand-in for androidx.compose.ui.Modifier (plain stand-in runtime): the modifier interface,
// with J0.o (its minified name) as its base; Companion is the empty modifier, and it is also what the
// invented and minified companion names (J0.ModifierCompanion, app.ui.modifier.ModifierCompanion) hold.
package androidx.compose.ui;

public interface Modifier extends J0.o {
    Companion Companion = new Companion();

    final class Companion extends J0.l_2 implements J0.Modifier, J0.ModifierCompanion, app.ui.modifier.ModifierCompanion, ui.ModifierCompanion {
        /** Modifier.Companion.INSTANCE: the companion itself. */
        public final Companion INSTANCE = this;
        /** Lets Kotlin's `Modifier.Companion` go on working where `Modifier` is the value (ModifierValue.kt). */
        public final Companion Companion = this;
    }
}
