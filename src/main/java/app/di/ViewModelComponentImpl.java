package app.di;

import javax.inject.Provider;

/**
 * Holds one provider per view model, and each field stays null until it is assigned.
 * ViewModelSwitchingProvider id 21 reads pairStateMachineProvider, so that field must be set
 * before a PairViewModel is requested. It is typed as a plain Provider.
 */
public final class ViewModelComponentImpl extends ListenerBase {
    public ViewModelSwitchingProvider accountSecurityViewModelProvider;
    public ViewModelSwitchingProvider accountViewModelProvider;
    public ViewModelSwitchingProvider aiViewModelProvider;
    public ViewModelSwitchingProvider appViewModelProvider;
    public ViewModelSwitchingProvider bleConnectingViewModelProvider;
    public ViewModelSwitchingProvider chatViewModelProvider;
    public ViewModelSwitchingProvider deleteAccountViewModelProvider;
    public ViewModelSwitchingProvider dialogViewModelProvider;
    public ViewModelSwitchingProvider priroTorCreateViewModelProvider;
    public ViewModelSwitchingProvider feedbackViewModelProvider;
    public ViewModelSwitchingProvider galleryViewModelProvider;
    public ViewModelSwitchingProvider glassesViewModelProvider;
    public ViewModelSwitchingProvider guideViewModelProvider;
    public ViewModelSwitchingProvider kuGouPhoneLoginViewModelProvider;
    public ViewModelSwitchingProvider loginViewModelProvider;
    public ViewModelSwitchingProvider mainViewModelProvider;
    public ViewModelSwitchingProvider marsGestureViewModelProvider;
    public ViewModelSwitchingProvider marsGlassesViewModelProvider;
    public ViewModelSwitchingProvider marsNoviceGuideViewModelProvider;
    public ViewModelSwitchingProvider marsSettingsViewModelProvider;
    public ViewModelSwitchingProvider mediaItemViewModelProvider;
    public Provider pairStateMachineProvider;
    public ViewModelSwitchingProvider pairViewModelProvider;
    public ViewModelSwitchingProvider passwordViewModelProvider;
    public ViewModelSwitchingProvider phoneNumberViewModelProvider;
    public ViewModelSwitchingProvider rememberViewModelProvider;
    public ViewModelSwitchingProvider settingsViewModelProvider;
    public ViewModelSwitchingProvider rallaVanViewModelProvider;
}
