// Stand-in for R8's outlined helpers merged under one name (string concatenation, data-class hash steps,
// Firebase encoder FieldDescriptor.builder/withProperty/build): each member does what its call sites show.
package app.ui.compose;

public final class StringFormat {
    private StringFormat() {
    }

    // FieldDescriptor builders: the built descriptors are never kept by the callers.
    public static Object describe(Class<?> type, Object property) {
        return new Object[]{type, property};
    }

    public static Object propertyOf(Class<?> type, Object property) {
        return describe(type, property);
    }

    public static Object annotate(Class<?> type, Object property) {
        return describe(type, property);
    }

    public static Object descriptor(Class<?> type, Object property) {
        return describe(type, property);
    }

    public static Object entry(Class<?> type, Object property) {
        return describe(type, property);
    }

    public static Object build(Object builder) {
        return builder;
    }

    public static Object register(Object builder) {
        return builder;
    }

    // (hash + value.hashCode()) * factor, the step of a data class hashCode.
    public static int combineHash(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashString(int hash, int factor, Object value) {
        return combineHash(hash, factor, value);
    }

    public static int hashStep(int hash, int factor, Object value) {
        return combineHash(hash, factor, value);
    }

    public static int combine(int hash, int factor, Object value) {
        return combineHash(hash, factor, value);
    }

    public static int hash(int hash, int factor, Object value) {
        return combineHash(hash, factor, value);
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }

    public static String padLeft(String prefix, Object value) {
        return prefix + value;
    }

    public static String formatWithInt(String prefix, int value) {
        return prefix + value;
    }

    public static String formatInt(String prefix, int value) {
        return prefix + value;
    }

    // prefix + first + separator + second
    public static String format(Object first, Object second, String prefix, String separator) {
        return formatValues(first, second, prefix, separator);
    }

    // prefix + first + separator + second
    public static String formatValues(Object first, Object second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    public static String join(Object first, Object second, String prefix, String separator) {
        return formatValues(first, second, prefix, separator);
    }

    public static String concatPair(Object first, Object second, String prefix, String separator) {
        return formatValues(first, second, prefix, separator);
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }
}
