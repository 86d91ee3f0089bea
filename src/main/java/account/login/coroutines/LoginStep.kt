package account.login.coroutines

/** Steps of the login screen (LoginViewModel.stepState). */
sealed interface LoginStep {
    /** The code went out; the screen waits for the user to enter it. resetStep goes back from here. */
    object EnterLoginBind : WaitingStep()

    /** A new user signed in: the profile is to be completed before home (job B4). */
    object CompleteUser : LoginStep
}

/** Phone number (or password) entry, where every login starts. */
object InitialStep : LoginStep

/** A step that waits for the user's code; resetStep returns to InitialStep only from these. */
abstract class WaitingStep : LoginStep
