// Stand-in for androidx.compose.runtime.ComposerImpl under a second minified name (plain stand-in
// runtime, issue 5): a link of the one composer class, so casts to this name hold; members are x0.ComposerImpl's.
package x0;

public class p_2 extends ComposerImpl {
    public p_2(androidx.compose.runtime.Recomposer recomposer) {
        super(recomposer);
    }
}
