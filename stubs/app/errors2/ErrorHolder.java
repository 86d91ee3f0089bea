// Stand-in for com.bumptech.glide.util.ExceptionPassthroughInputStream under an invented name: the
// IOException a read met, kept for the decoder to rethrow.
package app.errors2;

import java.io.IOException;

public class ErrorHolder {
    public IOException error;

    public ErrorHolder() {}
}
