package app.di;

import app.account.AccountFragmentInjector;

import app.ai.AiFragmentInjector;

import app.chat.ChatFragmentInjector;

import app.glasses.GlassesFragmentInjector;
import app.glasses.GlassesMarker;
import app.glasses.SettingsMarker;

import app.glasses.pages.GlassesPageInjector;

import app.glasses.settings.SettingsDetailInjector;
import app.glasses.settings.SettingsDialogInjector;
import app.glasses.settings.SettingsEditInjector;
import app.glasses.settings.SettingsFragmentInjector;
import app.glasses.settings.SettingsInfoInjector;
import app.glasses.settings.SettingsItemInjector;
import app.glasses.settings.SettingsListInjector;
import app.glasses.settings.SettingsPageInjector;

import app.mars.gesture.GestureDetailInjector;
import app.mars.gesture.GestureFragmentInjector;

import app.mars.glasses.GeneralSettingsFragment;

import app.mars.guide.GuideFragmentInjector;
import app.mars.guide.GuideStepInjector;

import app.mars.settings.MarsDetailInjector;
import app.mars.settings.MarsOptionsInjector;
import app.mars.settings.MarsPageInjector;
import app.mars.settings.MarsSettingsInjector;
import app.mars.settings.SettingsEventMarker;
import app.mars.settings.SettingsListener;

import app.mars.stream.StreamFragmentInjector;

import app.me.MeFragmentInjector;

import app.me.feedback.FeedbackFragmentInjector;

import cn.taltenex.mercury.gallery.x3.GalleryFragment;
import cn.taltenex.mercury.gallery.x3.GalleryFragment_GeneratedInjector;
import cn.taltenex.mercury.notes.domain.NoteTransferRepository;
import cn.taltenex.mercury.notes.ui.fragment.RecordFragment;
import cn.taltenex.mercury.notes.ui.fragment.RecordFragment_GeneratedInjector;
import cn.taltenex.mercury.notes.ui.fragment.RecordFragment_MembersInjector;

/**
 * A single object implements every fragment injector interface, so each fragment type's inject
 * call lands on this class. It also holds the singleton and activity components.
 */
public final class FragmentComponent implements AccountFragmentInjector, GalleryFragment_GeneratedInjector, AiFragmentInjector, ChatFragmentInjector, GlassesFragmentInjector, SettingsMarker, GlassesMarker, GlassesPageInjector, SettingsFragmentInjector, SettingsListInjector, SettingsDetailInjector, SettingsItemInjector, SettingsDialogInjector, SettingsEditInjector, SettingsInfoInjector, SettingsPageInjector, GeneralSettingsFragment, GestureFragmentInjector, GestureDetailInjector, GuideFragmentInjector, GuideStepInjector, StreamFragmentInjector, MarsSettingsInjector, MarsOptionsInjector, MarsDetailInjector, MarsPageInjector, SettingsListener, SettingsEventMarker, MeFragmentInjector, FeedbackFragmentInjector, RecordFragment_GeneratedInjector, D6.n, J6.B_2, Ic.b_2, Lc.a_2 {
    public final AppComponentImpl singletonComponent;
    public final AppInjectorComponent activityComponent;

    /**
     * Both components are kept so injections can reach app-wide providers and activity-level
     * state.
     */
    public FragmentComponent(AppComponentImpl appComponentImpl, AppInjectorComponent appInjectorComponent) {
        this.singletonComponent = appComponentImpl;
        this.activityComponent = appInjectorComponent;
    }

    @Override
    public final void injectGalleryFragment(GalleryFragment galleryFragment) {
    }

    @Override
    public final void injectRecordFragment(RecordFragment recordFragment) {
        // The repository comes from the singleton component's provider on each call and is set on
        // the fragment before returning.
        final NoteTransferRepository noteTransferRepository = (NoteTransferRepository)this.singletonComponent.noteTransferRepositoryProvider.get();
        RecordFragment_MembersInjector.injectNoteTransferRepository(recordFragment, noteTransferRepository);
    }
}
