// Stand-in for Glide's DirectResourceLoader.ResourceOpener (private in Glide) under an invented name: opens
// a resource id as data of one class and closes it again.
package loader;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceOpener {
    Class getDataClass();

    Object openResource(int resourceId, Resources.Theme theme, Resources resources);

    void close(Object data) throws IOException;
}
