// Stand-in for com.bumptech.glide.util.Executors under an invented name: a is the real
// mainThreadExecutor().
package executor;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor a = com.bumptech.glide.util.Executors.mainThreadExecutor();
}
