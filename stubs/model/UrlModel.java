// Stand-in for com.bumptech.glide.load.model.GlideUrl (Glide) under an invented name: the real class.
package model;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

import java.net.URL;

public class UrlModel extends GlideUrl {
    public UrlModel(String url) {
        super(url);
    }

    public UrlModel(URL url) {
        super(url);
    }

    public UrlModel(String url, Headers headers) {
        super(url, headers);
    }

    public UrlModel(URL url, Headers headers) {
        super(url, headers);
    }
}
