// R8 artefact (merged lambda/result class), written from its caller: a DisposableEffectResult
// that, on dispose, clears the state it was made with (kind 14).
package I5;

public class j_2 {
    public final Object state;
    public final Object source;
    public final int kind;

    public j_2(Object state, Object source, int kind) {
        this.state = state;
        this.source = source;
        this.kind = kind;
    }

    /** dispose(): the remembered state goes back to null. */
    public void a() {
        if (state instanceof androidx.compose.runtime.MutableState) {
            ((androidx.compose.runtime.MutableState) state).setValue(null);
        }
    }
}
