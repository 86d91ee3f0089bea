// Stand-in for zip4j's ZipModel (net.lingala.zip4j, not on this class path) under its minified name (R8):
// the archive's headers as the output stream keeps them.
package Ue;

import java.util.List;

public final class k_2 {
    public List<Object> a;
    public c_2 b;
    public d_2 c;
    public h_2 d;
    public i_2 e;
    public boolean f;
}
