// Stand-in for the AMap SDK's Encrypt class (com.amap.api.col.3nl.jo in the served navi jar) under the renamer's name:
// each method hands on to the SDK's own (SdkCalls); table is the SDK's character table, read from it.
package app.stats;

public final class CryptoUtil {
    private CryptoUtil() {}

    /** Encrypt's character table. */
    public static final char[] table = readTable();

    private static char[] readTable() {
        try {
            java.lang.reflect.Field f = Class.forName("com.amap.api.col.3nl.jo").getDeclaredField("a");
            f.setAccessible(true);
            return (char[]) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AMap SDK Encrypt table not found", e);
        }
    }

    /** Encrypt.b(byte[]): the text form of bytes. */
    public static String encode(byte[] bytes) {
        return (String) SdkCalls.call("jo", "b", new Class<?>[] {byte[].class}, (Object) bytes);
    }

    /** Encrypt.b(String): the bytes of a text form. */
    public static byte[] decode(String text) {
        return (byte[]) SdkCalls.call("jo", "b", new Class<?>[] {String.class}, text);
    }

    /** Encrypt.b(key, data, iv): data encrypted with the key and IV. */
    public static byte[] encrypt(byte[] key, byte[] data, byte[] iv) {
        return (byte[]) SdkCalls.call("jo", "b", new Class<?>[] {byte[].class, byte[].class, byte[].class}, key, data, iv);
    }
}
