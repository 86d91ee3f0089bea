/*
 * Groups what one thumbnail load needs: the list of items, the query that finds the thumbnail, the
 * data source passed as lruCache, and the resolver to run queries with.
 */
package app.thumbnail;

import app.media.ThumbnailDataSource;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class ThumbnailRequest {
    public final ThumbnailQuery querySource;
    public final ThumbnailDataSource dataSource;
    public final ContentResolver resolver;
    public final ArrayList items;

    public ThumbnailRequest(ArrayList targetViews, ThumbnailQuery querySource, ThumbnailDataSource lruCache, ContentResolver resolver) {
        this.querySource = querySource;
        this.dataSource = lruCache;
        this.resolver = resolver;
        // The list is stored as passed, not copied, so later changes by the caller are visible
        // here.
        this.items = targetViews;
    }
}
