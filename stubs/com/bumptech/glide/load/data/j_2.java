// Stand-in for Glide's AssetPathFetcher subclasses, which R8 merged under one minified name, by kind
// (probable order): 0 = StreamAssetPathFetcher, other = FileDescriptorAssetPathFetcher; the real
// fetcher does the work.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class j_2 extends Delegating {
    public j_2(AssetManager assets, String path, int kind) {
        super(kind == 0 ? new StreamAssetPathFetcher(assets, path) : new FileDescriptorAssetPathFetcher(assets, path));
    }
}
