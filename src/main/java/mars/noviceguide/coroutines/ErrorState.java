package mars.noviceguide.coroutines;

/**
 * Base of the novice guide's step outcomes (StepCompleted, StepSkipped).
 */
public abstract class ErrorState extends NoviceGuideEvent {
}
