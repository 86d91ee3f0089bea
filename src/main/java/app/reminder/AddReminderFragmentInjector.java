package app.reminder;

/**
 * Injector type the Hilt base of AddReminderFragment casts its fragment component to. It declares nothing: the
 * injection itself reads app.di.FragmentComponent, which implements this.
 */
public interface AddReminderFragmentInjector {
}
