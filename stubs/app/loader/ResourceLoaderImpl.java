// Stand-in for com.bumptech.glide.load.model.ResourceLoader under an invented name: loads Android
// resource ids (turning them into android.resource:// uris of the package that owns them).
package app.loader;

import android.content.res.Resources;
import android.net.Uri;

public class ResourceLoaderImpl implements ResourceLoader {
    public final Resources resources;
    public final ResourceType type;

    public ResourceLoaderImpl(Resources resources, ResourceType type) {
        this.resources = resources;
        this.type = type;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Integer;
    }

    /** The uri of a resource id, or null when the id is not found. */
    public Uri uriOf(int resourceId) {
        try {
            return Uri.parse("android.resource://" + resources.getResourcePackageName(resourceId) + '/'
                    + resources.getResourceTypeName(resourceId) + '/' + resources.getResourceEntryName(resourceId));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
