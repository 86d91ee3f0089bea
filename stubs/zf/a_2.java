// Stand-in for timber.log.Timber.DebugTree under its minified name (R8); g(priority, tag, message) is its log
// method as the app overrides it. A Timber tree that writes to android.util.Log as DebugTree does.
package zf;

import android.util.Log;

public class a_2 extends c_2 {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        g(priority, tag, message);
    }

    public void g(int priority, String tag, String message) {
        Log.println(priority, tag == null ? "Timber" : tag, message);
    }
}
