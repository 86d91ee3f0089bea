// Stand-in for com.bumptech.glide.util.Util's hex tables under an invented name: the lower-case hex
// digits and the shared 64-char buffer a SHA-256 digest is written into.
package hex;

public final class HexUtil {
    private HexUtil() {}

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] SHA_CHARS = new char[64];
}
