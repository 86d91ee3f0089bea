// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (Compose ui) under an invented name: the
// keys the content-capture pass reads.
package semantics;

public final class SemanticsProps {
    /** SemanticsProperties.Text: a List of the node's texts. */
    public static final SemanticsKey text = new SemanticsKey("Text");

    private SemanticsProps() {
    }
}
