// Stand-in for okhttp3.internal.Util (OkHttp internals, minified name in the Ye..nf band): a is EMPTY_BYTE_ARRAY.
package Ze;

public final class b_2 {
    /** Util.EMPTY_BYTE_ARRAY */
    public static final byte[] a = new byte[0];

    private b_2() {}
}
