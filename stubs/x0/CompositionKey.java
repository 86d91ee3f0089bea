// Stand-in for the Compose types behind Composer.Empty and SnapshotMutationPolicy under an invented
// name (plain stand-in runtime): the empty-slot marker (x0.p_2.EMPTY) is one; the policies
// are others, which the stand-in state does not need (it compares with equals). It is an x0.Q_2, the
// minified name of the marker type.
package x0;

public class CompositionKey extends Q_2 {
    public static final x0.CompositionKey Default = new CompositionKey();
    public static final x0.CompositionKey defaultPolicy = Default;
    public static final x0.CompositionKey structuralPolicy = Default;
    public static final x0.CompositionKey NEVER_EQUAL = new CompositionKey();
    public static final x0.CompositionKey f = Default;
    public static final Object DEFAULT = Default;
    public static final Object DEFAULT_POLICY = Default;
    public static final Object policy = Default;
    public CompositionKey() {}

    /** The empty-slot marker's class. */
    public static final class Empty extends CompositionKey implements runtime.EmptyMarker, runtime.EmptyValue {
        @Override
        public String toString() {
            return "Empty";
        }
    }
}
