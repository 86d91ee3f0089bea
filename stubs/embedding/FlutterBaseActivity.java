// Stand-in for io.flutter.embedding.android.FlutterActivity under an invented name (renaming pass): the same activity,
// configuring its engine through setUpWithEngine.
package embedding;

import engine.FlutterEngineWrapper;

public class FlutterBaseActivity extends Yc.c_2 {
    public final EngineDelegate delegate = new EngineDelegate();

    @Override
    protected Zc.c_2 createEngine() {
        return new FlutterEngineWrapper(this);
    }

    @Override
    public void a(Zc.c_2 flutterEngine) {
        setUpWithEngine((FlutterEngineWrapper) flutterEngine);
    }

    public void setUpWithEngine(FlutterEngineWrapper flutterEngine) {
    }

    public static class EngineDelegate {
        /** Whether the engine came from the host rather than from this activity. */
        public boolean usesExternalEngine;
    }
}
