// Stand-in for an R8 merged ThreadFactory under its minified name; id 1 is Glide's ActiveResources factory (a
// background-priority thread "glide-active-resources").
package K;

import android.os.Process;
import java.util.concurrent.ThreadFactory;

public final class e_2 implements ThreadFactory {
    public final int id;

    public e_2(int id) {
        this.id = id;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "glide-active-resources");
    }
}
