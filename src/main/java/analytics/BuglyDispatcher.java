/*
 * Routes AnalyticsEvent2 events either to a list of listeners or to Bugly crash reports, depending
 * on mode. Mode 0 is a fan-out: setEnabled stores the flag in DispatcherRegistry and forwards it
 * to each listener, and report forwards the event to every listener only while that flag is true.
 * Any other mode ignores setEnabled and, in report, logs the event and chooses a Bugly upload by
 * category. The pair, transfer, literal "Connect" and log upload branches each pull errorCode and
 * related values out of the parameter pairs and call CrashReport.postException, while other
 * categories are only logged.
 */
package analytics;

import analytics2.CrashReporter;
import analytics2.PairFormatter;

import app.analytics.AnalyticsEvent2;
import app.connectivity3.LogCategory;
import app.text.StringBuilderHelper;

import ae.n;
import ae.p_2;

import cn.taltenex.mercury.connectivity.ble.client.PairErrorCodeUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import zf.b_2;
import zf.d_2;

public final class BuglyDispatcher {
   /**
    * 0 selects the fan-out behaviour; every other value makes this a Bugly-reporting dispatcher.
    */
   public final int mode;

   public BuglyDispatcher(int mode) {
      this.mode = mode;
   }

   private final void resetEnabled(boolean enabled) {
   }

   public final void setEnabled(boolean enabled) {
      switch (this.mode) {
         case 0:
            // The flag is static, shared with report on every mode-0 instance.
            DispatcherRegistry.enabled = enabled;
            Iterator iterator = DispatcherRegistry.listeners.iterator();

            while (iterator.hasNext()) {
               ((BuglyDispatcher)iterator.next()).setEnabled(enabled);
            }

            return;
         default:
            return;
      }
   }

   public final void report(AnalyticsEvent2 event) {
      switch (this.mode) {
         case 0:
            // While disabled, events are dropped here and never reach a listener.
            if (DispatcherRegistry.enabled) {
               Iterator iterator = DispatcherRegistry.listeners.iterator();

               while (iterator.hasNext()) {
                  ((BuglyDispatcher)iterator.next()).report(event);
               }

               return;
            }

            return;
         default:
            b_2 logger = d_2.a;
            logger.o("BuglyDispatcher");
            logger.f("trackEvent:" + event);
            String pairCategory = LogCategory.PAIR.getCategoryName();
            String category = event.category;
            // Category names are compared with equals, so case must match exactly; the first
            // matching branch returns, so an event is uploaded at most once.
            if (category.equals(pairCategory)) {
               // Each branch first logs its parameters joined by n.F with its own PairFormatter
               // constant.
               String joined = n.F(event.parameter, (CharSequence)null, (CharSequence)null, (CharSequence)null, PairFormatter.FORMAT_0, 31);
               logger.a("Bugly report track pair event :" + event.name + " " + event.name + " " + joined);
               Iterator iterator = event.parameter.iterator();
               Object found;

               // Linear search for the first pair whose key is "errorCode"; later pairs with the
               // same key are ignored.
               while(true) {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
                  if (Intrinsics.areEqual(((Pair)found).getFirst(), "errorCode")) {
                     break;
                  }
               }

               Pair errorCodePair = (Pair)found;
               // Only the value is used here; a missing pair and a null value both give the text
               // "null".
               String errorCode = String.valueOf(errorCodePair != null ? errorCodePair.getSecond() : null);
               iterator = event.parameter.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
                  if (Intrinsics.areEqual(((Pair)found).getFirst(), "device_type")) {
                     break;
                  }
               }

               Pair deviceTypePair = (Pair)found;
               // The device_type value, or null when absent, is combined with the "Pair_" text by
               // StringBuilderHelper.concat.
               String deviceType = StringBuilderHelper.concat(deviceTypePair != null ? deviceTypePair.getSecond() : null, "Pair_");
               String pairErrorCode = PairErrorCodeUtils.INSTANCE.buildErrorCode(10000);
               // The upload carries the event name, the error code text and the device text, plus
               // an extra map whose ErrorCode entry is built from the fixed value 10000.
               CrashReport.postException(4, event.name, errorCode, deviceType, MapsKt.mapOf(new Pair("ErrorCode", pairErrorCode)));
               return;
            }

            String transferCategory = LogCategory.TRANSFER.getCategoryName();
            if (category.equals(transferCategory)) {
               String joined = n.F(event.parameter, (CharSequence)null, (CharSequence)null, (CharSequence)null, PairFormatter.FORMAT_1, 31);
               logger.a("Bugly report track transfer event :" + event.name + " " + event.name + " " + joined);
               int defaultValue = CrashReporter.DEFAULT_VALUE;
               CrashReport.postCatchedException(null, null);
               CrashReport.enableBugly(true);
               Iterator iterator = event.parameter.iterator();
               Object found;

               while(true) {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
                  if (Intrinsics.areEqual(((Pair)found).getFirst(), "errorCode")) {
                     break;
                  }
               }

               Pair pair = (Pair)found;
               String errorCode;
               // Here the whole Kotlin pair becomes text, so errorCode looks like "(errorCode,
               // 42)"; the fallback applies only when no such pair exists, since a pair's toString
               // does not return null.
               if (pair == null || (errorCode = pair.toString()) == null) {
                  errorCode = "errorCode is null";
               }

               iterator = event.parameter.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
                  if (Intrinsics.areEqual(((Pair)found).getFirst(), "errorMessage")) {
                     break;
                  }
               }

               pair = (Pair)found;
               String errorMessage;
               if (pair == null || (errorMessage = pair.toString()) == null) {
                  errorMessage = "errorMsg is null";
               }

               // This log line shows the same derived texts that the upload below uses.
               d_2.a.a("Bugly Transfer error report, errorCode:" + errorCode + ", errorMsg:" + errorMessage + ", parameter:" + event.parameter);
               // With pairs errorCode=42 and errorMessage=timeout this gives "(errorCode,
               // 42)_(errorMessage, timeout)"; the text of the full parameter list is sent with
               // it.
               String errorType = errorCode + "_" + errorMessage;
               String parameterText = String.valueOf(event.parameter);
               // The extra map always holds the same fixed ErrorCode text for transfer events.
               CrashReport.postException(4, event.name, errorType, parameterText, MapsKt.mapOf(new Pair("ErrorCode", "see something")));
               return;
            }

            // This branch compares against a literal string rather than a LogCategory name.
            if (category.equals("Connect")) {
               String joined = n.F(event.parameter, (CharSequence)null, (CharSequence)null, (CharSequence)null, PairFormatter.FORMAT_2, 31);
               logger.a("Bugly report track connect event, name:" + event.name + ", category:" + event.category + ", " + joined);
               Iterator iterator = event.parameter.iterator();
               Object found;

               while(true) {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
                  if (Intrinsics.areEqual(((Pair)found).getFirst(), "errorCode")) {
                     break;
                  }
               }

               Pair errorCodePair = (Pair)found;
               String errorCode = String.valueOf(errorCodePair != null ? errorCodePair.getSecond() : null);
               Iterable parameters = event.parameter;
               // The map starts with room for at least 16 entries, whatever the parameter count.
               int capacity = MapsKt.mapCapacity(p_2.l(parameters, 10));
               if (capacity < 16) {
                  capacity = 16;
               }

               LinkedHashMap parameterMap = new LinkedHashMap(capacity);
               iterator = parameters.iterator();

               while(iterator.hasNext()) {
                  Pair parameter = (Pair)iterator.next();
                  String key = (String)parameter.getFirst();
                  Object value = parameter.getSecond();
                  String valueText;
                  // Null values become empty strings; a key seen twice keeps the later value,
                  // since put overwrites.
                  if (value == null || (valueText = value.toString()) == null) {
                     valueText = "";
                  }

                  parameterMap.put(key, valueText);
               }

               // For example, pairs (errorCode, 7) and (device, null) give "{errorCode=7,
               // device=}".
               String parameterText = parameterMap.toString();
               iterator = event.parameter.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
                  if (Intrinsics.areEqual(((Pair)found).getFirst(), "errorCode")) {
                     break;
                  }
               }

               errorCodePair = (Pair)found;
               // The same first errorCode match is looked up again, so the message and the extra
               // ErrorCode hold the same text.
               String reportedErrorCode = String.valueOf(errorCodePair != null ? errorCodePair.getSecond() : null);
               CrashReport.postException(4, event.name, errorCode, parameterText, MapsKt.mapOf(new Pair("ErrorCode", reportedErrorCode)));
               return;
            }

            String logUploadCategory = LogCategory.LOGUPLOAD.getCategoryName();
            if (category.equals(logUploadCategory)) {
               String joined = n.F(event.parameter, (CharSequence)null, (CharSequence)null, (CharSequence)null, PairFormatter.FORMAT_3, 31);
               logger.a("Bugly report track log upload event, name:" + event.name + ", category:" + event.category + ", " + joined);
               int defaultValue = CrashReporter.DEFAULT_VALUE;
               CrashReport.postCatchedException(null, null);
               CrashReport.enableBugly(true);
               Iterator iterator = event.parameter.iterator();
               Object found;

               while(true) {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
                  if (Intrinsics.areEqual(((Pair)found).getFirst(), "errorCode")) {
                     break;
                  }
               }

               Pair pair = (Pair)found;
               String errorCode;
               // As in the transfer branch, the texts are whole pairs and the fallbacks cover only
               // a missing key.
               if (pair == null || (errorCode = pair.toString()) == null) {
                  errorCode = "errorCode is null";
               }

               iterator = event.parameter.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
                  if (Intrinsics.areEqual(((Pair)found).getFirst(), "errorMessage")) {
                     break;
                  }
               }

               pair = (Pair)found;
               String errorMessage;
               if (pair == null || (errorMessage = pair.toString()) == null) {
                  errorMessage = "errorMsg is null";
               }

               String errorType = errorCode + "_" + errorMessage;
               String parameterText = String.valueOf(event.parameter);
               iterator = event.parameter.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
                  if (Intrinsics.areEqual(((Pair)found).getFirst(), "errorCode")) {
                     break;
                  }
               }

               pair = (Pair)found;
               // Unlike the error type, the extra ErrorCode entry uses only the pair's value, or
               // "null" when absent; e.g. errorCode=5 gives type "(errorCode, 5)_..." and
               // ErrorCode "5".
               String reportedErrorCode = String.valueOf(pair != null ? pair.getSecond() : null);
               CrashReport.postException(4, event.name, errorType, parameterText, MapsKt.mapOf(new Pair("ErrorCode", reportedErrorCode)));
               return;
            }

            // Every other category is only logged, and no Bugly upload happens.
            logger.a("Event is not Pair or Connect, skip Bugly report: " + event.name + " " + event.category);
         }
   }
}
