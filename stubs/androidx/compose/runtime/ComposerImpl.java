// Stand-in for androidx.compose.runtime.ComposerImpl (plain stand-in runtime): the class
// every composition's composer is made of, so casts to x0.ComposerImpl and to this name both hold.
package androidx.compose.runtime;

public class ComposerImpl extends runtime.ComposerImpl {
    public ComposerImpl(Recomposer recomposer) {
        super(recomposer);
    }
}
