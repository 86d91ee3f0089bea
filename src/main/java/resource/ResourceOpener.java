/*
 * Opens a classpath resource relative to this class's package unless the name starts with a slash.
 * A missing file is logged and returned as null, which readMetadata turns into an empty list.
 */
package resource;

import od.TextLines;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceOpener implements TextLines {
   public static final Logger logger = Logger.getLogger(ResourceOpener.class.getName());

   @Override
   public final InputStream openStream(String fileName) {
      InputStream stream = ResourceOpener.class.getResourceAsStream(fileName);
      if (stream == null) {
         logger.log(Level.WARNING, "File " + fileName + " not found");
      }

      return stream;
   }
}
