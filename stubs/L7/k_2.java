// Stand-in for com.bumptech.glide.load.Options under its minified name (R8). The real class is
// final, so this holds one.
package L7;

import com.bumptech.glide.load.Options;

public final class k_2 {
    public final Options options;

    public k_2(Options options) {
        this.options = options;
    }
}
