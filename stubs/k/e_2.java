// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly under its
// minified name (R8): a is the real singleton.
package k;

public final class e_2 {
    public static final Object a = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
}
