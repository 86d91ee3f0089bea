// Stand-in for androidx.core.view.ContentInfoCompat.Compat31Impl (AndroidX core) under an invented name: the
// platform ContentInfo it wraps.
package viewcompat;

import android.view.ContentInfo;

public final class PlatformContent {
    public final ContentInfo info;

    public PlatformContent(ContentInfo info) {
        this.info = info;
    }
}
