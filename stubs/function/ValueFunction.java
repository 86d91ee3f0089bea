// Stand-in for androidx.arch.core.util.Function (CameraX future transforms) under a renamed name: extends the real interface.
package function;

public interface ValueFunction<I, O> extends androidx.arch.core.util.Function<I, O> {
}
