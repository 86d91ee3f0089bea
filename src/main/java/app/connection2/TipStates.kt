package app.connection2

/** The tip the home screen shows over its content (MainViewModel.tipState); MainContentComposable picks the view. */
abstract class AccountRepository

/** No tip. */
object HiddenTipState : AccountRepository()

/** The last connection attempt failed. */
object ConnectFailedState : AccountRepository()

/** The glasses disconnected. */
object DeviceDisconnectedState : AccountRepository()

/** The list of the account's glasses to pick from. */
object DeviceSelectState : AccountRepository()
