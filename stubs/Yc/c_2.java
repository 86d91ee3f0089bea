// Stand-in for io.flutter.embedding.android.FlutterActivity under its minified name (R8): an activity that creates
// its engine and hands it to the app to configure (a); no Flutter UI is drawn.
package Yc;

import android.app.Activity;
import android.os.Bundle;

public class c_2 extends Activity {
    /** The activity's engine delegate. */
    public final Delegate b = new Delegate();
    public Zc.c_2 engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = createEngine();
        a(engine);
        // As FlutterActivity shows its FlutterView: an empty view in its place gives the window its decor.
        setContentView(new android.widget.FrameLayout(this));
    }

    protected Zc.c_2 createEngine() {
        return new Zc.c_2(this);
    }

    /** Configures the engine (configureFlutterEngine). */
    public void a(Zc.c_2 flutterEngine) {
    }

    public static class Delegate {
        /** Whether the engine came from the host rather than from this activity. */
        public boolean f;
    }
}
