package app.dispatch;

/**
 * An owner of a suspending step: runSuspend(continuation) runs the step as a state machine over
 * the continuation it is given. ResumeContinuation is that continuation: it keeps the owner, the
 * owner instance saved across the suspension, the label and the result, and re-enters runSuspend
 * with itself when the step resumes.
 */
public interface RememberOwnerState {
    /**
     * Runs (or, handed a ResumeContinuation whose label has the sign bit set, resumes) the step;
     * returns its result, or COROUTINE_SUSPENDED while it waits.
     */
    Object runSuspend(kotlin.coroutines.Continuation continuation);
}
