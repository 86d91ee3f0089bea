// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class Q_2 {
    public long a;
    public Q_2() {}
    public Q_2(long p0) {}
}
