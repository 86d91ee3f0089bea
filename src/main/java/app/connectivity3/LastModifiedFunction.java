/*
 * Maps a File to its lastModified milliseconds, which are 0 for a missing file.
 */
package app.connectivity3;

import java.io.File;
import java.util.function.ToLongFunction;

public final class LastModifiedFunction implements ToLongFunction {

   @Override
   public final long applyAsLong(Object value) {
      File it = (File) value;
      return it.lastModified();
   }
}
