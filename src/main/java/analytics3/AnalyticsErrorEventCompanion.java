package analytics3;

/**
 * Companion of AnalyticsErrorEvent; the keys are its constants.
 */
public final class AnalyticsErrorEventCompanion {
}
