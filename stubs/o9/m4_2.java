// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package o9;

public class m4_2 {
    public java.util.Set<Object> a = new java.util.HashSet<>();
    public m4_2() {}
    public static o9.m4_2 e(android.view.View view) { return new m4_2(); }
}
