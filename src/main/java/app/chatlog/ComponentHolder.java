package app.chatlog;

/**
 * Injector type the Hilt base of ChatLogFragment casts its fragment component to. It declares nothing: the
 * injection itself reads app.di.FragmentComponent, which implements this.
 */
public interface ComponentHolder {
}
