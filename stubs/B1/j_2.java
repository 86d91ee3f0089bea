// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package B1;

public class j_2 {
    public static B1.j_2 b;
    public j_2() {}
}
