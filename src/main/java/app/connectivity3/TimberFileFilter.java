package app.connectivity3;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts only names that parse as a log date.
 */
public final class TimberFileFilter implements FilenameFilter {

   @Override
   public final boolean accept(File dir, String name) {
      try {
         // A name passes when its beginning parses as yyyy-MM-dd; parse ignores any text after the
         // date.
         FileTimberTree.dateFormat.parse(name);
         return true;
      } catch (Exception e) {
         return false;
      }
   }
}
