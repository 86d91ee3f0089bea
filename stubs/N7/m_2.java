// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy under its minified name (R8): the
// constant the code reads, the real strategy (b = ALL, probable).
package N7;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class m_2 {
    public static final DiskCacheStrategy b = DiskCacheStrategy.ALL;
}
