// Stand-in for androidx.compose.runtime.Composer.Companion under an invented name (plain stand-in
// runtime): every field is the one empty-slot marker, x0.p_2.EMPTY.
package x0;

public class ComposerEmpty {
    public static final x0.CompositionKey.Empty INSTANCE = ComposerImpl.EMPTY;
    public static final x0.CompositionKey.Empty a = ComposerImpl.EMPTY;
    public static final x0.CompositionKey.Empty EMPTY = ComposerImpl.EMPTY;
    public static final x0.CompositionKey.Empty Empty = ComposerImpl.EMPTY;
    public static final x0.CompositionKey.Empty empty = ComposerImpl.EMPTY;
    public ComposerEmpty() {}
}
