package app.glasses.settings;

/**
 * Injector type the Hilt base of the fragments on Hilt_ShortcutsFragment casts its fragment component to. It declares nothing: the
 * injection itself reads app.di.FragmentComponent, which implements this.
 */
public interface ShortcutsComponent {
}
