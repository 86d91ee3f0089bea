// Stand-in for io.flutter.embedding.engine.FlutterEngine under an invented name (renaming pass): the same engine.
package engine;

import android.content.Context;

import dart.DartExecutor;

public class FlutterEngineWrapper extends Zc.c_2 {
    public final DartExecutor dartExecutor;

    public FlutterEngineWrapper(Context context) {
        this(context, new DartExecutor());
    }

    private FlutterEngineWrapper(Context context, DartExecutor executor) {
        super(context, executor);
        this.dartExecutor = executor;
    }
}
