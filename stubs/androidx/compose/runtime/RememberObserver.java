// Stand-in for androidx.compose.runtime.RememberObserver (plain stand-in runtime).
package androidx.compose.runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    default void onAbandoned() {
    }
}
