package mars.noviceguide.coroutines;

/**
 * Singleton ErrorState subtype. EmitStepCoroutine and NoviceGuideActivityLambda send its INSTANCE
 * to pendingState.
 */
public final class StepCompleted extends ErrorState {

    public static final StepCompleted INSTANCE = new StepCompleted();
}
