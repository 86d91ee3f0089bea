package image.request;

/**
 * The target a Fetcher loads into: fetchAsync takes it and delivers the result through the
 * fetcher's result and state flows. Implemented by the views or nodes that show a fetched image.
 */
public interface Widget {
}
