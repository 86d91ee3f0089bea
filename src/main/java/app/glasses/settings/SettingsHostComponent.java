package app.glasses.settings;

/**
 * Injector type the Hilt base of the fragments on Hilt_SettingsHostFragment casts its fragment component to. It declares nothing: the
 * injection itself reads app.di.FragmentComponent, which implements this.
 */
public interface SettingsHostComponent {
}
