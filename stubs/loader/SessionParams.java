// Stand-in for Glide's MultiModelLoaderFactory under an invented name: the real class.
package loader;

import androidx.core.util.Pools;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.List;

public class SessionParams extends MultiModelLoaderFactory {
    public SessionParams(Pools.Pool<List<Throwable>> throwableListPool) {
        super(throwableListPool);
    }
}
