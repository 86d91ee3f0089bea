// Stand-in for androidx.viewbinding.ViewBinding under an invented name: the same interface.
package binding;

public interface RootProvider extends androidx.viewbinding.ViewBinding {
}
