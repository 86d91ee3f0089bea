// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under a renamer name, built as (resumeMode, delegate):
// is the real class.
package coroutines;

public class CancellableContinuation extends kotlinx.coroutines.CancellableContinuationImpl {
    public CancellableContinuation(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }
}
