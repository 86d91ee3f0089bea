// Stand-in for kotlin.jvm.JvmClassMappingKt under its minified name (R8): b = KClass.java.
package app.misc;

public final class S3_2 {
    private S3_2() {
    }

    public static Class b(kotlin.reflect.KClass kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }
}
