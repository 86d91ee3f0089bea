// Stand-in for javax.inject.Provider under an invented name: the real interface.
package inject;

public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
