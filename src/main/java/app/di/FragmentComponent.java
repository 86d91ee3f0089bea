/*
 * Acts as the fragment-level injection component, holding the app-wide component and an owning
 * activity component. Of the many interfaces it lists, only three methods are written out here.
 * Record fragments receive their repository from the app-wide component. View model factory
 * requests go up to the activity component, so fragments and their activity share one view model
 * key list.
 */
package app.di;

import app.ai.RememberFragmentCallback;
import app.appdetail.LocationStreamController;
import app.chatlog.ComponentHolder;
import app.feedback.AppViewHolder;
import app.gesture.settings.ErrorMessages;
import app.glasses.GlassesMarker;
import app.glasses.SettingsMarker;
import app.glasses.settings.AccountRepository;
import app.glasses.settings.BaseFragment_GeneratedInjector;
import app.glasses.settings.DeviceFragmentInjector;
import app.glasses.settings.LanguageFragmentInjector;
import app.glasses.settings.SettingsHostComponent;
import app.glasses.settings.ShortcutsComponent;
import app.glasses.settings.StatusLoader;
import app.guide.HiltFragmentHostComponent;
import app.guide.HiltGeneratedComponent;
import app.mars.glasses.MarsGlassesFragmentInjector;
import app.mars.settings.BindingConstants;
import app.mars.settings.ContextFragmentComponent;
import app.mars.settings.SettingsEventMarker;
import app.mars.settings.SettingsListener;
import app.me.screen.FlowWrapper;
import app.reminder.AddReminderFragmentInjector;
import mars.noviceguide.coroutines.NoviceGuideFragmentInjector;

import cn.taltenex.mercury.gallery.x3.GalleryFragment;
import cn.taltenex.mercury.gallery.x3.GalleryFragment_GeneratedInjector;
import cn.taltenex.mercury.notes.domain.NoteTransferRepository;
import cn.taltenex.mercury.notes.ui.fragment.RecordFragment;
import cn.taltenex.mercury.notes.ui.fragment.RecordFragment_GeneratedInjector;
import cn.taltenex.mercury.notes.ui.fragment.RecordFragment_MembersInjector;

public final class FragmentComponent implements RememberFragmentCallback, LocationStreamController, app.mars.settings.LocationStreamController, ComponentHolder, AppViewHolder, ErrorMessages, GalleryFragment_GeneratedInjector, GlassesMarker, SettingsMarker, AccountRepository, BaseFragment_GeneratedInjector, DeviceFragmentInjector, LanguageFragmentInjector, SettingsHostComponent, ShortcutsComponent, StatusLoader, app.glasses.settings.SettingsFragmentInjector, HiltFragmentHostComponent, HiltGeneratedComponent, MarsGlassesFragmentInjector, BindingConstants, ContextFragmentComponent, app.mars.settings.SettingsFragmentInjector, SettingsEventMarker, SettingsListener, FlowWrapper, AddReminderFragmentInjector, NoviceGuideFragmentInjector, RecordFragment_GeneratedInjector, dagger.hilt.android.components.FragmentComponent, Ic.b_2, Lc.a_2 {
    /**
     * App-wide component, the source of the NoteTransferRepository provider.
     */
    public final AppComponentImpl singletonComponent;
    /**
     * Owning activity component; view model factory requests are forwarded to it.
     */
    public final AppInjectorComponent activityComponent;

    public FragmentComponent(AppComponentImpl appComponentImpl, AppInjectorComponent appInjectorComponent) {
        this.singletonComponent = appComponentImpl;
        this.activityComponent = appInjectorComponent;
    }

    /**
     * Empty body: nothing is set on the gallery fragment here.
     */
    @Override
    public final void injectGalleryFragment(GalleryFragment galleryFragment) {
    }

    @Override
    public final void injectRecordFragment(RecordFragment recordFragment) {
        // Reads the repository from the app-wide provider on each injection and hands it to
        // RecordFragment_MembersInjector to set on the fragment.
        final NoteTransferRepository noteTransferRepository = (NoteTransferRepository)this.singletonComponent.noteTransferRepositoryProvider.get();
        RecordFragment_MembersInjector.injectNoteTransferRepository(recordFragment, noteTransferRepository);
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates instead of building its own factory, so fragments use the same 27 view model
        // keys as their activity; each call still rebuilds the map there.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
