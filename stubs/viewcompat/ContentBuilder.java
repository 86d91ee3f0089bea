// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat (AndroidX core) under an invented name.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    ContentPayload build();

    void setUri(Uri uri);

    void setFlags2(int flags);

    void setExtras(Bundle extras);
}
