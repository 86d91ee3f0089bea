// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class T_2 {
    public Object a;
    public static Object b;
    public T_2() {}
    public T_2(long p0) {}
    public <T> T a(Object p0) { return null; }
    public <T> T d() { return null; }
}
