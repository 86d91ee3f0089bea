// Stand-in for androidx.core.view.ContentInfoCompat (AndroidX core) under an invented name: content being
// inserted into a view, over its platform implementation.
package viewcompat;

public final class ContentPayload {
    public final PlatformContent compat;

    public ContentPayload(PlatformContent compat) {
        this.compat = compat;
    }
}
