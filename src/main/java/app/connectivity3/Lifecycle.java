/*
 * Single onCreate hook; BaseApplication declares it abstractly through this interface, so its
 * subclasses must supply it.
 */
package app.connectivity3;

public interface Lifecycle {
    void onCreate();
}
