/*
 * Parses JSON strings into AiSummary and MeetingContent, creating a new Gson on each call.
 * Malformed JSON makes fromJson throw JsonSyntaxException, so callers must catch it when the input
 * is not known to be valid.
 */
package cn.taltenex.mercury.record.net.request;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

public final class MeetingContentKt {
   @NotNull
   public static final AiSummary parseAiSummaryJsonWithGson(@NotNull String jsonString) {
      return (new Gson()).fromJson(jsonString, AiSummary.class);
   }

   @NotNull
   public static final MeetingContent parseMeetingContentJsonWithGson(@NotNull String jsonString) {
      return (new Gson()).fromJson(jsonString, MeetingContent.class);
   }
}
