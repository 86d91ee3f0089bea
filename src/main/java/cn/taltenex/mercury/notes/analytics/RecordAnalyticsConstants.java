/*
 * Holds the parameter key strings used when reporting recording analytics events, reachable as
 * static constants or through the singleton INSTANCE.
 */
package cn.taltenex.mercury.notes.analytics;

import org.jetbrains.annotations.NotNull;

public final class RecordAnalyticsConstants {
   public static final int $stable = 0;
   @NotNull
   public static final String PARAM_APP_FUNCTION = "appFunction";
   @NotNull
   public static final String PARAM_DETAIL_INFORMATION = "detail_information";
   @NotNull
   public static final String PARAM_DETAIL_INFO_DURATION = "duration";
   /**
    * This has the same text as PARAM_RECORDING_TYPE, so the two keys are interchangeable as map
    * keys and cannot be told apart in a report.
    */
   @NotNull
   public static final String PARAM_DETAIL_INFO_RECORDING_TYPE = "recording_type";
   @NotNull
   public static final String PARAM_DETAIL_INFO_SUMMARY_LANG = "summary_lang";
   @NotNull
   public static final String PARAM_DETAIL_INFO_TEXT_LEN = "text_length";
   @NotNull
   public static final String PARAM_DETAIL_INFO_TRANSCRIBE_LANG = "transcribe_lang";
   @NotNull
   public static final String PARAM_DETAIL_INFO_TRANSLATE_LANG = "translate_lang";
   @NotNull
   public static final String PARAM_RECORDING_TYPE = "recording_type";
   @NotNull
   public static final RecordAnalyticsConstants INSTANCE = new RecordAnalyticsConstants();

   /**
    * The private constructor keeps INSTANCE the only instance, so the class serves purely as a
    * holder of constants.
    */
   private RecordAnalyticsConstants() {
   }
}
