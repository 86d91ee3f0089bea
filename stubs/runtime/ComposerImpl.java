// Stand-in for androidx.compose.runtime.ComposerImpl under a renamed name (plain stand-in runtime):
// a link of the one composer class, so casts to this name hold; all members are x0's.
package runtime;

public class ComposerImpl extends x0.ComposerImpl {
    public ComposerImpl(androidx.compose.runtime.Recomposer recomposer) {
        super(recomposer);
    }
}
