/*
 * Base for int generators: subclasses supply raw bits, and nextIntRange builds uniform bounded
 * values on them. IMPL, picked once at class load, backs DEFAULT.
 */
package random;

import platform.ApiLevelInfo;
import randomimpl.PlatformRandomSource;

public abstract class RandomSource {
   public static final SerializableRandom DEFAULT = new SerializableRandom();
   public static final AbstractRandom IMPL;

   public abstract int nextBits(int bitCount);

   public abstract int nextInt2();

   public int nextIntRange(int from, int until) {
      if (until <= from) {
         Integer fromValue = from;
         Integer untilValue = until;
         String message = "Random range is empty: [" + fromValue + ", " + untilValue + ").";
         throw new IllegalArgumentException(message.toString());
      } else {
         int range = until - from;
         if (range > 0 || range == Integer.MIN_VALUE) {
            int offset;
            // For [0, 8) the range is 8, a power of two, so this takes nextBits(3), while [10, 20)
            // goes to the rejection loop. A range of Integer.MIN_VALUE also counts as a power of
            // two and draws 31 bits.
            if ((-range & range) == range) {
               // power of two: take the needed number of random bits directly
               offset = this.nextBits(31 - Integer.numberOfLeadingZeros(range));
            } else {
               // reject values that would bias the modulo
               int bits;
               do {
                  bits = this.nextInt2() >>> 1;
                  offset = bits % range;
               } while (range - 1 + (bits - offset) < 0);
            }

            return from + offset;
         } else {
            // the range overflowed int, so draw until the value falls inside it
            int value;
            do {
               value = this.nextInt2();
            } while (from > value || value >= until);

            return value;
         }
      }
   }

   static {
      Integer apiLevel = ApiLevelInfo.apiLevel;
      // A null apiLevel selects PlatformRandomSource. DEFAULT is built before IMPL is set, but
      // reads IMPL only when called.
      IMPL = apiLevel != null && apiLevel < 34 ? new PerThreadRandom() : new PlatformRandomSource();
   }
}
