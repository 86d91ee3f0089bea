package mars.noviceguide.coroutines;

/**
 * Singleton ErrorState subtype. The close-button click handler sends its INSTANCE to pendingState.
 */
public final class StepSkipped extends ErrorState {

    public static final StepSkipped INSTANCE = new StepSkipped();
}
