// Stand-in for androidx.compose.runtime.ComposerImpl under an invented name (plain stand-in runtime), as
// a cast target: an interface the one composer class (x0.p_2) has, with the members read through this name
// (isSkipping = getSkipping, skipGroup = skipToGroupEnd), so the cast holds for every composition's composer.
package runtime;

public interface UiComposerImpl extends UiComposer {
    boolean isSkipping();

    void skipGroup();
}
