/*
 * Zero-argument lambda whose behaviour is chosen by which. A value of 0 starts disconnecting the
 * current device and returns Unit. A value of 1 or 2 returns the host activity's ViewModelStore or
 * its default creation extras, and any other value returns its default ViewModel factory.
 */
package app.glasses.settings

import android.view.View
import analytics3.AnalyticsReporter
import android.view.WindowManager

class GlassesFragmentLambda(
    val fragment: GlassesSettingsFragment2,
    val which: Int
) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (this.which) {
            // Disconnect path: it logs the click, sets FLAG_NOT_TOUCHABLE on the activity window
            // so touches are dropped during the removal, and deletes the current device. It then
            // disables the disconnect button and shows the progress indicator.
            0 -> {
                AnalyticsReporter.logBottomClick("glasses_settings_page", "disconnect_glasses")
                // Block touch input while the device is being removed
                this.fragment.requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                this.fragment.viewModel.deviceManager.deleteCurrentDevice()
                this.fragment.binding.disconnectButton.isEnabled = false
                this.fragment.binding.progressIndicator.visibility = View.VISIBLE
                Unit
            }
            1 -> this.fragment.requireActivity().viewModelStore
            2 -> this.fragment.requireActivity().defaultViewModelCreationExtras
            else -> this.fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
