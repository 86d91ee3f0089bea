// Stand-in for java.util.concurrent.Executor as androidx.window's layout backend takes it (the executor a
// layout callback runs on), under an invented name: the real interface.
package executor;

public interface Options extends java.util.concurrent.Executor {
}
