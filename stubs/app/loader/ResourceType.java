// Stand-in for the resource-type choice of Glide's ResourceLoader factories under an invented name.
package app.loader;

public enum ResourceType {
    DEFAULT,
    URI,
    FILE_DESCRIPTOR
}
