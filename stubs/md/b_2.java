// Stand-in for a library's value consumer under its minified name (R8; md falls between io.flutter and
// io.michaelrocks): accept takes each value.
package md;

public interface b_2<T> {
    void accept(T value);
}
