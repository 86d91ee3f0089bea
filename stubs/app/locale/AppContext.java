// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import com.blankj.utilcode.util.*;
import java.util.Locale;

public final class AppContext {
    public static void applyLocale(Locale locale) { LanguageUtils.applyLanguage(locale); }
    public static Locale getLocale() { return LanguageUtils.getAppContextLanguage(); }
    public static Locale getLocale(Configuration configuration) { return configuration.getLocales().get(0); }
    public static Locale getAppLocale() { return LanguageUtils.getAppContextLanguage(); }
    public static Locale getAppLocale(Configuration configuration) { return configuration.getLocales().get(0); }
    public static Locale localeOf(Configuration configuration) { return configuration.getLocales().get(0); }
}
