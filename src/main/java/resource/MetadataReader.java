/*
 * Reads a list from a Java-serialized stream; a null stream yields an empty list. Otherwise an
 * ObjectInputStream wraps it, and a k_2 given a fresh list in field a runs readExternal. The list
 * is returned only if non-empty, and closing is attempted on every path, with close failures
 * logged.
 */
package resource;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import od.k_2;

public final class MetadataReader {
   public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());

   public static List readMetadata(InputStream input) {
      if (input == null) {
         return Collections.emptyList();
      } else {
         ObjectInputStream stream = null;

         ArrayList metadata;
         try {
            try {
               // The ObjectInputStream constructor reads the stream header, so a bad header fails
               // here while stream is still null and the raw input is closed instead.
               stream = new ObjectInputStream(input);
               k_2 collection = new k_2();
               metadata = new ArrayList();
               collection.a = metadata;
               collection.readExternal(stream);
               if (metadata.isEmpty()) {
                  // Thrown outside the IOException catch, so it propagates unwrapped once the
                  // finally block has closed the stream.
                  throw new IllegalStateException("Empty metadata");
               }
            } catch (IOException e) {
               throw new IllegalStateException("Unable to parse metadata file", e);
            }
         } finally {
            // close the wrapping stream if it was created, otherwise the raw input
            if (stream != null) {
               try {
                  stream.close();
               } catch (IOException e) {
                  logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
               }
            } else {
               try {
                  input.close();
               } catch (IOException e) {
                  logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
               }
            }

         }

         return metadata;
      }
   }
}
