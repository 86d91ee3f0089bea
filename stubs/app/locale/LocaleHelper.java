// Stand-in for AndroidUtilCode's LanguageUtils (com.blankj.utilcode.util) under an invented name: hands on to the real library.
package app.locale;

import android.content.res.Configuration;
import com.blankj.utilcode.util.LanguageUtils;
import java.util.Locale;

public final class LocaleHelper {
    public static Locale appContextLocale() { return LanguageUtils.getAppContextLanguage(); }
    public static Locale appliedLocale() { return LanguageUtils.getAppliedLanguage(); }
    public static Locale localeOf(Configuration configuration) { return configuration.getLocales().get(0); }
}
