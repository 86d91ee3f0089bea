// Stand-in for com.bumptech.glide.load.model.ModelLoader.LoadData (Glide) under an invented name: the real class.
package model;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class LoadData extends com.bumptech.glide.load.model.ModelLoader.LoadData<Object> {
    public LoadData(Key sourceKey, DataFetcher fetcher) {
        super(sourceKey, fetcher);
    }

    public LoadData(Key sourceKey, List<Key> alternateKeys, DataFetcher fetcher) {
        super(sourceKey, alternateKeys, fetcher);
    }
}
