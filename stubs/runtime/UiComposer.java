// Stand-in for androidx.compose.runtime.Composer under an invented name (plain stand-in runtime): the
// composer interface; the one composer class (x0.p_2) has it.
package runtime;

public interface UiComposer extends androidx.compose.runtime.Composer {
}
