// Stand-in for java.util.concurrent.Executor as CameraX's direct executor is typed, under an invented name.
package app.executor;

public interface BackgroundExecutor extends java.util.concurrent.Executor {
}
