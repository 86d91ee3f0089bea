// Stand-in for Glide's ModelLoader<Uri, Data> under an invented name: the real interface.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;

public interface SceneType extends ModelLoader<Uri, Object> {
}
