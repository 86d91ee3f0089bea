// Stand-in for com.bumptech.glide.util.Executors under an invented name: DIRECT is the real
// directExecutor().
package executor;

import java.util.concurrent.Executor;

public final class GlideExecutors {
    public static final Executor DIRECT = com.bumptech.glide.util.Executors.directExecutor();
}
