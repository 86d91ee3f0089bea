package account.login.coroutines

/** Steps of the login screen (LoginViewModel.stepState); LoginScreens shows one page a step. */
sealed interface LoginUiState

/** Phone number (or password) entry, where every login starts. */
object Idle : LoginUiState

/** The code went out; the screen waits for the user to enter it. resetStep goes back from here. */
object BindPending : WaitingStep()

/** A new user signed in: the profile is to be completed before home. */
object ConfirmPending : LoginUiState

/** A step that waits for the user's code; resetStep returns to InitialStep only from these. */
abstract class WaitingStep : LoginUiState

/** The names the login coroutines use for the same steps. */
object LoginStep {
    val EnterLoginBind = BindPending
    val CompleteUser = ConfirmPending
}

/** The name LoginViewModel uses for Idle. */
class InitialStep private constructor() {
    companion object {
        @JvmField val INSTANCE: LoginUiState = Idle
    }
}

/** The name LoginStateSuspendLambda uses for ConfirmPending (a logged-in user still to complete the profile). */
class StateCollector private constructor() {
    companion object {
        @JvmField val INSTANCE: LoginUiState = ConfirmPending
    }
}
