// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo under its
// minified name (R8): a is the singleton; type is the real one.
package k;

public final class d_2 implements g_2 {
    public static final d_2 a = new d_2();
    public final Object type = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;

    private d_2() {}
}
