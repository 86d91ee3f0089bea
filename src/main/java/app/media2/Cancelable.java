/*
 * Lets a caller ask whether a piece of work has been cancelled.
 */
package app.media2;

public interface Cancelable {
   boolean isCancelled();
}
