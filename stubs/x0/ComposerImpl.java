// Stand-in for androidx.compose.runtime.ComposerImpl under a second minified name (plain stand-in
// runtime): a link of the one composer class; all members are x0.p_2's.
package x0;

public class ComposerImpl extends p_2 {
    public ComposerImpl(androidx.compose.runtime.Recomposer recomposer) {
        super(recomposer);
    }
}
