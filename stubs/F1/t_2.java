// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package F1;

// ViewFactoryHolder is an AndroidViewHolder (F1.i_2).
public class t_2 extends F1.i_2 {
    public t_2() {}
    public <T> T draw(Object p0) { return null; }
}
