// Stand-in for Glide's Util (its hex char table, read so the class is initialised) under an invented name.
package common;

public final class Symbols {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
