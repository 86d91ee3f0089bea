/*
 * Base for connection states, each identified by an integer code.
 */
package app.connectivity3;

public abstract class ConnState {
   public final int code;

   public ConnState(int code) {
      this.code = code;
   }
}
