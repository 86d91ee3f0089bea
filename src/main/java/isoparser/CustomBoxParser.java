/*
 * Holds the property table, constructor pattern, key builder and per-thread class and parameter
 * holders that BoxParser.parseBox reads; this class sets none of them itself.
 */
package isoparser;

import java.util.Properties;
import java.util.regex.Pattern;

public final class CustomBoxParser extends BoxParser {
    public static final String[] EMPTY_ARGS = new String[0];
    public Properties properties;
    public Pattern pattern;
    public StringBuilder builder;
    public ThreadLocal classNames;
    public ThreadLocal ctorParams;
}
