/*
 * Maps error code strings from the transcription service to localized messages taken from the
 * app's string resources. The map is built once, in the static initializer, when the class is
 * first loaded. It reads each string through the application context held by
 * RecordApplicationLike, so that context must exist before anything touches this class.
 * INSTANCE.getMap() and the static field both return the same read-only Kotlin map. A code that is
 * not in the map gives null from get, so callers need their own fallback text.
 */
package cn.taltenex.mercury.record.net.cloud;

import cn.taltenex.mercury.record.R;
import cn.taltenex.mercury.record.RecordApplicationLike;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class ErrorCode {
   @NotNull
   public static final ErrorCode INSTANCE = new ErrorCode();
   @NotNull
   public static final Map<String, String> map;

   private ErrorCode() {
   }

   @NotNull
   public final Map<String, String> getMap() {
      return map;
   }

   static {
      // BRK.InvalidService, BRK.InvalidTenant, BRK.OverdueService and BRK.OverdueTenant all
      // resolve to record_ai_error_code_no_use, so they show the same message. The strings are
      // resolved only once, at class load, so a later change of locale does not update them while
      // the process lives.
      map = MapsKt.mapOf(new Pair[]{new Pair("BRK.InvalidAppKey", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_brk_invalid_app_key)), new Pair("BRK.InvalidAudioBitRate", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_brk_invalid_audio_bitrate)), new Pair("BRK.InvalidAudioFormat", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_brk_invalid_audio_format)), new Pair("BRK.InvalidAudioPackage", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_brk_invalid_audio_package)), new Pair("BRK.InvalidAudioSampleRate", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_brk_invalid_audio_sample_rate)), new Pair("BRK.InvalidLanguage", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_brk_invalid_language)), new Pair("BRK.InvalidOssBucket", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_brk_oss_bucket)), new Pair("BRK.InvalidOssPath", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_brk_oss_path)), new Pair("BRK.InvalidOutputEnabledSetting", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_brk_output_enabled_setting)), new Pair("BRK.InvalidResultLevelSetting", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_brk_result_level_setting)), new Pair("BRK.InvalidRoleSplitNum", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_brk_role_split_num)), new Pair("BRK.InvalidService", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_no_use)), new Pair("BRK.InvalidTenant", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_no_use)), new Pair("BRK.OverdueService", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_no_use)), new Pair("BRK.OverdueTenant", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_no_use)), new Pair("BRK.ServiceLinkedRoleNotExist", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_brk_servicelinkedrolenotexist)), new Pair("ServerError", RecordApplicationLike.Companion.getAppContext().getString(R.string.record_ai_error_code_server_exception_500))});
   }
}
