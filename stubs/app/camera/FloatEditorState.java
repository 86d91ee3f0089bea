// R8 merged AsyncFunction (CameraX) under an invented name: kind 29 is ProcessCameraProvider's initialisation
// step, which waits on CameraX's own initialise future whatever its input.
package app.camera;

public final class FloatEditorState implements util.future.AsyncFunction {
    public final Object target;
    public final int kind;

    public FloatEditorState(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public la.b_2 apply(Object input) {
        return ((app.core.CameraInitializer) target).initializeFuture;
    }
}
