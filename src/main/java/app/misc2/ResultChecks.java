package app.misc2;

/**
 * kotlin.ResultKt's checks under the name some callers use; throwOnFailure is ResultKt's own.
 */
public abstract class ResultChecks extends ResultKt {
}
