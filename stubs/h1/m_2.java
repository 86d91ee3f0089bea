// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class m_2 extends J0.n {
    public J0.n o;
    public m_2() {}
}
