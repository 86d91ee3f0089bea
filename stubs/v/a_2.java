// Stand-in for androidx.arch.core.util.Function under its minified name (R8); the renaming pass called its
// apply "apply_2".
package v;

public interface a_2 {
    Object apply_2(Object input);
}
