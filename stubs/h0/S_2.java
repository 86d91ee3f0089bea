// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h0;

public class S_2 {
    public Object value;
    public S_2() {}
    public Object getValue() { return value; }
}
