// Stand-in for CameraX's OpenGlRenderer (camera-core processing) under an invented name: its input texture and the
// output surfaces it draws to. No GL context: the texture name is only a number.
package render;

import android.view.Surface;

import java.util.HashMap;

public class Preview {
    public static final Object EMPTY_OUTPUT = new Object();
    private static int nextTexture = 1;

    public final HashMap<Surface, Object> outputSurfaces = new HashMap();
    public boolean initialized;
    public int textureName;

    public synchronized void init() {
        synchronized (Preview.class) {
            textureName = nextTexture++;
        }
        initialized = true;
    }

    // throws unless the renderer's initialized state is the expected one
    public void ensureReady(boolean expectInitialized) {
        if (initialized != expectInitialized) {
            throw new IllegalStateException(expectInitialized ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    // makes the renderer's context current; there is no GL context here
    public void bind() {
    }
}
