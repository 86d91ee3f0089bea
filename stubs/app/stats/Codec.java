// Stand-in for the AMap SDK's Utils class (com.amap.api.col.3nl.jw in the served navi jar) under the
// renamer's name: every method hands on to the real one. The package name 3nl is no Java
// identifier, so the calls go through reflection.
package app.stats;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Codec {
    private Codec() {}

    static Object call(String cls, String name, Class<?>[] types, Object... args) {
        try {
            Method m = Class.forName("com.amap.api.col.3nl." + cls).getMethod(name, types);
            return m.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AMap SDK method " + cls + "." + name + " not found", e);
        }
    }

    /** Utils.c(String): the SDK's stored-string decoder. */
    public static String decode(String text) {
        return (String) call("jw", "c", new Class<?>[] {String.class}, text);
    }

    /** Utils.a(ByteArrayOutputStream, String): a length-prefixed string. */
    public static void writeString(ByteArrayOutputStream stream, String text) {
        call("jw", "a", new Class<?>[] {ByteArrayOutputStream.class, String.class}, stream, text);
    }

    /** Utils.a(byte[]): UTF-8 text of bytes. */
    public static String bytesToString(byte[] bytes) {
        return (String) call("jw", "a", new Class<?>[] {byte[].class}, (Object) bytes);
    }

    /** Utils.a(String): UTF-8 bytes of text. */
    public static byte[] stringToBytes(String text) {
        return (byte[]) call("jw", "a", new Class<?>[] {String.class}, text);
    }

    /** Utils.a(int): the length field the SDK writes before a block. */
    public static byte[] encodeLength(int length) {
        return (byte[]) call("jw", "a", new Class<?>[] {int.class}, length);
    }

    /** Utils.c(String) under the other names the app's copies call it. */
    public static String fromText(String text) {
        return decode(text);
    }

    public static String decodeConstant(String text) {
        return decode(text);
    }

    /** Utils.a(byte[]) under the other name the app's copies call it: UTF-8 text of bytes. */
    public static String toText(byte[] bytes) {
        return bytesToString(bytes);
    }

    /** Utils.a(String) under the other name the app's copies call it: UTF-8 bytes of text. */
    public static byte[] encodeString(String text) {
        return stringToBytes(text);
    }

    /** Utils.a(ByteArrayOutputStream, byte, byte[]): a field of the given length byte and bytes. */
    public static void writeField(ByteArrayOutputStream stream, byte length, byte[] bytes) {
        call("jw", "a", new Class<?>[] {ByteArrayOutputStream.class, byte.class, byte[].class}, stream, length, bytes);
    }

    /** Utils.b(byte[]): the SDK's compression of a block. */
    public static byte[] compress(byte[] bytes) {
        return (byte[]) call("jw", "b", new Class<?>[] {byte[].class}, (Object) bytes);
    }

    /** Utils.d(): the SDK's public key for its device-information block. */
    public static java.security.PublicKey loadPublicKey() {
        return (java.security.PublicKey) SdkCalls.call("jw", "d", new Class<?>[0]);
    }
}
