/*
 * A no-argument function whose action depends on kind. Kind 0 logs a disconnect click, blocks
 * touches on the activity window, deletes the current device, disables the disconnect button,
 * shows the progress indicator and returns Unit. Kind 1 returns the host activity's view model
 * store, kind 2 its default creation extras, and any other kind its default view model factory.
 */
package app.glasses.settings

import android.view.View
import android.view.WindowManager
import analytics3.AnalyticsReporter

class SettingsPageLambda(
    val fragment: GlassesSettingsFragment,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                AnalyticsReporter.logBottomClick("glasses_settings_page", "disconnect_glasses")
                val activity = fragment.requireActivity()
                val window = activity.window
                // block touches while the device is being disconnected
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                fragment.viewModel.deviceManager.deleteCurrentDevice()
                fragment.binding.disconnectButton.isEnabled = false

                fragment.binding.progressIndicator.visibility = View.VISIBLE
                Unit
            }

            1 -> {
                fragment.requireActivity().viewModelStore
            }

            2 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }

            else -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
