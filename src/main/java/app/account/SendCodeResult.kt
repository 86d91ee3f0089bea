package app.account

/**
 * What VerifyCodeManager.sendVerifyCode2 reports. Alerts (send limit, unknown account) are shown
 * to the user as a step of their own.
 */
sealed interface SendCodeResult

object SendCodeSuccess : SendCodeResult

object SendCodeFailure : SendCodeResult

object SendCodeError : SendCodeResult

// A server error code the app does not know.
object SendCodeUnknown : SendCodeResult

sealed interface SendCodeAlert : SendCodeResult

object SendLimitReached : SendCodeAlert

object AccountNotRegistered : SendCodeAlert
