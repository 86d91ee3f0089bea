package image.request;

/**
 * Options a Fetcher is updated with (Fetcher.update) before its next fetch. Implemented by the
 * request settings of the caller that owns the fetcher.
 */
public interface WidgetOptions {
}
