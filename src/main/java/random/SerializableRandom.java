/*
 * Holds no state and forwards every call to RandomSource.IMPL, so it follows whichever
 * implementation was chosen at class load.
 */
package random;

import java.io.Serializable;

public final class SerializableRandom extends RandomSource implements Serializable {
   @Override
   public final int nextBits(int bitCount) {
      return IMPL.nextBits(bitCount);
   }

   @Override
   public final int nextInt2() {
      return IMPL.nextInt2();
   }

   @Override
   public final int nextIntRange(int from, int until) {
      return IMPL.nextIntRange(from, until);
   }
}
