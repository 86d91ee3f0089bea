/*
 * Captures a Throwable as plain data: its message, class name, a recursively captured cause, its
 * suppressed throwables, and stack frames wrapped in FabConfig. The seen set is shared through the
 * whole recursion, so each throwable is captured once, which also stops cause or suppressed
 * cycles.
 */
package crashlog;

import crashlog.FabConfig;

import java.util.LinkedList;
import java.util.Set;

public final class ThrowableInfo {
   public final String message;
   public final ThrowableInfo cause;
   public final String type;
   public final ThrowableInfo[] suppressed;
   public final FabConfig[] stackTrace;

   public ThrowableInfo(Throwable throwable, Set seen) {
      seen.add(throwable);
      this.message = throwable.getMessage();
      // A cause already in seen is dropped, e.g. A caused by B caused by A leaves B.cause null.
      if (throwable.getCause() != null && !seen.contains(throwable.getCause())) {
         this.cause = new ThrowableInfo(throwable.getCause(), seen);
      } else {
         this.cause = null;
      }

      this.type = throwable.getClass().getName();
      Throwable[] suppressedThrowables = throwable.getSuppressed();
      LinkedList suppressedInfos = new LinkedList();
      int count = suppressedThrowables.length;

      for(int i = 0; i < count; ++i) {
         Throwable suppressedThrowable = suppressedThrowables[i];
         // Suppressed entries already seen are skipped, so the array can be shorter than
         // getSuppressed().
         if (!seen.contains(suppressedThrowable)) {
            suppressedInfos.add(new ThrowableInfo(suppressedThrowable, seen));
         }
      }

      this.suppressed = (ThrowableInfo[]) suppressedInfos.toArray(new ThrowableInfo[0]);
      StackTraceElement[] elements = throwable.getStackTrace();
      this.stackTrace = new FabConfig[elements.length];
      int index = 0;

      for(count = elements.length; index < count; ++index) {
         this.stackTrace[index] = new FabConfig(elements[index]);
      }

   }
}
