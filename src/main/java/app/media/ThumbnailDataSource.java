package app.media;

/**
 * The thumbnail cache a ThumbnailRequest reads from; the request only keeps it.
 */
public class ThumbnailDataSource {
}
