/*
 * Mutable holder for the category that AnalyticsTracker.track falls back to and then overwrites.
 */
package analytics;

public final class CategoryState {
   public String category;
}
