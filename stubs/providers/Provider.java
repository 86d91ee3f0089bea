// Stand-in for javax.inject.Provider under an invented name: is the real interface (get).
package providers;

public interface Provider<T> extends javax.inject.Provider<T> {
}
