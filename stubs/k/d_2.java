// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo under its
// minified name (R8): a is the real singleton.
package k;

public final class d_2 {
    public static final Object a = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
}
