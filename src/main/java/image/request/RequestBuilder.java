/*
 * Factory interface whose single method produces a Fetcher.
 */
package image.request;

public interface RequestBuilder {
    Fetcher build();
}
