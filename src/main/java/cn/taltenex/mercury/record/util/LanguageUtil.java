/*
 * Translates a speech-to-text language choice between three forms: an index from 0 to 9, a display
 * string from app resources and a code string. getLanguageCode and getLanguage are inverses for
 * indices 0 to 9; for example, 6 maps to "yue-HK" and back to 6. languageToString uses the same
 * index order. Each method has its own fallback for unknown input: an empty display string, the
 * code "zh-CN" or the index 0.
 */
package cn.taltenex.mercury.record.util;

import cn.taltenex.mercury.record.R;
import cn.taltenex.mercury.record.RecordApplicationLike;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton holder; only getLanguage needs INSTANCE, because the other two methods are static.
 */
public final class LanguageUtil {
    
    @NotNull
    public static final LanguageUtil INSTANCE = new LanguageUtil();
    
    private LanguageUtil() {
    }
    
    @NotNull
    public static String languageToString(int language) {
        // An index outside 0 to 9, such as -1, matches no case and returns this empty string.
        String text = "";
        switch(language) {
            case 0:
                text = RecordApplicationLike.Companion.getAppContext().getString(R.string.note_stt_chinese);
                // checkNotNullExpressionValue throws if getString returned null, which keeps the
                // @NotNull promise on the return value.
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                break;
            case 1:
                text = RecordApplicationLike.Companion.getAppContext().getString(R.string.note_stt_english);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                break;
            case 2:
                text = RecordApplicationLike.Companion.getAppContext().getString(R.string.note_stt_auto);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                break;
            case 3:
                text = RecordApplicationLike.Companion.getAppContext().getString(R.string.note_stt_chinese_english);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                break;
            case 4:
                text = RecordApplicationLike.Companion.getAppContext().getString(R.string.note_stt_japanese);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                break;
            case 5:
                text = RecordApplicationLike.Companion.getAppContext().getString(R.string.note_stt_korean);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                break;
            case 6:
                text = RecordApplicationLike.Companion.getAppContext().getString(R.string.note_stt_cantonese);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                break;
            case 7:
                text = RecordApplicationLike.Companion.getAppContext().getString(R.string.note_stt_german);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                break;
            case 8:
                text = RecordApplicationLike.Companion.getAppContext().getString(R.string.note_stt_french);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                break;
            case 9:
                text = RecordApplicationLike.Companion.getAppContext().getString(R.string.note_stt_russian);
                // The last case needs no break because the switch ends here.
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        }
        
        return text;
    }
    
    @NotNull
    public static String getLanguageCode(int index) {
        // This default also serves index 0, so any index not listed below, including 0 and -1,
        // yields "zh-CN".
        String code = "zh-CN";
        switch(index) {
            case 1:
                code = "en-US";
                break;
            case 2:
                code = "auto";
                break;
            case 3:
                code = "fspk";
                break;
            case 4:
                code = "ja-JP";
                break;
            case 5:
                code = "ko-KR";
                break;
            case 6:
                code = "yue-HK";
                break;
            case 7:
                code = "de-DE";
                break;
            case 8:
                code = "fr-FR";
                break;
            case 9:
                code = "ru-RU";
                break;
            default:
                break;
        }
        return code;
    }
    
    public final int getLanguage(@NotNull String languageStr) {
        int language;
        // The hashCode switch narrows the input to one candidate case, and each case still checks
        // equals because different strings can share a hash; a mismatch breaks out to the
        // fallback. A null argument throws NullPointerException at hashCode.
        switch (languageStr.hashCode()) {
            case -719733625: {
                if (languageStr.equals("yue-HK")) {
                    language = 6;
                    return language;
                }
                break;
            }
            case 3005871: {
                if (languageStr.equals("auto")) {
                    language = 2;
                    return language;
                }
                break;
            }
            case 3152776: {
                if (languageStr.equals("fspk")) {
                    language = 3;
                    return language;
                }
                break;
            }
            case 95406413: {
                if (languageStr.equals("de-DE")) {
                    language = 7;
                    return language;
                }
                break;
            }
            case 96598594: {
                if (languageStr.equals("en-US")) {
                    language = 1;
                    return language;
                }
                break;
            }
            case 97640813: {
                if (languageStr.equals("fr-FR")) {
                    language = 8;
                    return language;
                }
                break;
            }
            case 100828572: {
                if (languageStr.equals("ja-JP")) {
                    language = 4;
                    return language;
                }
                break;
            }
            case 102169200: {
                if (languageStr.equals("ko-KR")) {
                    language = 5;
                    return language;
                }
                break;
            }
            case 108812813: {
                if (languageStr.equals("ru-RU")) {
                    language = 9;
                    return language;
                }
                break;
            }
            case 115813226: {
                if (languageStr.equals("zh-CN")) {
                    language = 0;
                    return language;
                }
            }
        }
        
        // Unknown codes and case mismatches such as "EN-US" end here as index 0, so they read back
        // as "zh-CN" through getLanguageCode.
        language = 0;
        return language;
    }
    
}
