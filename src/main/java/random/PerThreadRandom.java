/*
 * Returns the Random stored in holder, cast from Object, after Kotlin's null check, which throws
 * NullPointerException if holder yields null.
 */
package random;

import java.util.Random;

import holder.ValueHolder;
import kotlin.jvm.internal.Intrinsics;

public final class PerThreadRandom extends AbstractRandom {
   public final ValueHolder holder = new ValueHolder(7);

   @Override
   public final Random getRandom() {
      Object value = this.holder.get();
      Intrinsics.checkNotNullExpressionValue(value, "get(...)");
      return (Random) value;
   }
}
