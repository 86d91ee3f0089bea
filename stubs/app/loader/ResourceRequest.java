// Stand-in for Glide's MultiModelLoaderFactory (what a ModelLoaderFactory.build receives) under an
// invented name.
package app.loader;

public class ResourceRequest {
    public ResourceRequest() {}
}
