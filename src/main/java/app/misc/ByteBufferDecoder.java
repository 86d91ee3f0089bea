package app.misc;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The languages the app offers, each with its name in that language. The first one whose language
 * matches the system's is the default; otherwise US English.
 */
public final class ByteBufferDecoder {
    private static final Map<Locale, String> LOCALE_NAMES = new LinkedHashMap<>();

    static {
        put(Locale.SIMPLIFIED_CHINESE);
        put(Locale.US);
        put(Locale.JAPAN);
    }

    private ByteBufferDecoder() {
    }

    private static void put(Locale locale) {
        LOCALE_NAMES.put(locale, locale.getDisplayName(locale));
    }

    public static Map<Locale, String> localeNames() {
        return LOCALE_NAMES;
    }
}
