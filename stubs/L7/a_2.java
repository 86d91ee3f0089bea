// Stand-in for com.bumptech.glide.load.DataSource under its minified name (R8): holds the real data
// source a request listener is told about.
package L7;

import com.bumptech.glide.load.DataSource;

public final class a_2 {
    public final DataSource source;

    public a_2(DataSource source) {
        this.source = source;
    }
}
