/*
 * Base for pairing states, each identified by an integer code.
 */
package app.connectivity3;

public abstract class PairState {
   public final int code;

   public PairState(int code) {
      this.code = code;
   }
}
