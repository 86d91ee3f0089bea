package presentation;

/**
 * The screen a filter preview (CategoryView) belongs to.
 */
public interface FilterPresentation {
}
