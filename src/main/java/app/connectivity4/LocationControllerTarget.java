/*
 * Start and stop contract for the providers LocationController switches between.
 */
package app.connectivity4;

public interface LocationControllerTarget {
    void start();
    void stop();
}
