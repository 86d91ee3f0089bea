// Stand-in for AndroidUtilCode's LanguageUtils (com.blankj.utilcode.util) under an invented name: hands on to the real library.
package app.locale;

import com.blankj.utilcode.util.LanguageUtils;
import java.util.Locale;

public final class LocaleUtils {
    /** The language the app applied, or null when it follows the system. */
    public static Locale getAppLocale() { return LanguageUtils.getAppliedLanguage(); }
    public static Locale getSystemLocale() { return LanguageUtils.getSystemLanguage(); }
}
