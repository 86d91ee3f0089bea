// Stand-in for the KuGou quick-login SDK's signing helper under an invented name: toHex renders a
// digest as lowercase hex; debug switches the SDK's response logging (off).
package sign;

public final class SignUtil {
    public static boolean debug = false;

    private SignUtil() {
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16));
            sb.append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
