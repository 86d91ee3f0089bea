// Stand-in for Firebase's component Provider (com.google.firebase.inject.Provider) under an invented name:
// get() gives the provided instance; it is the javax.inject Provider interface.
package app.inject;

public interface Provider<T> extends javax.inject.Provider<T> {
}
