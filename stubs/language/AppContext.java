// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package language;

import android.content.Context;
import android.content.res.Configuration;
import com.blankj.utilcode.util.*;
import java.util.Locale;

public final class AppContext {
    public static Locale currentLocale() { return LanguageUtils.getAppContextLanguage(); }
    public static Locale currentLocale(Configuration configuration) { return configuration.getLocales().get(0); }
    public static void applyLocale(Locale locale) { LanguageUtils.applyLanguage(locale); }
}
