// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z;

public class r_2 {
    public float a;
    public float b;
    public float c;
    public float d;
    public r_2() {}
}
