package mars.noviceguide.coroutines;

/**
 * An outcome of the novice guide that MarsNoviceGuideViewModel.pendingState publishes to its screen.
 */
public abstract class NoviceGuideEvent {
}
