// Stand-in for androidx.compose.runtime.Composer (plain stand-in runtime): the composer
// interface; x0.p_2 is the one class that has it. Companion.Empty is the empty-slot marker.
package androidx.compose.runtime;

public interface Composer {
    Companion Companion = new Companion();

    boolean getSkipping();

    void skipToGroupEnd();

    final class Companion {
        public final Object Empty = x0.p_2.EMPTY;

        public Object getEmpty() {
            return Empty;
        }
    }
}
