/*
 * Maps a locale-style language code such as "en-US" to the short code used in analytics, through
 * one shared singleton. Codes without a region ("auto", "fspk") pass through unchanged. Any code
 * that is not matched falls through to "zh", including a code whose hash matches a branch but
 * whose text differs.
 */
package cn.taltenex.mercury.notes.analytics;

import org.jetbrains.annotations.NotNull;

public final class LanguageToAnalyticsLanguage {
   public static final int $stable = 0;
   @NotNull
   public static final LanguageToAnalyticsLanguage INSTANCE = new LanguageToAnalyticsLanguage();

   private LanguageToAnalyticsLanguage() {
   }

   @NotNull
   public final String toAnalyticsLanguage(@NotNull String languageCode) {
      // The hash switch picks a candidate branch and equals confirms it, and each mismatch breaks
      // to the fallback. Matching is case-sensitive, so "en-us" yields "zh". A null code throws
      // NullPointerException here.
      switch(languageCode.hashCode()) {
      case -719733625:
         if (languageCode.equals("yue-HK")) {
            return "yue";
         }
         break;
      case 3005871:
         if (languageCode.equals("auto")) {
            return "auto";
         }
         break;
      case 3152776:
         if (languageCode.equals("fspk")) {
            return "fspk";
         }
         break;
      case 95406413:
         if (languageCode.equals("de-DE")) {
            return "de";
         }
         break;
      case 96598594:
         if (languageCode.equals("en-US")) {
            return "en";
         }
         break;
      case 97640813:
         if (languageCode.equals("fr-FR")) {
            return "fr";
         }
         break;
      case 100828572:
         if (languageCode.equals("ja-JP")) {
            return "ja";
         }
         break;
      case 102169200:
         if (languageCode.equals("ko-KR")) {
            return "ko";
         }
         break;
      case 108812813:
         if (languageCode.equals("ru-RU")) {
            return "ru";
         }
         break;
      case 115813226:
         if (languageCode.equals("zh-CN")) {
            return "zh";
         }
      }

      // Unknown codes fall back to Chinese
      return "zh";
   }
}
