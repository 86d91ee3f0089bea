/*
 * Serves as the per-activity injection component: it keeps the app-wide component and the retained
 * component it was given, fills activity members, and hands out the view model key map and the
 * builders for view model and fragment components. viewModelMap feeds getViewModelKeys, which in
 * turn feeds getHiltInternalFactoryFactory. Fragment components built through
 * fragmentComponentBuilder receive this instance as their activity component and reuse its
 * factory.
 */
package app.di;

import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.gallery.internal.InternalPreviewActivity;
import cn.taltenex.mercury.gallery.internal.MediaItemViewActivity;
import cn.taltenex.mercury.gallery.internal.MediaItemViewModel_HiltModules;
import cn.taltenex.mercury.gallery.settings.SettingsActivity;
import cn.taltenex.mercury.gallery.settings.SettingsActivity_MembersInjector;
import cn.taltenex.mercury.gallery.x3.GalleryViewModel_HiltModules;
import cn.taltenex.mercury.notes.ui.NotesMainActivity;

public final class AppInjectorComponent extends ActivityComponent implements dagger.hilt.android.components.ActivityComponent {
    public final AppInjectorComponent self = this;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;

    public AppInjectorComponent(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedComponent) {
        this.appComponent = appComponentImpl;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Builds a new map on every call, keyed by fully qualified view model class names. Most
     * entries map to Boolean.TRUE; the gallery and media item entries take their value from their
     * KeyModule.provide() instead.
     */
    public final Mc.c_2 viewModelMap() {
        // The 27 passed here and to the builder equals the count of entries added below; keep them
        // equal when the list changes.
        ha.t_2.e(27, "expectedSize");
        final H0.z_2 builder = new H0.z_2(27);
        Boolean bool = Boolean.TRUE;
        builder.o("cn.taltenex.mercury.account.security.AccountSecurityViewModel", bool);
        builder.o("cn.taltenex.mercury.account.AccountViewModel", bool);
        builder.o("cn.taltenex.mercury.main.AiViewModel", bool);
        builder.o("cn.taltenex.mercury.app.view.AppViewModel", bool);
        builder.o("cn.taltenex.mercury.zalvalix.viewmodel.BleConnectingViewModel", bool);
        builder.o("cn.taltenex.mercury.main.ai.chatlog.ChatViewModel", bool);
        builder.o("cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel", bool);
        builder.o("cn.taltenex.mercury.widget.dialog.DialogViewModel", bool);
        builder.o("cn.taltenex.mercury.main.me.prirotor.PriroTorCreateViewModel", bool);
        builder.o("cn.taltenex.mercury.main.me.feedback.FeedbackViewModel", bool);
        builder.o("cn.taltenex.mercury.gallery.x3.GalleryViewModel", GalleryViewModel_HiltModules.KeyModule.provide());
        builder.o("cn.taltenex.mercury.main.glasses.GlassesViewModel", bool);
        builder.o("cn.taltenex.mercury.main.mars.guide.GuideViewModel", bool);
        builder.o("cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel", bool);
        builder.o("cn.taltenex.mercury.account.login.LoginViewModel", bool);
        builder.o("cn.taltenex.mercury.main.MainViewModel", bool);
        builder.o("cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureViewModel", bool);
        builder.o("cn.taltenex.mercury.main.mars.MarsGlassesViewModel", bool);
        builder.o("cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideViewModel", bool);
        builder.o("cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel", bool);
        builder.o("cn.taltenex.mercury.gallery.internal.MediaItemViewModel", MediaItemViewModel_HiltModules.KeyModule.provide());
        builder.o("cn.taltenex.mercury.pair.PairViewModel", bool);
        builder.o("cn.taltenex.mercury.account.security.password.PasswordViewModel", bool);
        builder.o("cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel", bool);
        builder.o("cn.taltenex.mercury.remember.viewmodel.RememberViewModel", bool);
        builder.o("cn.taltenex.mercury.main.glasses.settings.SettingsViewModel", bool);
        builder.o("cn.taltenex.mercury.main.me.rallavan.RallaVanViewModel", bool);
        ha.i0_2 map = builder.e();
        return new Mc.c_2(map, 0);
    }

    @Override
    public final void injectSettingsActivity(SettingsActivity settingsActivity) {
        // Fetches the DeviceManager from the app component's provider and sets it on the activity;
        // of the four inject methods here, this is the only one that sets a member.
        DeviceManager deviceManager = (DeviceManager) this.appComponent.deviceManagerProvider.get();
        SettingsActivity_MembersInjector.injectDeviceManager(settingsActivity, deviceManager);
    }

    /**
     * Empty body: nothing is set on this activity here, and the same holds for the two methods
     * below.
     */
    @Override
    public final void injectNotesMainActivity(NotesMainActivity notesMainActivity) {
    }

    @Override
    public final void injectInternalPreviewActivity(InternalPreviewActivity internalPreviewActivity) {
    }

    @Override
    public final void injectMediaItemViewActivity(MediaItemViewActivity mediaItemViewActivity) {
    }

    @Override
    public final java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // Returns the map from viewModelMap through a raw cast, so each call builds a fresh map.
        return (java.util.Map) viewModelMap();
    }

    @Override
    public final ViewModelCBuilder getViewModelComponentBuilder() {
        // Each call makes a new builder bound only to the app-wide component.
        return new ViewModelCBuilder(appComponent);
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls getViewModelKeys and makes another ViewModelCBuilder, so each call rebuilds the
        // 27-entry map; fragment components reach this method through their own override.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponent));
    }

    @Override
    public final FragmentCBuilder fragmentComponentBuilder() {
        // Passes this instance as the activity component; FragmentComponent, which takes one,
        // forwards its factory requests to it.
        return new FragmentCBuilder(appComponent, self);
    }
}
