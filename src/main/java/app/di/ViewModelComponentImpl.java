/*
 * Holds the view model providers for one Hilt view model component. The constructor makes one
 * ViewModelSwitchingProvider per view model, each tied to the app component and to this component
 * by a case number. getHiltViewModelMap then hands those providers to Hilt, keyed by class name.
 * The pair state machine (case 22) is the one binding that is not a view model: it gets no map
 * entry and is wrapped by Mc.b_2.a. PairViewModel (case 21) reads it back through this component.
 */
package app.di;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends ListenerBase implements dagger.hilt.android.components.ViewModelComponent {
    /**
     * Each field is assigned once in the constructor and holds the provider for the view model its
     * name gives, matched by case number in ViewModelSwitchingProvider.
     */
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
    /**
     * Typed as plain Provider because it holds what Mc.b_2.a returns, not a
     * ViewModelSwitchingProvider; case 21 reads it through component2.
     */
    public Provider pairStateMachineProvider;
    public ViewModelSwitchingProvider pairViewModelProvider;
    public ViewModelSwitchingProvider passwordViewModelProvider;
    public ViewModelSwitchingProvider phoneNumberViewModelProvider;
    public ViewModelSwitchingProvider rememberViewModelProvider;
    public ViewModelSwitchingProvider settingsViewModelProvider;
    public ViewModelSwitchingProvider rallaVanViewModelProvider;

    /**
     * The app component, passed to every switching provider below; their cases read its provider
     * fields.
     */
    public final AppComponentImpl singletonComponent;
    public final androidx.lifecycle.SavedStateHandle savedStateHandle;
    public final dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    /**
     * Each view model gets a provider that builds it on get(); the pair state machine is made once
     * per component (it is scoped to the view model that asks for it).
     */
    public ViewModelComponentImpl(AppComponentImpl singletonComponent, androidx.lifecycle.SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
        // The last argument is the case number that ViewModelSwitchingProvider.get switches on. It
        // must match the class this field is keyed under in getHiltViewModelMap; for example, 0
        // builds AccountSecurityViewModel.
        accountSecurityViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 0);
        accountViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 1);
        aiViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 2);
        appViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 3);
        bleConnectingViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 4);
        chatViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 5);
        deleteAccountViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 6);
        dialogViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 7);
        priroTorCreateViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 8);
        feedbackViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 9);
        galleryViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 10);
        glassesViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 11);
        guideViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 12);
        kuGouPhoneLoginViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 13);
        loginViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 14);
        mainViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 15);
        marsGestureViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 16);
        marsGlassesViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 17);
        marsNoviceGuideViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 18);
        marsSettingsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 19);
        mediaItemViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 20);
        // Case 21 asks pairStateMachineProvider for its state machine, and that field is set only
        // at the end of this constructor. This works as long as no get() is called on this
        // provider before the constructor returns.
        pairViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 21);
        // Case 22 is passed over here because it builds PairStateMachine, not a view model; it is
        // wired at the end.
        passwordViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 23);
        phoneNumberViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 24);
        rememberViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 25);
        settingsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 26);
        rallaVanViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 27);
        // ::get binds to the new case 22 provider at this point; no PairStateMachine is built
        // until that get() runs.
        pairStateMachineProvider = Mc.b_2.a(new ViewModelSwitchingProvider(singletonComponent, this, 22)::get);
    }

    /**
     * Hilt's view model factory looks the requested class up here; a class that is not listed is
     * not a Hilt view model.
     */
    @Override
    public final java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // Keys are full class names as strings, and each must be the exact name of the class its
        // provider builds; for example, the AccountViewModel key goes with case 1, which returns a
        // new AccountViewModel. A HashMap keeps no order.
        java.util.HashMap<String, Provider> map = new java.util.HashMap<>();
        map.put("cn.taltenex.mercury.account.security.AccountSecurityViewModel", accountSecurityViewModelProvider);
        map.put("cn.taltenex.mercury.account.AccountViewModel", accountViewModelProvider);
        map.put("cn.taltenex.mercury.main.AiViewModel", aiViewModelProvider);
        map.put("cn.taltenex.mercury.app.view.AppViewModel", appViewModelProvider);
        map.put("cn.taltenex.mercury.zalvalix.viewmodel.BleConnectingViewModel", bleConnectingViewModelProvider);
        map.put("cn.taltenex.mercury.main.ai.chatlog.ChatViewModel", chatViewModelProvider);
        map.put("cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel", deleteAccountViewModelProvider);
        map.put("cn.taltenex.mercury.widget.dialog.DialogViewModel", dialogViewModelProvider);
        map.put("cn.taltenex.mercury.main.me.prirotor.PriroTorCreateViewModel", priroTorCreateViewModelProvider);
        map.put("cn.taltenex.mercury.main.me.feedback.FeedbackViewModel", feedbackViewModelProvider);
        map.put("cn.taltenex.mercury.gallery.x3.GalleryViewModel", galleryViewModelProvider);
        map.put("cn.taltenex.mercury.main.glasses.GlassesViewModel", glassesViewModelProvider);
        map.put("cn.taltenex.mercury.main.mars.guide.GuideViewModel", guideViewModelProvider);
        map.put("cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel", kuGouPhoneLoginViewModelProvider);
        map.put("cn.taltenex.mercury.account.login.LoginViewModel", loginViewModelProvider);
        map.put("cn.taltenex.mercury.main.MainViewModel", mainViewModelProvider);
        map.put("cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureViewModel", marsGestureViewModelProvider);
        map.put("cn.taltenex.mercury.main.mars.MarsGlassesViewModel", marsGlassesViewModelProvider);
        map.put("cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideViewModel", marsNoviceGuideViewModelProvider);
        map.put("cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel", marsSettingsViewModelProvider);
        map.put("cn.taltenex.mercury.gallery.internal.MediaItemViewModel", mediaItemViewModelProvider);
        map.put("cn.taltenex.mercury.pair.PairViewModel", pairViewModelProvider);
        map.put("cn.taltenex.mercury.account.security.password.PasswordViewModel", passwordViewModelProvider);
        map.put("cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel", phoneNumberViewModelProvider);
        map.put("cn.taltenex.mercury.remember.viewmodel.RememberViewModel", rememberViewModelProvider);
        map.put("cn.taltenex.mercury.main.glasses.settings.SettingsViewModel", settingsViewModelProvider);
        map.put("cn.taltenex.mercury.main.me.rallavan.RallaVanViewModel", rallaVanViewModelProvider);
        // The string-keyed map is handed to Mc.c_2 along with 0, and the result is cast unchecked
        // to the declared Map type.
        return (java.util.Map) new Mc.c_2(map, 0);
    }

    /**
     * No view model here takes assisted arguments.
     */
    @Override
    public final java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable; putting into it throws UnsupportedOperationException.
        return java.util.Collections.emptyMap();
    }
}
