/*
 * Static helpers for short repeated steps: appending strings and numbers to a builder,
 * concatenating into new strings, logging a message built from an exception's text, and a few
 * small arithmetic, map, provider and camera-config operations. Pieces are always appended in
 * argument order, and for several helpers that order differs from the order of the finished text.
 * Helpers that take a builder change it in place, so the caller's builder keeps what was added.
 */
package app.camera;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class StringHelper {
    public static void appendThree(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    public static void appendFour(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * The caller's builder keeps the appended message afterwards; a null message appends the text
     * "null".
     */
    public static void logError(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        Log.e(tag, sb.toString());
    }

    /**
     * For scale 10, factor 2, value 30 and divisor 4 this gives (30 - 20) / 4 = 2.5; a zero
     * divisor gives infinity or NaN under float rules, not an exception.
     */
    public static float lineRatio(float scale, float factor, float value, float divisor) {
        return (value - scale * factor) / divisor;
    }

    public static Mc.d_2 wrapWithIndex(app.di.AppComponentImpl source, int index) {
        return Mc.b_2.a(new app.di.SwitchingProvider(source, index));
    }

    /**
     * The list keeps the config passed in, and a different, newly created b0_2 is returned.
     */
    public static androidx.camera.core.impl.b0_2 addAndCreateConfig(ArrayList list, androidx.camera.core.impl.b0_2 config) {
        list.add(config);
        return new androidx.camera.core.impl.b0_2();
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw castFailure(x);
     * getClass() first makes a null argument fail with NullPointerException.
     */
    public static ClassCastException castFailure(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * Consumes one element; an exhausted iterator throws NoSuchElementException and a null element
     * throws NullPointerException.
     */
    public static ClassCastException castFailureFromIterator(Iterator it) {
        it.next().getClass();
        return new ClassCastException();
    }

    public static Object configureAndGet(x0.p_2 composerImpl, boolean flag, int i) {
        composerImpl.p(flag);
        composerImpl.V(i);
        return composerImpl.K();
    }

    /**
     * Uses the decimal form of the int, so 3 and "px" give "3px".
     */
    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    /**
     * The int comes first in the parameters but lands between prefix and suffix: (2, "a", "b")
     * gives "a2b".
     */
    public static String concatWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatTwo(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The concat overloads delegate unchanged, so each gives exactly the output of concatTwo,
     * joinThree or concatWithInt.
     */
    public static String concat(String first, String second) {
        return concatTwo(first, second);
    }

    public static String concat(String first, String second, String third) {
        return joinThree(first, second, third);
    }

    public static String concat(int value, String prefix, String suffix) {
        return concatWithInt(value, prefix, suffix);
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Here the builder comes last; the returned string also includes whatever sb already held.
     */
    public static String appendTwoAndGet(String first, String second, StringBuilder sb) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * FeatureSettings.toString ends its text with this, appending the depth and then "}".
     */
    public static String appendIntAndGet(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendThreeAndGet(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String appendFourAndGet(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    /**
     * Returns the builder, not a string, so callers can keep appending.
     */
    public static StringBuilder newBuilderIntStrings(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderLongString(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * If one call throws, the later values are never passed.
     */
    public static void validateFive(int first, int second, int third, int fourth, int fifth) {
        Q2.x_2.C(first);
        Q2.x_2.C(second);
        Q2.x_2.C(third);
        Q2.x_2.C(fourth);
        Q2.x_2.C(fifth);
    }

    public static void logIntWithMessage(int value, String message, String tag) {
        Q2.l_2.A(tag, new StringBuilder(message).append(value).toString());
    }

    /**
     * The ints are autoboxed; a second key equal to the first overwrites the first value.
     */
    public static void putTwoEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static void scheduleCallback(androidx.camera.core.impl.d0_2 first, androidx.camera.core.impl.c0_2 second, long time,
            androidx.camera.core.impl.b0_2 config) {
        config.a(new androidx.camera.core.impl.g_2(first, second, time));
    }

    /**
     * Like logError, the caller's builder keeps the appended message.
     */
    public static void pushLogError(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        com.vivo.push.util.t_2.a(tag, sb.toString());
    }

    public static void logConcat(String first, String second, String tag) {
        Q2.l_2.A(tag, new StringBuilder(first).append(second).toString());
    }

    /** R8 outline: prefix, the number, then suffix, e.g. "Requested element count -1 is less than zero.". */
    public static StringBuilder concatAround(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }
    /** A string resource of the running app, formatted with formatArgs when there are any. */
    public static String getString(int resId, Object... formatArgs) {
        return com.blankj.utilcode.util.StringUtils.getString(resId, formatArgs);
    }
}
