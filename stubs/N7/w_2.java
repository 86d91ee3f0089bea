// Stand-in for com.bumptech.glide.load.engine.GlideException under its minified name (R8). The real
// class is final, so this holds the real exception.
package N7;

import com.bumptech.glide.load.engine.GlideException;

public final class w_2 {
    public final GlideException exception;

    public w_2(GlideException exception) {
        this.exception = exception;
    }
}
