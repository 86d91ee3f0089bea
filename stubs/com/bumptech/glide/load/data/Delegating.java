// Base of the DataFetcher stand-ins a_2 and j_2: hands every call on to the real fetcher chosen.
package com.bumptech.glide.load.data;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

@SuppressWarnings({"rawtypes", "unchecked"})
abstract class Delegating implements e_2 {
    private final DataFetcher fetcher;

    Delegating(DataFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
        fetcher.loadData(priority, callback);
    }

    @Override
    public void cleanup() {
        fetcher.cleanup();
    }

    @Override
    public void cancel() {
        fetcher.cancel();
    }

    @Override
    public Class<Object> getDataClass() {
        return fetcher.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return fetcher.getDataSource();
    }
}
