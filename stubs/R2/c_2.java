// Stand-in for media3's Mp4Box.LeafBox under its minified name (R8): c is the box's data.
package R2;

public class c_2 {
    public Q2.p_2 c;
}
