// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly under its
// minified name (R8): a is the singleton; type is the real one.
package k;

public final class e_2 implements g_2 {
    public static final e_2 a = new e_2();
    public final Object type = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;

    private e_2() {}
}
