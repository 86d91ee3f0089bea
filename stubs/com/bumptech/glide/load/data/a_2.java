// Stand-in for Glide's LocalUriFetcher subclasses, which R8 merged under one minified name, by kind
// (probable order): 0 = StreamLocalUriFetcher, 1 = FileDescriptorLocalUriFetcher, other =
// AssetFileDescriptorLocalUriFetcher; the real fetcher does the work.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class a_2 extends Delegating {
    public a_2(ContentResolver resolver, Uri uri, int kind) {
        super(kind == 0 ? new StreamLocalUriFetcher(resolver, uri)
                : kind == 1 ? new FileDescriptorLocalUriFetcher(resolver, uri)
                : new AssetFileDescriptorLocalUriFetcher(resolver, uri));
    }
}
