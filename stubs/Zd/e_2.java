// Stand-in for kotlin.Lazy under its minified name (R8): extends the real interface.
package Zd;

public interface e_2<T> extends kotlin.Lazy<T> {
}
