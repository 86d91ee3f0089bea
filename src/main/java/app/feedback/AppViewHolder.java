package app.feedback;

/**
 * Injector type the Hilt base of FeedbackFragment casts its fragment component to. It declares nothing: the
 * injection itself reads app.di.FragmentComponent, which implements this.
 */
public interface AppViewHolder {
}
