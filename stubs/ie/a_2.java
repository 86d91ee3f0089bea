// Stand-in for kotlin.internal.jdk7 ReflectSdkVersion under its minified name (R8): a = android.os.Build.VERSION.SDK_INT, or null.
package ie;

public final class a_2 {
    public static final Integer a;

    static {
        Integer sdk = null;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer && ((Integer) value) > 0) {
                sdk = (Integer) value;
            }
        } catch (Throwable e) {
        }
        a = sdk;
    }

    private a_2() {
    }
}
