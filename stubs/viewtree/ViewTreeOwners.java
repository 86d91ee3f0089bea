// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner under an invented name: hands on to the real class.
package viewtree;

public class ViewTreeOwners {
    public static void setViewTreeLifecycleOwner(android.view.View view, androidx.lifecycle.LifecycleOwner owner) {
        androidx.lifecycle.ViewTreeLifecycleOwner.set(view, owner);
    }
}
