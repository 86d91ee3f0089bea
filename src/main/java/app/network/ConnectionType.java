/*
 * Three connection states in declaration order, each carrying an int code from 1 to 3; $ENTRIES is
 * filled from values() once at class load.
 */
package app.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionType {
   CONNECTED(1),
   SHARED(2),
   DISCONNECTED(3);

   private static final EnumEntries $ENTRIES;
   private final int value;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   private ConnectionType(int value) {
      this.value = value;
   }
}
