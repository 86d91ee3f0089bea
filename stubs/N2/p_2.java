// Stand-in for media3's Format under its minified name (R8): n is the sample MIME type, E the PCM encoding and C
// the channel count.
package N2;

public class p_2 {
    public String n;
    public int E;
    public int C;
}
