/*
 * Turns a numeric recording type into the label reported to analytics: 0 is media, 1 is live, 2 is
 * call and 3 is net_call.
 */
package cn.taltenex.mercury.notes.analytics;

import org.jetbrains.annotations.NotNull;

public final class RecordTypeString {
   public static final int $stable = 0;
   @NotNull
   public static final RecordTypeString INSTANCE = new RecordTypeString();

   private RecordTypeString() {
   }

   @NotNull
   public final String getRecordTypeStr(int recordType) {
      String recordTypeStr;
      switch(recordType) {
      case 0:
         recordTypeStr = "media";
         break;
      case 1:
         recordTypeStr = "live";
         break;
      case 2:
         recordTypeStr = "call";
         break;
      case 3:
         recordTypeStr = "net_call";
         break;
      // Any other value, such as -1 or 4, is reported as "live", the same label as 1.
      default:
         recordTypeStr = "live";
      }

      return recordTypeStr;
   }
}
