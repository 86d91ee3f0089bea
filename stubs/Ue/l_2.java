// Stand-in for zip4j's ZipParameters (net.lingala.zip4j, not on this class path) under its minified name
// (R8): a compression method, level, encryption settings, the entry name f and the entry size h.
package Ue;

public final class l_2 {
    public Ve.d_2 a = Ve.d_2.DEFLATE;
    public Ve.c_2 b = Ve.c_2.NORMAL;
    public Ve.e_2 c = Ve.e_2.NONE;
    public Ve.a_2 d = Ve.a_2.KEY_STRENGTH_256;
    public Ve.b_2 e = Ve.b_2.TWO;
    public String f;
    public long g;
    public long h = -1L;
    public boolean i = true;
}
