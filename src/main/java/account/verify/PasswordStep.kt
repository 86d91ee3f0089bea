package account.verify

/** Steps of the password dialog (PasswordViewModel.stepFlow). */
sealed interface PasswordStep

/** Nothing started yet; confirming submits at once. */
object IdleScene : PasswordStep

/** The code went out; the user enters it. */
object CodeSentState : PasswordStep

/** The code or the bound name checked out; the user enters the new password. */
object ErrorState : PasswordStep {
    /** The same step, under the name BindNameVerifier uses. */
    val none get() = this
}

/** The dialog was left (back). */
object CompletedScene : PasswordStep
