// Stand-in for zip4j's CentralDirectory (net.lingala.zip4j, not on this class path) under its minified
// name (R8): the file headers.
package Ue;

import java.util.List;

public final class c_2 {
    public List<Object> a;

    public c_2(int id) {
    }
}
