// Stand-in for com.bumptech.glide.load.data.DataFetcher under its minified name (R8): the real interface.
package com.bumptech.glide.load.data;

public interface e_2 extends DataFetcher<Object> {
}
