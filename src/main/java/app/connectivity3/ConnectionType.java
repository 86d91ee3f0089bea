/*
 * Connection kinds, each carrying a fixed integer code from 2 to 4 that getCode returns.
 */
package app.connectivity3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionType {
   BLUE_TOOTH(2),
   IMG_TRANSFER(3),
   LOG_UPLOAD(4);

   private final int code;

   private static final EnumEntries<ConnectionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   ConnectionType(int code) {
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
