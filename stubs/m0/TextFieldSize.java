// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package m0;

public class TextFieldSize {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public long f;
    public TextFieldSize() {}
}
