/*
 * Log categories whose names are Pair, Transfer and log, returned by getCategoryName.
 */
package app.connectivity3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LogCategory {
   PAIR("Pair"),
   TRANSFER("Transfer"),
   LOGUPLOAD("log");

   @NotNull
   private final String categoryName;

   private static final EnumEntries<LogCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());

   LogCategory(String categoryName) {
      this.categoryName = categoryName;
   }

   public final String getCategoryName() {
      return this.categoryName;
   }
}
