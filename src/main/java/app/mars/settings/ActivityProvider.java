/*
 * A zero-argument callback whose behaviour is picked by the kind given at construction. Kind 0
 * logs a disconnect click, blocks touch on the host activity's window and asks the fragment's view
 * model to unpair the device. Kinds 1 and 2 and any other value return the host activity's view
 * model store, default creation extras and default factory. Each branch reaches the activity
 * through requireActivity, so it must run while the fragment is attached.
 */
package app.mars.settings;

import analytics3.AnalyticsReporter;

import android.view.WindowManager;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke, and only 0, 1 and 2 are matched; kind 5, for example, falls to
     * default and returns the provider factory.
     */
    public final int kind;
    public final GlassesSettingsFragment fragment;

    public ActivityProvider(GlassesSettingsFragment glassesSettingsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = glassesSettingsFragment;
    }

    @Override
    public final Object invoke() {
        GlassesSettingsFragment glassesSettingsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    AnalyticsReporter analyticsReporter = AnalyticsReporter.INSTANCE;
                    AnalyticsReporter.logBottomClick("glasses_settings_page", "disconnect_glasses");
                    // Block touch input while disconnecting
                    glassesSettingsFragment.requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    glassesSettingsFragment.getViewModel().unpairDevice();
                    return Unit.INSTANCE;
                }
            case 1:
                return glassesSettingsFragment.requireActivity().getViewModelStore();
            case 2:
                return glassesSettingsFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return glassesSettingsFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
