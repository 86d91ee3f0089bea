// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q1;

public class l_2 extends q1.m_2 {
    public Object a;
    public l_2() {}
}
