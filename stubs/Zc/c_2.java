// Stand-in for io.flutter.embedding.engine.FlutterEngine under its minified name (R8): an engine with no Dart VM,
// whose DartExecutor carries the app's channels.
package Zc;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class c_2 {
    public final Context context;
    /** The engine's executor and messenger. */
    public final DartExecutor c;

    public c_2(Context context) {
        this(context, new DartExecutor());
    }

    protected c_2(Context context, DartExecutor executor) {
        this.context = context;
        this.c = executor;
    }
}
