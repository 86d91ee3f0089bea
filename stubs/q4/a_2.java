// Stand-in for androidx.viewbinding.ViewBinding under its minified name (R8): the same interface.
package q4;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
