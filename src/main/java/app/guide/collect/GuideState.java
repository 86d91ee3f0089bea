package app.guide.collect;

/**
 * A guide page state. GuideViewModel.pageState holds one, and each guide fragment reports its own.
 */
public abstract class GuideState {
}
