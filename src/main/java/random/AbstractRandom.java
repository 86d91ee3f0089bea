/*
 * Adapts a java.util.Random to RandomSource.
 */
package random;

import java.util.Random;

public abstract class AbstractRandom extends RandomSource {
   public abstract Random getRandom();

   @Override
   public final int nextBits(int bitCount) {
      // Keeps the top bitCount bits of one int; the mask zeroes the result when bitCount is 0.
      return this.getRandom().nextInt() >>> 32 - bitCount & -bitCount >> 31;
   }

   @Override
   public final int nextInt2() {
      return this.getRandom().nextInt();
   }
}
