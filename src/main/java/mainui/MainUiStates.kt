package mainui

/** The update dialog of the home screen is hidden (MainViewModel.updateDialogState). */
object HostFragment

/** The update dialog of the home screen is shown (MainViewModel.updateDialogState). */
object AppRepository

/** No logout is under way (MainViewModel.logoutState). */
object LogoutIdle
