// Stand-in for javax.inject.Provider under its minified name (R8): the real interface.
package Pd;

public interface a_2<T> extends javax.inject.Provider<T> {
}
