// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty under its minified name (R8): hands on to the real object.
package H2;

public final class a_2 {
    public static final androidx.lifecycle.viewmodel.CreationExtras b = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
}
